package obfuscated.app.support;

import java.io.IOException;

/** Thrown when a stream ends before the value read from it. */
public final class EndOfStreamException extends IOException {
}
