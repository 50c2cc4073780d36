package obfuscated.app.support;

import java.util.ArrayList;

import kr.co.renrotec.ledboard.SubTitleActivity;
import kr.co.renrotec.ledboard.view.AttributeView;
import kr.co.renrotec.ledboard.view.SubTitleView;

/**
 * The editor's text colour picker (a TextColorItem: plain colour, no gradient), and the history
 * panel's pick (a LedTextItem: its text and attributes go back into the editor).
 */
public final class SubTitleAttributeCallback implements AttributeChangeListener {
    public final SubTitleActivity activity;

    public SubTitleAttributeCallback(SubTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttributeChanged(int position, Object item) {
        if (item instanceof LedTextItem) {
            restore((LedTextItem) item);
            return;
        }
        int color = ((TextColorItem) item).color;
        SubTitleView view = activity.subTitleView;
        view.textPaint.setColor(color);
        view.setGradient(new float[0], new int[0]);
        view.invalidate();
        activity.dataMap.put("color", color);
        activity.dataMap.put("colorPosition", position);
        // Empty gradient entries: a history item of a plain colour reads back with no gradient.
        activity.dataMap.put("gradientColors", new ArrayList());
        activity.dataMap.put("gradientPositions", new float[0]);
    }

    /** Puts the text in the field and picks the item's positions in each list, as taps would. */
    private void restore(LedTextItem item) {
        activity.textInput.setText(item.text);
        activity.textInput.setSelection(activity.textInput.length());
        AttributeView view = activity.attributeView;
        pick(view.speedAdapter, item.speedPosition);
        pick(view.sizeAdapter, item.sizePosition);
        if (item.gradientColors.length == 0) {
            pick(view.textColorAdapter, item.colorPosition);
        } else {
            pick(view.fillColorAdapter, item.gradientPosition);
        }
        pick(view.shapeAdapter, item.shapePosition);
        pick(view.backgroundColorAdapter, item.backgroundColorPosition);
        pick(view.effectAdapter, item.backgroundEffectPosition);
    }

    private static void pick(BaseListAdapter adapter, int position) {
        adapter.clickListener.onAttributeChanged(position, adapter.getItem(position));
    }
}
