/*
 * Interface for a media period that reports its buffered and next-load positions in microseconds
 * and exposes its track groups. It also supports discarding buffer, reevaluating buffer, seeking
 * and selecting tracks.
 */
package obfuscated.app.support;

public interface TrackPeriod extends BufferingSource {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    TrackGroups getTrackGroups();

    void maybeThrowPrepareError();

    void discardBuffer(PeriodCallback callback, long positionUs);

    void reevaluateBuffer(long positionUs);

    long seekToUs(long positionUs);

    long selectTracks(TrackChoice[] selections, boolean[] retainFlags, TrackStream[] streams, boolean[] resetFlags, long positionUs);
}
