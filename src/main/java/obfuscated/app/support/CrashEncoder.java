/*
 * Singleton FieldEncoder that writes an ExceptionData into an EncoderContext as five keyed fields:
 * type, reason, frames, causedBy and overflowCount, the last through addInt. Both arguments arrive
 * as Object and are cast, so any other types throw ClassCastException.
 */
package obfuscated.app.support;

import java.io.IOException;

public final class CrashEncoder implements FieldEncoder {
    public static final CrashEncoder INSTANCE = new CrashEncoder();
    public static final FieldKey TYPE_KEY = FieldKey.of("type");
    public static final FieldKey REASON_KEY = FieldKey.of("reason");
    public static final FieldKey FRAMES_KEY = FieldKey.of("frames");
    public static final FieldKey CAUSED_BY_KEY = FieldKey.of("causedBy");
    public static final FieldKey OVERFLOW_COUNT_KEY = FieldKey.of("overflowCount");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ExceptionData data = (ExceptionData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(TYPE_KEY, data.type);
        encoderContext.add(REASON_KEY, data.reason);
        encoderContext.add(FRAMES_KEY, data.frames);
        encoderContext.add(CAUSED_BY_KEY, data.causedBy);
        encoderContext.addInt(OVERFLOW_COUNT_KEY, data.overflowCount);
    }
}
