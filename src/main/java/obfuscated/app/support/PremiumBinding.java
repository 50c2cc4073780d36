/*
 * Holds the root layout and two buttons of the premium screen. inflate builds the view tree from
 * the layout, then finds each button by id in that new tree and hands all three views to the
 * constructor.
 */
package obfuscated.app.support;

import android.view.LayoutInflater;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import kr.co.renrotec.ledboard.R;

/** The views of activity_premium.xml. */
public final class PremiumBinding {

    public final ConstraintLayout root;
    public final Button purchaseButton;
    public final Button restoreButton;

    public PremiumBinding(ConstraintLayout root, Button purchaseButton, Button restoreButton) {
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.restoreButton = restoreButton;
    }

    public static PremiumBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back unattached, ready for the
        // activity to set as its content view.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_premium, null, false);
        return new PremiumBinding(root, root.findViewById(R.id.purchaseButton), root.findViewById(R.id.restoreButton));
    }
}
