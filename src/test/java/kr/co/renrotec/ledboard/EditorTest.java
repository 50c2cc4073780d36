/*
 * Checks the editor's pickers and live preview under Robolectric. Tapping rows in the speed, size,
 * colour, background, shape and effect lists changes dataMap, the preview's paint and attribute
 * mode, and the frame's background. Start saves a history item and launches ShowActivity with the
 * same attributes. Each test runs against a freshly started test server and an editor whose
 * choreographer is paused, so time moves only through pass. The static helpers startEditor, pass,
 * tap and selected are shared with HistoryTest. Expected values come from the ShowDefaults preset
 * lists, which implementing that interface makes reachable without qualification.
 */
package kr.co.renrotec.ledboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kr.co.renrotec.ledboard.server.StandInServer;
import kr.co.renrotec.ledboard.view.AttributeView;
import kr.co.renrotec.ledboard.view.SubTitleView;
import obfuscated.app.support.AppPrefs;
import obfuscated.app.support.BackgroundColorPreset;
import obfuscated.app.support.BackgroundEffectPreset;
import obfuscated.app.support.LedItemList;
import obfuscated.app.support.LedTextItem;
import obfuscated.app.support.NotificationHelper;
import obfuscated.app.support.ShapePreset;
import obfuscated.app.support.ShowAttributes;
import obfuscated.app.support.ShowDefaults;
import obfuscated.app.support.TextColorItem;

