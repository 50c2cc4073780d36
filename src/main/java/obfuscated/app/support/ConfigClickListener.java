package obfuscated.app.support;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import kr.co.renrotec.ledboard.R;
import kr.co.renrotec.ledboard.RewardAdActivity;
import kr.co.renrotec.ledboard.config.ConfigActivity;
import kr.co.renrotec.ledboard.config.FeedbackActivity;

/**
 * Settings entries: kind 0 the review entry, which asks for a rating and opens the feedback screen
 * with the pick; kind 1 the premium entry (premium offer).
 */
public final class ConfigClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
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
                CharSequence[] ratings = {activity.getString(R.string.rating_bad),
                        activity.getString(R.string.rating_confused), activity.getString(R.string.rating_good)};
                new AlertDialog.Builder(activity).setItems(ratings, this).show();
                break;
            case 1:
                activity.startActivity(new Intent(activity, RewardAdActivity.class));
                break;
            default:
                break;
        }
    }

    /** The rating dialog's pick, which 0 bad, 1 confused, 2 good: handed on as the rating -1, 0 or 1. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class).putExtra(BindingFactory.EXTRA_RATING, which - 1));
    }
}
