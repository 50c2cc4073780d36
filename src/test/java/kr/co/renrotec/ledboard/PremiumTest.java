/*
 * Checks the rewarded-ad and premium screens reached from the settings' premium entry. Watching a
 * rewarded ad stores a NoAds time about a day ahead, which turns ads off until it passes, and an
 * ad that fails to load grants nothing. Premium turns on only when a recorded purchase is found as
 * the premium screen resumes. Static state in AdManager, MobileAds and og is reset before each
 * test, so one test's ad or purchase does not leak into the next.
 */
package kr.co.renrotec.ledboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;

import kr.co.renrotec.ledboard.config.ConfigActivity;
import obfuscated.app.support.AdManager;
import obfuscated.app.support.AppPrefs;
import obfuscated.app.support.og;
import com.google.android.gms.ads.MobileAds;

/** The rewarded ad and the premium purchase, reached from the settings' premium entry. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * An instance field, so each test, run on a new instance, reads the preferences afresh.
     */
    private final SharedPreferences prefs = AppPrefs.getPrefs();

    @Before
    public void reset() {
        // Cleared so a test can tell whether an ad was shown during it.
        AdManager.lastShown = null;
        MobileAds.getInstance().initialized = false;
        og.clearPurchases();
    }

    @After
    public void clearStore() {
        og.clearPurchases();
    }

    /**
     * Takes the next started intent and checks that it targets the expected screen before the test
     * follows it.
     */
    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Settings' premium entry opens the rewarded-ad screen, as the app does. */
    private static RewardAdActivity openRewardScreen() {
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        config.findViewById(R.id.premiumLayout).performClick();
        // The reward screen is built from the very intent the settings screen started.
        return Robolectric.buildActivity(RewardAdActivity.class, next(config, RewardAdActivity.class)).setup().get();
    }

    @Test
    public void watchingAdGrantsAdFreeTimeAndPremiumAreaOpensPremium() {
        // Stored before the screen opens; the ad shown must carry this unit id.
        prefs.edit().putString("AdmobRewardUnitId", "reward-unit").apply();
        RewardAdActivity reward = openRewardScreen();
        // Opening the reward screen initialises the ads SDK, and ads are still enabled.
        assertTrue(MobileAds.getInstance().initialized);
        assertTrue(AppPrefs.isAdEnabled());

        reward.findViewById(R.id.showAdsLayout).performClick();
        // Loading and showing the ad finish on the main looper, so it is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("reward-unit", AdManager.lastShown.adUnitId);
        assertFalse(AppPrefs.isAdEnabled());
        LocalDateTime until = LocalDateTime.parse(prefs.getString("NoAds", ""));
        // The NoAds time must lie between 23 and 25 hours ahead, about one day with an hour of
        // slack either side.
        assertTrue(until.isAfter(LocalDateTime.now().plusHours(23)) && until.isBefore(LocalDateTime.now().plusHours(25)));
        assertEquals(reward.getString(R.string.reward_granted), ShadowToast.getTextOfLatestToast());

        // Once the ad-free time has passed, ads show again.
        prefs.edit().putString("NoAds", String.valueOf(LocalDateTime.now().minusMinutes(1))).apply();
        // A NoAds time one minute in the past makes isAdEnabled true again.
        assertTrue(AppPrefs.isAdEnabled());

        reward.findViewById(R.id.premiumLayout).performClick();
        next(reward, PremiumActivity.class);
    }

    @Test
    public void adThatFailsToLoadGrantsNothing() {
        // An empty unit id makes the load fail, so no ad is shown and ads stay enabled.
        prefs.edit().putString("AdmobRewardUnitId", "").apply();
        RewardAdActivity reward = openRewardScreen();
        reward.findViewById(R.id.showAdsLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdManager.lastShown);
        assertTrue(AppPrefs.isAdEnabled());
    }

    @Test
    public void unpaidPurchaseAndEmptyRestoreLeavePremiumOffRecordedPurchaseTurnsItOn() {
        RewardAdActivity reward = openRewardScreen();
        reward.findViewById(R.id.premiumLayout).performClick();
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class, next(reward, PremiumActivity.class)).setup();
        PremiumActivity premium = controller.get();

        // The billing stand-in answers unpaid: the flow ends cancelled and nothing changes.
        premium.getBinding().purchaseButton.performClick();
        assertFalse(prefs.getBoolean("PremiumYn", false));
        assertNull(ShadowToast.getLatestToast());

        // Restore finds no purchase, leaves premium off and shows premium_not_found.
        premium.getBinding().restoreButton.performClick();
        assertFalse(prefs.getBoolean("PremiumYn", false));
        assertEquals(premium.getString(R.string.premium_not_found), ShadowToast.getTextOfLatestToast());

        // A purchase recorded by this test is found when the screen resumes.
        og.recordPurchase(premium.productId);
        // Pausing and resuming rechecks purchases; the recorded product turns PremiumYn on and
        // shows premium_purchased.
        controller.pause().resume();
        assertTrue(prefs.getBoolean("PremiumYn", false));
        assertEquals(premium.getString(R.string.premium_purchased), ShadowToast.getTextOfLatestToast());

        // The toolbar arrow closes the premium screen.
        premium.findViewById(R.id.toolbar_arrowLayout).performClick();
        assertTrue(premium.isFinishing());
    }
}
