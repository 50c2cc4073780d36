package obfuscated.app.support;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset protobuf strings are written in. */
public final class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