/** Typing and the pickers style the live preview; Start saves the item and opens the show. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest implements ShowDefaults {

    /**
     * Replaced before each test and stopped after it, so each test gets its own server.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Started before any editor exists, so the editor's startup ad request has a server to
        // reach.
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The editor as the splash screen starts it. Robolectric's running choreographer moves the clock
     * a frame on each frame, so the never-ending scroll keeps idle() busy: frames wait for test time.
     */
    static SubTitleActivity startEditor() {
        // Paused before the activity is built, so even the first frames follow the test's clock.
        ShadowChoreographer.setPaused(true);
        SubTitleActivity editor = Robolectric.buildActivity(SubTitleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubTitleActivity.class)).setup().get();
        // Lets the first layout and posted work run, so the lists and the preview have sizes
        // before a test taps or measures.
        pass(20);
        return editor;
    }

    static void pass(long millis) {
        // idleFor moves the main looper's clock forward by the given time and runs every task that
        // falls due, including the animation frames in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a laid-out row of a picker list. */
    static void tap(RecyclerView list, int position) {
        // Rows have view holders only after layout, so time passes first; a row that is not laid
        // out gives null here, which is why far rows are scrolled into view before tapping.
        pass(20);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Item types differ per list, so each item's selected flag is read by reflection; the result
     * is the list of positions whose flag is true, e.g. [1] when only row 1 is chosen.
     */
    static List<Integer> selected(List items) throws Exception {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // getField finds only public fields, so an item class without a public selected field
            // makes this throw NoSuchFieldException.
            if (items.get(i).getClass().getField("selected").getBoolean(items.get(i))) {
                positions.add(i);
            }
        }
        return positions;
    }

    @Test
    public void styledTextReachesPreviewHistoryAndShow() throws Exception {
        SubTitleActivity editor = startEditor();
        // This is not a listed test device.
        assertFalse(NotificationHelper.testMode);
        AttributeView pickers = editor.attributeView;
        SubTitleView preview = editor.subTitleView;
        editor.textInput.setText("Hello World");
        // Speed row 2 and size row 1 are the rows the asserts below expect to give speed 600 and
        // text size 36.
        tap(pickers.speedRecycler, 2);
        tap(pickers.sizeRecycler, 1);
        tap(pickers.textColorRecycler, 2);
        tap(pickers.backgroundColorRecycler, 1);
        int red = ((TextColorItem) TEXT_COLOR_ITEMS.get(2)).color;
        int blue = ((BackgroundColorPreset) BACKGROUND_COLOR_ITEMS.get(1)).color;

        ShowAttributes mode = preview.attributeMode;
        // The attribute mode holds the typed text, the chosen speed and the background colour
        // picked from row 1.
        assertEquals(List.of("Hello World", 600, blue), List.of(mode.text, mode.speed, mode.backgroundColor));
        assertEquals(blue, ((ColorDrawable) editor.frameLayout.getBackground()).getColor());
        assertEquals(red, preview.textPaint.getColor());
        assertEquals(36f, preview.textPaint.getTextSize(), 0f);
        // Measured for the text, it scrolls at the chosen speed from the frame's right edge out.
        float before = preview.getTranslationX();
        pass(500);
        // At 600 pixels per second, 500 ms of frames moves the preview about 600 × 0.5 = 300
        // pixels left, within 20.
        assertEquals(300f, before - preview.getTranslationX(), 20f);
        // The scroll covers the frame width plus the text width at 600 px/s, e.g. a 480 px frame
        // and 120 px text take 600 × 1000 / 600 = 1000 ms.
        assertEquals((editor.frameLayout.getWidth() + preview.textWidth) * 1000 / 600, preview.animate().getDuration());
        // Drawing into a bitmap the frame's width checks that the styled preview renders without
        // throwing.
        preview.draw(new Canvas(Bitmap.createBitmap(editor.frameLayout.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888)));

        // Start first stores the item in history and then starts the show, so both are checked
        // afterwards.
        editor.startLayout.performClick();
        // A new LedItemList reads the history back from preferences, so index 0 is the item just
        // stored.
        LedTextItem saved = (LedTextItem) new LedItemList().get(0);
        // A plain text colour is saved with an empty gradientColors array; each picker's row is
        // saved beside its value.
        assertEquals(List.of("Hello World", 600, 36, red, 0, blue), List.of(saved.text, saved.speed,
                saved.size, saved.color, saved.gradientColors.length, saved.backgroundColor));
        assertEquals(List.of(2, 1, 2, 1), List.of(saved.speedPosition, saved.sizePosition, saved.colorPosition, saved.backgroundColorPosition));

        Intent show = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        ShowAttributes sent = (ShowAttributes) show.getSerializableExtra("bundle_key_attribute_mode");
        assertEquals(List.of("Hello World", 600, blue), List.of(sent.text, sent.speed, sent.backgroundColor));
        // The bitmap handed to the show through the application is exactly as wide as the measured
        // text.
        assertEquals(preview.textWidth, DefaultApplication.instance.showBitmap.getWidth());
    }

    @Test
    public void emptyTextShowsDialogAndStartsNothing() {
        SubTitleActivity editor = startEditor();
        // With no text typed, Start shows the emptyText alert, starts nothing and writes no
        // history.
        editor.startLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.dialog_emptyText), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertTrue(AppPrefs.loadHistory().isEmpty());
    }

    @Test
    public void gradientToggleSwapsListsAndPlainColourClearsGradient() throws Exception {
        SubTitleActivity editor = startEditor();
        AttributeView pickers = editor.attributeView;
        // The gradient toggle swaps the colour list's adapter from the plain colours to the
        // gradient fills.
        pickers.gradientTextView.performClick();
        assertSame(pickers.fillColorAdapter, pickers.textColorRecycler.getAdapter());
        // Row 5 is scrolled into view first, because tap needs a laid-out holder.
        pickers.textColorRecycler.scrollToPosition(5);
        tap(pickers.textColorRecycler, 5);
        assertNotNull(editor.subTitleView.textPaint.getShader());
        assertEquals(List.of(5), selected(pickers.fillColorItems));
        // Picking a gradient clears the plain colour choice, so only one of the two lists holds a
        // selection.
        assertEquals(List.of(), selected(pickers.textColorItems));
        assertEquals(5, editor.dataMap.get("gradientPosition"));
        // Every colour of the gradient is opaque, up to its light pink end.
        for (Object color : (List) editor.dataMap.get("gradientColors")) {
            assertEquals(0xFF, Color.alpha((Integer) color));
        }

        // Toggling back restores the plain adapter; a plain colour then drops the shader and
        // empties gradientColors.
        pickers.gradientTextView.performClick();
        assertSame(pickers.textColorAdapter, pickers.textColorRecycler.getAdapter());
        tap(pickers.textColorRecycler, 3);
        assertNull(editor.subTitleView.textPaint.getShader());
        assertEquals(List.of(3), selected(pickers.textColorItems));
        assertEquals(List.of(), selected(pickers.fillColorItems));
        assertEquals(0, ((List) editor.dataMap.get("gradientColors")).size());
    }

    @Test
    public void eachTapLeavesOneSelectionPerList() throws Exception {
        SubTitleActivity editor = startEditor();
        AttributeView pickers = editor.attributeView;
        RecyclerView[] lists = {pickers.speedRecycler, pickers.sizeRecycler, pickers.shapeRecycler,
                pickers.backgroundColorRecycler, pickers.effectRecycler};
        List[] items = {pickers.speedItems, pickers.sizeItems, pickers.shapeItems,
                pickers.backgroundColorItems, pickers.effectItems};
        // Tapping row 3 and then row 1 checks that the second tap clears the first, both in the
        // items and on the row's view.
        for (int i = 0; i < lists.length; i++) {
            tap(lists[i], 3);
            tap(lists[i], 1);
            assertEquals(List.of(1), selected(items[i]));
            // Time passes so the rebound row shows the new selection before isSelected is read.
            pass(20);
            assertTrue(lists[i].findViewHolderForAdapterPosition(1).itemView.isSelected());
        }
        // Shape and effect reach dataMap and the preview.
        assertEquals(((ShapePreset) SHAPE_ITEMS.get(1)).fontId, editor.dataMap.get("shape"));
        assertEquals(((BackgroundEffectPreset) EFFECT_ITEMS.get(1)).value, editor.subTitleView.attributeMode.effectResId);
        assertEquals(1, editor.dataMap.get("backgroundEffectPosition"));
        // Choosing an effect row makes the Lottie effect view visible.
        assertEquals(View.VISIBLE, editor.lottieEffect.getVisibility());
    }
}
