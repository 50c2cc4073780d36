/*
 * Hears a reward's events: the reward granted, the start and the completion.
 */
package obfuscated.app.support;

public interface RewardTracker {
    void onReward(Reward reward);

    void onStarted();

    void onCompleted();
}
