/*
 * Interface reporting a duration, readiness, and the frame at a time.
 */
package obfuscated.app.support;

public interface ChunkSource {
    long getDurationMillis();

    boolean isReady();

    FrameInfo getFrameAt(long timeUs);
}
