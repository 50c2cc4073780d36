/*
 * Routes a tap in one of AttributeView's picker lists to a selection update, with the list chosen
 * by the index fixed at construction. Speed and size go to AttributeView's own select methods. The
 * other lists are handled here: the selected flags on the adapter's items are flipped, the adapter
 * refreshes, and the attribute's listener, which may be null, hears the tapped item. The
 * text-colour and gradient lists share one selection, so a pick in either clears the other.
 */
package obfuscated.app.support;

import kr.co.renrotec.ledboard.view.AttributeView;

/**
 * A tap in one of AttributeView's lists, by index: 0 speed, 1 size, 2 text colour, 3 fill
 * (gradient), 4 shape, 5 background colour, 6 effect. The tapped item becomes the only selected one
 * of its list, the list redraws, and that attribute's listener hears the position and item.
 */
public final class AttributeClickHandler implements AttributeChangeListener {
    public final AttributeView view;
    public final int index;

    public AttributeClickHandler(AttributeView view, int index) {
        this.view = view;
        this.index = index;
    }

    /**
     * The passed item is ignored and re-read from the adapter at position, so position must lie
     * within that list.
     */
    @Override
    public final void onAttributeChanged(int position, Object ignored) {
        AttributeView v = this.view;
        switch (index) {
            case 0:
                v.selectSpeed(position);
                return;
            case 1:
                v.selectSize(position);
                return;
            case 2: {
                Object item = v.textColorAdapter.getItem(position);
                // Entries are compared by reference, so an equal but distinct entry is not marked.
                for (Object entry : v.textColorAdapter.items) {
                    ((TextColorItem) entry).selected = entry == item;
                }
                // A plain colour replaces the gradient, so no gradient stays marked.
                for (Object entry : v.fillColorAdapter.items) {
                    ((GradientPreset) entry).selected = false;
                }
                // Both lists redraw because flags changed in both; refreshing only one would leave
                // a stale mark showing in the other.
                v.textColorAdapter.refresh();
                v.fillColorAdapter.refresh();
                tell(v.textColorListener, position, item);
                return;
            }
            case 3: {
                Object item = v.fillColorAdapter.getItem(position);
                for (Object entry : v.fillColorAdapter.items) {
                    ((GradientPreset) entry).selected = entry == item;
                }
                // A gradient replaces the plain colour, so no plain colour stays marked.
                for (Object entry : v.textColorAdapter.items) {
                    ((TextColorItem) entry).selected = false;
                }
                v.fillColorAdapter.refresh();
                v.textColorAdapter.refresh();
                tell(v.fillColorListener, position, item);
                return;
            }
            case 4: {
                Object item = v.shapeAdapter.getItem(position);
                for (Object entry : v.shapeAdapter.items) {
                    ((ShapePreset) entry).selected = entry == item;
                }
                v.shapeAdapter.refresh();
                tell(v.shapeListener, position, item);
                return;
            }
            case 5: {
                Object item = v.backgroundColorAdapter.getItem(position);
                for (Object entry : v.backgroundColorAdapter.items) {
                    ((BackgroundColorPreset) entry).selected = entry == item;
                }
                v.backgroundColorAdapter.refresh();
                tell(v.backgroundColorListener, position, item);
                return;
            }
            // Any index other than 0 to 5 is treated as the effect list.
            default: {
                Object item = v.effectAdapter.getItem(position);
                for (Object entry : v.effectAdapter.items) {
                    ((BackgroundEffectPreset) entry).selected = entry == item;
                }
                v.effectAdapter.refresh();
                tell(v.effectListener, position, item);
            }
        }
    }

    /**
     * A null listener is skipped, so a list with no listener still updates its marks.
     */
    private static void tell(AttributeChangeListener listener, int position, Object item) {
        if (listener != null) {
            listener.onAttributeChanged(position, item);
        }
    }
}
