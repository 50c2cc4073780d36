package obfuscated.app.support;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import java.time.LocalDateTime;

import kr.co.renrotec.ledboard.PremiumActivity;
import kr.co.renrotec.ledboard.R;
import kr.co.renrotec.ledboard.RewardAdActivity;

/**
 * Clicks of the rewarded-ad screen: kind 0 loads and shows a rewarded ad, whose reward makes the
 * app ad-free for a while ("NoAds", read by AppPrefs.isAdEnabled); kind 1 opens the premium screen.
 */
public final class RewardClickListener implements View.OnClickListener, AdManager.LoadCallback, AdManager.RewardListener {

    /** Hours without ads that one watched ad grants. */
    public static final long NO_ADS_HOURS = 24L;

    public final RewardAdActivity activity;
    public final int kind;

    public RewardClickListener(RewardAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                String unitId = AppPrefs.getPrefs().getString("AdmobRewardUnitId", "ca-app-pub-0000000000000000/0000000000");
                AdManager.load(activity, unitId, new AdRequest(new ActionListener(15)), this);
                break;
            case 1:
                activity.startActivity(new Intent(activity, PremiumActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdLoaded(AdManager ad) {
        activity.adManager = ad;
        ad.show(activity, this);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.d(activity.TAG, "reward ad failed: " + error);
    }

    @Override
    public void onUserEarnedReward() {
        AppPrefs.getPrefs().edit().putString("NoAds", String.valueOf(LocalDateTime.now().plusHours(NO_ADS_HOURS))).apply();
        Toast.makeText(activity, R.string.reward_granted, Toast.LENGTH_SHORT).show();
    }
}
