/*
 * Lite message type with four integer fields; the constructor sets three of them to non-zero
 * defaults. One shared default instance is created and registered when the class loads. dispatch
 * answers the message runtime's requests by ordinal. Depending on the ordinal it returns a new
 * instance, a builder, schema info, the default instance, a lazily created parser, the byte 1 or
 * null, and it throws for any other ordinal.
 */
package obfuscated.app.support;

public final class ProbeConfig extends LiteMessage {
    private static final ProbeConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // Field names are resolved through the message schema
    private int zze;
    private int zzf;
    private int zzh;
    private int zzg;

    static {
        ProbeConfig instance = new ProbeConfig();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(ProbeConfig.class, instance);
    }

    public ProbeConfig() {
        // These defaults are what the registered default instance carries.
        this.zzf = 14;
        this.zzg = 11;
        this.zzh = 60;
    }

    public static ProbeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // methodToInvoke is 1-based and is mapped through MessageMethodIndex.ordinals before the
        // switch.
        switch (MessageMethodIndex.ordinals[methodToInvoke - 1]) {
            case 1: {
                return new ProbeConfig();
            }
            case 2: {
                return new MessageBuilder(8);
            }
            case 3: {
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking on the class with a volatile field creates the parser
                // only once, even under concurrent calls.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProbeConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(null);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
