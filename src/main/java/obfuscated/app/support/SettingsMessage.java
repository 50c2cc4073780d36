/*
 * Lite message with one shared default instance, which is registered with LiteMessage when the
 * class loads. All per-kind behaviour is served through dynamicMethod.
 */
package obfuscated.app.support;

public final class SettingsMessage extends LiteMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField;
    private LiteBytes bufferedFields = LiteBytes.EMPTY;
    private LiteBytes pendingFields = LiteBytes.EMPTY;
    private LiteBytes mergedFields = LiteBytes.EMPTY;

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(SettingsMessage.class, instance);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(LiteMessage message, int method) {
        // method is one-based. 1 returns byte 1, 3 returns message info built on the default
        // instance, 4 returns a fresh instance, 5 returns a builder, and 6 returns the shared
        // default. 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(15, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
