package obfuscated.app.support;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kr.co.renrotec.ledboard.view.AttributeView;

/**
 * Kind 0: a tap on the full-screen board closes ShowActivity. Kind 1: AttributeView's "change
 * gradient" switches the text colour list between the plain colours and the gradients.
 */
public final class ShowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ShowClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Activity) target).finish();
                return;
            default: {
                AttributeView attributeView = (AttributeView) target;
                RecyclerView list = attributeView.textColorRecycler;
                boolean gradients = list.getAdapter() != attributeView.fillColorAdapter;
                list.setAdapter(gradients ? attributeView.fillColorAdapter : attributeView.textColorAdapter);
                attributeView.gradientTextView.setSelected(gradients);
            }
        }
    }
}
