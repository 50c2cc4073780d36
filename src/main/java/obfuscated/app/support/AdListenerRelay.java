/*
 * Base for relaying ad events: it holds ten tracker references, all fixed once at construction,
 * and leaves the routing of each event to subclasses. A subclass implements forwardEvent for a
 * reward, the click, open and close callbacks, and onAdEvent for a reward parcel.
 */
package obfuscated.app.support;

import android.os.RemoteException;

/** Holds the ad event trackers; subclasses decide where each event goes. */
public abstract class AdListenerRelay {
    public final ClickTracker clickTracker;
    public final ImpressionTracker impressionTracker;
    public final OpenTracker openTracker;
    public final CloseTracker closeTracker;
    public final LoadTracker loadTracker;
    public final FailureTracker failureTracker;
    public final LeaveTracker leaveTracker;
    public final VideoTracker videoTracker;
    public final EventTracker eventTracker;
    public final MetadataTracker metadataTracker;

    public AdListenerRelay(ClickTracker clickTracker, ImpressionTracker impressionTracker, OpenTracker openTracker, CloseTracker closeTracker, LoadTracker loadTracker, FailureTracker failureTracker, LeaveTracker leaveTracker, VideoTracker videoTracker, EventTracker eventTracker, MetadataTracker metadataTracker) {
        this.clickTracker = clickTracker;
        this.impressionTracker = impressionTracker;
        this.openTracker = openTracker;
        this.closeTracker = closeTracker;
        this.loadTracker = loadTracker;
        this.failureTracker = failureTracker;
        this.leaveTracker = leaveTracker;
        this.videoTracker = videoTracker;
        this.eventTracker = eventTracker;
        this.metadataTracker = metadataTracker;
    }

    public abstract void forwardEvent(Reward reward);

    public abstract void onAdClicked();

    public abstract void onAdOpened();

    public abstract void onAdClosed();

    /**
     * Of the five hooks, only onAdEvent may throw RemoteException, so its callers must catch that
     * checked exception or pass it on.
     */
    public abstract void onAdEvent(RewardParcel rewardParcel) throws RemoteException;
}
