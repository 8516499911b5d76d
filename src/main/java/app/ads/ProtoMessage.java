/*
 * Message type with one shared default instance, registered with BaseMessage when the class is
 * initialized; dynamicMethod answers numbered requests about it.
 */
package app.ads;

public final class ProtoMessage extends BaseMessage implements MessageView {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int zze;
    private ChildMessage zzg;
    private long zzh;
    private String zzf = "";
    private String zzi = "";

    static {
        ProtoMessage defaultMessage = new ProtoMessage();
        DEFAULT_INSTANCE = defaultMessage;
        BaseMessage.registerDefault(ProtoMessage.class, defaultMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, BaseMessage message) {
        // The request number is shifted down by one before matching: 1 gives byte 1, 3 a
        // MessageInfo for DEFAULT_INSTANCE, 4 a new message, 5 a new ProtoBuilder, 6 the default,
        // and any other number, 2 included, null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        }
        if (i2 == 3) {
            return new ProtoMessage();
        }
        if (i2 == 4) {
            return new ProtoBuilder(0);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
