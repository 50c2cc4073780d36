/*
 * Extends AdListenerRelay with a RewardTracker and sends several ad callbacks to it. Opening calls
 * onStarted, and both clicking and closing call onCompleted. Rewards go to onReward, whether they
 * arrive as a Reward or as a RewardParcel rebuilt from its type and amount.
 */
package obfuscated.app.support;

import android.os.RemoteException;

public class CallbackRelay extends AdListenerRelay {
    public final RewardTracker delegate;

    public CallbackRelay(ClickTracker clickTracker, ImpressionTracker impressionTracker, OpenTracker openTracker, CloseTracker closeTracker, LoadTracker loadTracker, MetadataTracker metadataTracker, FailureTracker failureTracker, VideoTracker videoTracker, LeaveTracker leaveTracker, RewardTracker rewardTracker, EventTracker eventTracker) {
        // The superclass takes the trackers in a different order: metadata comes last and leave
        // comes before video. Keep this mapping in step if either signature changes.
        super(clickTracker, impressionTracker, openTracker, closeTracker, loadTracker, failureTracker, leaveTracker, videoTracker, eventTracker, metadataTracker);
        this.delegate = rewardTracker;
    }

    @Override
    public final void forwardEvent(Reward reward) {
        this.delegate.onReward(reward);
    }

    @Override
    public final void onAdClicked() {
        this.delegate.onCompleted();
    }

    @Override
    public final void onAdOpened() {
        this.delegate.onStarted();
    }

    @Override
    public final void onAdClosed() {
        this.delegate.onCompleted();
    }

    @Override
    public final void onAdEvent(RewardParcel rewardParcel) throws RemoteException {
        this.delegate.onReward(new Reward(rewardParcel.getType(), rewardParcel.getAmount()));
    }
}
