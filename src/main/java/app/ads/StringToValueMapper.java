/*
 * Mapper that turns a String into a StringValue and lets null through unchanged. It holds no
 * state, so the single INSTANCE can be shared.
 */
package app.ads;

public final class StringToValueMapper implements Mapper {
    public static final StringToValueMapper INSTANCE = new StringToValueMapper();

    @Override
    public final Object apply(Object input) {
        // A non-String input throws ClassCastException here.
        String str = (String) input;
        if (str == null) {
            return null;
        }
        return new StringValue(str);
    }
}
