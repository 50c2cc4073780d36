package obfuscated.app.support;

import android.content.Intent;
import android.view.View;

import kr.co.renrotec.ledboard.RewardAdActivity;
import kr.co.renrotec.ledboard.config.ConfigActivity;
import kr.co.renrotec.ledboard.config.FeedbackActivity;

/** Settings entries: kind 0 the review entry (feedback screen), kind 1 the premium entry (premium offer). */
public final class ConfigClickListener implements View.OnClickListener {
    public final ConfigActivity activity;
    public final int kind;

    public ConfigClickListener(ConfigActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, RewardAdActivity.class));
                break;
            default:
                break;
        }
    }
}
