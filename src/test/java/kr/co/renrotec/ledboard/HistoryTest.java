/*
 * Checks the history dialog under Robolectric. Texts sent through Start are listed in the order
 * they were shown, and picking one restores its text, values and picker rows into the editor. The
 * history button opens and closes the dialog in turn. Stored history is parsed from the
 * HistoryInfo preference string, with defaults for keys an entry lacks. EditorTest's helpers start
 * the editor, pass time and tap rows, and each test runs against a fresh test server.
 */
package kr.co.renrotec.ledboard;

import static kr.co.renrotec.ledboard.EditorTest.pass;
import static kr.co.renrotec.ledboard.EditorTest.selected;
import static kr.co.renrotec.ledboard.EditorTest.startEditor;
import static kr.co.renrotec.ledboard.EditorTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import kr.co.renrotec.ledboard.server.StandInServer;
import kr.co.renrotec.ledboard.view.AttributeView;
import obfuscated.app.support.AppPrefs;
import obfuscated.app.support.BackgroundColorPreset;
import obfuscated.app.support.GradientPreset;
import obfuscated.app.support.LedItemList;
import obfuscated.app.support.LedTextItem;
import obfuscated.app.support.ShowDefaults;
import obfuscated.app.support.SizePreset;
import obfuscated.app.support.SpeedPreset;
import obfuscated.app.support.TextColorItem;

/** The history button lists the shown texts; a picked one goes back into the editor. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest implements ShowDefaults {

    /**
     * Replaced before each test and stopped after it, as in EditorTest.
     */
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Started first, so the editor's startup ad request reaches a server.
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Types the text, picks speed, size and background rows, and presses Start. */
    private static void show(SubTitleActivity editor, String text, int row) {
        // One row index serves speed, size and background, so a restored item can be checked
        // against a single position.
        editor.textInput.setText(text);
        AttributeView pickers = editor.attributeView;
        tap(pickers.speedRecycler, row);
        tap(pickers.sizeRecycler, row);
        tap(pickers.backgroundColorRecycler, row);
        editor.startLayout.performClick();
    }

    @Test
    public void pickedHistoryItemReturnsToEditor() throws Exception {
        SubTitleActivity editor = startEditor();
        // First is shown with the starting plain white colour; the gradient is picked only after
        // it, for Second.
        show(editor, "First", 1);
        editor.attributeView.gradientTextView.performClick();
        tap(editor.attributeView.textColorRecycler, 2);
        show(editor, "Second", 3);

        // The dialog lists every text shown so far, First before Second.
        editor.historyLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Time passes so the ListView lays out its rows, which getChildAt needs.
        pass(20);
        // The dialog's content view holds the ListView as its first child.
        ListView rows = (ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, rows.getCount());
        assertEquals("First", ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("Second", ((TextView) rows.getChildAt(1)).getText().toString());

        // Clicking row 0 dismisses the dialog, removes the panel and loads First's saved
        // attributes into the editor.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertFalse(dialog.isShowing());
        assertFalse(editor.subTitlePanel.added);
        assertEquals("First", editor.textInput.getText().toString());
        assertEquals("First", editor.subTitleView.attributeMode.text);
        assertEquals(((SpeedPreset) SPEED_ITEMS.get(1)).value, editor.subTitleView.attributeMode.speed);
        assertEquals(((SizePreset) SIZE_ITEMS.get(1)).value, editor.subTitleView.textPaint.getTextSize(), 0f);
        assertEquals(((BackgroundColorPreset) BACKGROUND_COLOR_ITEMS.get(1)).color, editor.subTitleView.attributeMode.backgroundColor);
        // "First" kept the plain white it started with: the gradient picked since is gone.
        assertNull(editor.subTitleView.textPaint.getShader());
        // Its colour is row 0 of the text colours, the one it was saved with.
        assertEquals(((TextColorItem) TEXT_COLOR_ITEMS.get(0)).color, editor.subTitleView.textPaint.getColor());
        AttributeView pickers = editor.attributeView;
        assertEquals(List.of(1), selected(pickers.speedItems));
        assertEquals(List.of(1), selected(pickers.backgroundColorItems));
        assertEquals(List.of(0), selected(pickers.textColorItems));
        // toString compares the restored position whatever number type dataMap holds it as.
        assertEquals("1", editor.dataMap.get("speedPosition").toString());
    }

    @Test
    public void historyButtonTogglesTheDialog() {
        SubTitleActivity editor = startEditor();
        // Each press flips the dialog: the second hides it and detaches the panel from its host,
        // the third shows it and adds the panel again.
        editor.historyLayout.performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        editor.historyLayout.performClick();
        assertFalse(first.isShowing());
        assertNull(editor.subTitlePanel.host);
        editor.historyLayout.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(editor.subTitlePanel.added);
    }

    @Test
    public void historyReadsDecimalTextAndFallsBackOnMissingKeys() {
        // The first entry stores numbers as text or decimals, e.g. speed "600" and color -56474.0,
        // which must come back as ints; the second holds only text.
        AppPrefs.getPrefs().edit().putString("HistoryInfo", "[{\"text\":\"a\",\"speed\":\"600\",\"size\":\"36\","
                + "\"color\":-56474.0,\"colorPosition\":2.0,\"speedPosition\":2.0,\"gradientColors\":[-8388480.0,-16181.0],"
                + "\"gradientPositions\":[0.0,1.0],\"gradientPosition\":2.0},{\"text\":\"b\"}]").apply();
        LedItemList items = new LedItemList();
        LedTextItem stored = (LedTextItem) items.get(0);
        assertEquals(List.of(600, 36, -56474, 2, 2, 2), List.of(stored.speed, stored.size, stored.color,
                stored.colorPosition, stored.speedPosition, stored.gradientPosition));
        // Decimal gradient colours become ints, and the positions become floats.
        assertArrayEquals(new int[] {-8388480, -16181}, stored.gradientColors);
        assertArrayEquals(new float[] {0f, 1f}, stored.gradientPositions, 0f);

        // An entry with only text falls back to presets: the first speed, size and text colour,
        // background row 6, size row 0 and the first gradient's colours.
        LedTextItem old = (LedTextItem) items.get(1);
        assertEquals("b", old.text);
        assertEquals(((SpeedPreset) SPEED_ITEMS.get(0)).value, old.speed);
        assertEquals(((SizePreset) SIZE_ITEMS.get(0)).value, old.size);
        assertEquals(((TextColorItem) TEXT_COLOR_ITEMS.get(0)).color, old.color);
        assertEquals(((BackgroundColorPreset) BACKGROUND_COLOR_ITEMS.get(6)).color, old.backgroundColor);
        assertEquals(6, old.backgroundColorPosition);
        assertEquals(0, old.sizePosition);
        assertArrayEquals(((GradientPreset) GRADIENT_ITEMS.get(0)).colors, old.gradientColors);
    }
}
