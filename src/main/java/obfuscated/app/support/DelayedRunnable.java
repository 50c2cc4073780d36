package obfuscated.app.support;

import android.content.Intent;

import kr.co.renrotec.ledboard.IntroActivity;
import kr.co.renrotec.ledboard.SubTitleActivity;

/**
 * IntroActivity's delayed steps. Kind 1 (settings stored) starts the ads init; kind 3 (ads ready
 * or one second passed) opens SubTitleActivity once and closes the intro; kinds 0 and 2 (the app
 * was woken by a push with appFinish) close the intro.
 */
public final class DelayedRunnable implements Runnable {

    public final IntroActivity activity;
    public final int kind;
    private boolean done;

    public DelayedRunnable(IntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            case 2:
                activity.finish();
                break;
            case 1:
                activity.initAds();
                break;
            case 3:
                // Given both to the ads init and to a one-second post: only the first run moves on.
                if (done || activity.isFinishing()) {
                    return;
                }
                done = true;
                activity.startActivity(new Intent(activity, SubTitleActivity.class));
                activity.finish();
                break;
            default:
                break;
        }
    }
}
