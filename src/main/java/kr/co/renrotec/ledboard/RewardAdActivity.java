/*
 * Shows the reward-ad screen. onCreate inflates layout_reward_ad, starts Mobile Ads SDK
 * initialization with an AdCallback, and attaches RewardClickListener variants 0 and 1 to the
 * showAdsLayout and premiumLayout areas.
 */
package kr.co.renrotec.ledboard;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.MobileAds;

import obfuscated.app.support.AdCallback;
import obfuscated.app.support.AdManager;
import obfuscated.app.support.BaseActivity;
import obfuscated.app.support.RewardClickListener;

/**
 * 리워드 광고 화면 Activity.
 *
 * 광고 SDK를 초기화하고 두 개의 선택 영역을 제공한다.
 * - "광고 보기" 영역: RewardClickListener(0) 처리
 * - 프리미엄 영역: RewardClickListener(1) 처리
 */
public class RewardAdActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_reward_ad);

        AdCallback adCallback = new AdCallback();
        // Initialization starts, with this activity as its context, before the click listeners are
        // attached. Its result goes only to the callback and is not checked here.
        MobileAds.getInstance().initialize(RewardAdActivity.this, adCallback);

        ((ConstraintLayout) findViewById(R.id.showAdsLayout)).setOnClickListener(new RewardClickListener(this, 0));
        ((ConstraintLayout) findViewById(R.id.premiumLayout)).setOnClickListener(new RewardClickListener(this, 1));

    }

    /**
     * onPause and onResume only call through to the base class and add no behavior of their own.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
