/*
 * Exercises ShowActivity as reached from the editor's Start button. Native graphics let views
 * measure and draw, and the choreographer is paused so that animation frames follow the looper's
 * clock. showFromEditor types text, picks speed and effect rows, draws the editor's window,
 * presses Start and builds ShowActivity from the started intent. The tests then check the
 * scrolling offset over time, the Lottie effect, the text sent to app/content, and what stop does:
 * show an interstitial through InterstitialLoader, or simply finish for premium or ad-free time.
 */
package kr.co.renrotec.ledboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;

import kr.co.renrotec.ledboard.server.StandInServer;
import obfuscated.app.support.AppPrefs;
import obfuscated.app.support.InterstitialLoader;

/** The editor's Start shows the text full screen, scrolling, with its effect. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowTest {

    /**
     * Started before and stopped after each test, so every test sees a fresh record of requests in
     * received.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer();
        // Cleared before each test, so the adUnitId and null checks see only this test's
        // interstitial.
        InterstitialLoader.lastShown = null;
        // Frames follow the looper's clock, so idling while the board scrolls ends.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets ms of the clock pass, one frame at a time. */
    private static void frames(int ms) {
        // Advances the clock in 16 ms slices and rounds ms up to a multiple of 16. For example,
        // frames(500) runs 32 steps, which is 512 ms.
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Types text in the editor, picks a speed and an effect by tapping their rows, draws the preview, presses Start. */
    private ActivityController<ShowActivity> showFromEditor(String text, int speedRow, int effectRow) {
        // visible() attaches the window so the editor lays out. The 50 ms idle lets posted layout
        // work run before typing.
        SubTitleActivity editor = Robolectric.buildActivity(SubTitleActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        editor.textInput.setText(text);
        // Rows are picked by adapter position. The tests rely on speed row 3 moving at 900 px/s
        // and row 0 standing still, and on effect row 1 being fireworks and row 0 hiding the
        // effect view.
        editor.attributeView.speedRecycler.findViewHolderForAdapterPosition(speedRow).itemView.performClick();
        editor.attributeView.effectRecycler.findViewHolderForAdapterPosition(effectRow).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View window = editor.getWindow().getDecorView();
        // Draws the whole window once into an ARGB_8888 bitmap of its size before Start.
        // Bitmap.createBitmap throws on a zero width or height, so the layout above must already
        // have run.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        editor.startLayout.performClick();
        Intent show = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        ActivityController<ShowActivity> controller = Robolectric.buildActivity(ShowActivity.class, show).setup().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    @Test
    public void startShowsScrollingBoardWithEffectAndSendsText() throws Exception {
        ActivityController<ShowActivity> controller = showFromEditor("Hello board", 3, 1);
        ShowActivity show = controller.get();
        Bitmap bitmap = show.showView.bitmap;
        // The show view's bitmap is the very object held in
        // DefaultApplication.instance.showBitmap, compared by identity.
        assertSame(DefaultApplication.instance.showBitmap, bitmap);
        assertTrue(bitmap.getWidth() > 0 && show.showView.viewWidth > 0);

        // Speed 900 px/s: the board enters from the right edge, moves left with time, and starts
        // again from the right edge once it has left.
        float start = show.showView.getTranslationX();
        // The board starts at the right edge: translationX equals the background's width within 1
        // px.
        assertEquals(show.backgroundLayout.getWidth(), start, 1f);
        frames(500);
        float moved = start - show.showView.getTranslationX();
        // At 900 px/s, the 512 ms actually run give about 460 px. The 60 px tolerance around 450
        // covers the rounding and frame timing.
        assertEquals(450, moved, 60);
        // Runs for as long as (start + viewWidth) pixels take at 900 px/s, which is enough to
        // carry the board off the left edge. It should then have restarted to the right of where
        // it stood after 500 ms.
        frames((int) ((start + show.showView.viewWidth) / 900 * 1000));
        assertTrue(show.showView.getTranslationX() > start - moved);

        assertEquals(View.VISIBLE, show.resultEffectView.getVisibility());
        // The composition loads asynchronously. assertSame then relies on Lottie returning its
        // cached composition for the same fireworks.json asset.
        TestSupport.waitFor(() -> show.resultEffectView.getComposition() != null);
        assertSame(LottieCompositionFactory.fromAssetSync(show, "fireworks.json").getValue(), show.resultEffectView.getComposition());

        // server.received is copied before streaming because the server thread may still be
        // appending to it.
        TestSupport.waitFor(() -> new ArrayList<>(server.received).stream()
                .anyMatch(r -> "app/content".equals(r.path) && "Hello board".equals(r.params.get("content"))));

        // On stop the interstitial goes through the ad stand-in, and its close finishes the screen.
        controller.pause().stop();
        TestSupport.waitFor(() -> InterstitialLoader.lastShown != null);
        // The expected unit is the stored AdmobFullUnitId, or the given default string when none
        // is stored.
        assertEquals(AppPrefs.getPrefs().getString("AdmobFullUnitId", "ca-app-pub-0000000000000000/0000000000"), InterstitialLoader.lastShown.adUnitId);
        assertTrue(show.isFinishing());
    }

    @Test
    public void premiumOrAdFreeTimeFinishesOnStopWithoutAd() {
        AppPrefs.getPrefs().edit().putBoolean("PremiumYn", true).apply();
        ActivityController<ShowActivity> premium = showFromEditor("A", 1, 0);
        premium.pause().stop();
        assertTrue(premium.get().isFinishing());

        // NoAds is stored as a LocalDateTime string one hour ahead, so the ad-free time is still
        // running when stop happens.
        AppPrefs.getPrefs().edit().putBoolean("PremiumYn", false).putString("NoAds", String.valueOf(LocalDateTime.now().plusHours(1))).apply();
        ActivityController<ShowActivity> adFree = showFromEditor("B", 1, 0);
        adFree.pause().stop();
        assertTrue(adFree.get().isFinishing());
        // Idles the looper so that any posted ad call would already have run before the check that
        // none was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(InterstitialLoader.lastShown);
    }

    @Test
    public void speedZeroStandsStillNoEffectHidesLottieAndTapCloses() {
        ShowActivity show = showFromEditor("Still", 0, 0).get();
        frames(1000);
        // With speed row 0, translationX stays exactly 0 after a second of frames.
        assertEquals(0f, show.showView.getTranslationX(), 0f);
        assertEquals(View.GONE, show.resultEffectView.getVisibility());
        assertFalse(show.isFinishing());
        // Tapping the background closes the show.
        show.backgroundLayout.performClick();
        assertTrue(show.isFinishing());
    }
}
