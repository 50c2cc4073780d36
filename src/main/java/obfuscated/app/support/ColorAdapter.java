/*
 * Shows each plain colour or gradient as an ImageView of its drawable in a 48dp square row, and
 * showSelected dims the rows that are not selected. The kind fixed at construction decides whether
 * items are cast to TextColorItem (0) or to GradientPreset (any other value), so it must match the
 * list's items.
 */
package obfuscated.app.support;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Text colour picker list of AttributeView: kind 0 the plain colours, kind 1 the gradients, each
 * shown by its drawable.
 */
public final class ColorAdapter extends BaseListAdapter {
    public final int kind;

    public ColorAdapter(int kind, List items) {
        super(items);
        this.kind = kind;
    }

    @Override
    protected View createView(Context context) {
        ImageView view = new ImageView(context);
        view.setLayoutParams(rowParams(context));
        return view;
    }

    @Override
    protected void bind(View view, Object item) {
        if (kind == 0) {
            TextColorItem color = (TextColorItem) item;
            ((ImageView) view).setImageResource(color.imageRes);
            showSelected(view, color.selected);
        } else {
            GradientPreset gradient = (GradientPreset) item;
            ((ImageView) view).setImageResource(gradient.imageRes);
            showSelected(view, gradient.selected);
        }
    }
}
