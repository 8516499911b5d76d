/*
 * Implements StatusSource with no backing data. Each of its three methods throws on call instead
 * of returning a value.
 */
package app.ads;

public final class EmptyStatusSource implements StatusSource {
    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final int size() {
        throw null;
    }

    @Override
    public final Status getStatus() {
        throw null;
    }
}
