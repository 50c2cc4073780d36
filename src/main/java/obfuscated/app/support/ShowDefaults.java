package obfuscated.app.support;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

/**
 * The picker tables (built once by LedItemList) and the interpolator the boards scroll with.
 */
public interface ShowDefaults {
    List SPEED_ITEMS = new LedItemList(0);
    List SIZE_ITEMS = new LedItemList(1);
    List TEXT_COLOR_ITEMS = new LedItemList(2);
    List GRADIENT_ITEMS = new LedItemList(3);
    List SHAPE_ITEMS = new LedItemList(4);
    List BACKGROUND_COLOR_ITEMS = new LedItemList(5);
    List EFFECT_ITEMS = new LedItemList(6);

    // A sign scrolls at an even pace.
    TimeInterpolator SCROLL_INTERPOLATOR = new LinearInterpolator();
}
