package obfuscated.app.support;

import kr.co.renrotec.ledboard.SubTitleActivity;
import kr.co.renrotec.ledboard.view.SubTitleView;

/**
 * The editor's speed (kind 0) and background colour (kind 1) pickers: they change the preview and
 * record the value and its position in dataMap.
 */
public final class SubTitleAttributeListener implements AttributeChangeListener {
    public final SubTitleActivity activity;
    public final int kind;

    public SubTitleAttributeListener(SubTitleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAttributeChanged(int position, Object item) {
        SubTitleView view = activity.subTitleView;
        switch (kind) {
            case 0: {
                int speed = ((SpeedPreset) item).value;
                view.attributeMode.speed = speed;
                view.startScroll();
                // Stored as integer text, the form LedItemList parses back.
                activity.dataMap.put("speed", String.valueOf(speed));
                activity.dataMap.put("speedPosition", position);
                return;
            }
            default: {
                int color = ((BackgroundColorPreset) item).color;
                view.attributeMode.backgroundColor = color;
                activity.frameLayout.setBackgroundColor(color);
                activity.dataMap.put("backgroundColor", color);
                activity.dataMap.put("backgroundColorPosition", position);
            }
        }
    }
}
