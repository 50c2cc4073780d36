/*
 * Binds AttributeView's speed, size, shape, background colour and effect lists to picker rows,
 * with the kind given at construction choosing both the row view and how an item is shown.
 * createView makes an ImageView for drawable kinds and a centred TextView for the others; bind
 * casts each item to its preset class and marks its selection through showSelected. The kind must
 * agree with the class of the list's items, or the casts in bind fail.
 */
package obfuscated.app.support;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kr.co.renrotec.ledboard.view.AttributeView;

/**
 * Picker list of AttributeView by kind: 4 speeds and 3 sizes (their labels), 2 shapes (a sample
 * in each font), 0 background colours and 1 effects (their drawables).
 */
public final class AttributeAdapter extends BaseListAdapter {
    public final AttributeView attributeView;
    /**
     * Fixed for the adapter's life, and read by both createView and bind, so the view type made
     * always matches the cast used on it.
     */
    public final int kind;

    public AttributeAdapter(AttributeView attributeView, List items, int kind) {
        super(items);
        this.attributeView = attributeView;
        this.kind = kind;
    }

    @Override
    protected View createView(Context context) {
        View view;
        // Kinds 0 and 1 show drawables and need an ImageView; kinds 2 to 4 show text.
        if (kind == 0 || kind == 1) {
            view = new ImageView(context);
        } else {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            view = text;
        }
        view.setLayoutParams(rowParams(context));
        return view;
    }

    @Override
    protected void bind(View view, Object item) {
        switch (kind) {
            case 4: {
                SpeedPreset speed = (SpeedPreset) item;
                ((TextView) view).setText(speed.label);
                showSelected(view, speed.selected);
                return;
            }
            case 3: {
                SizePreset size = (SizePreset) item;
                ((TextView) view).setText(size.label);
                showSelected(view, size.selected);
                return;
            }
            case 2: {
                ShapePreset shape = (ShapePreset) item;
                TextView text = (TextView) view;
                text.setText(shape.text);
                // A fontId of 0 means no font resource, so the default typeface is used rather
                // than looking one up.
                text.setTypeface(shape.fontId == 0 ? Typeface.DEFAULT : view.getResources().getFont(shape.fontId));
                showSelected(view, shape.selected);
                return;
            }
            case 0: {
                BackgroundColorPreset color = (BackgroundColorPreset) item;
                ((ImageView) view).setImageResource(color.imageRes);
                showSelected(view, color.selected);
                return;
            }
            // Every kind other than 0, 2, 3 and 4 lands here, including 1, so such a list must
            // hold BackgroundEffectPreset items.
            default: {
                BackgroundEffectPreset effect = (BackgroundEffectPreset) item;
                ((ImageView) view).setImageResource(effect.value);
                showSelected(view, effect.selected);
            }
        }
    }
}
