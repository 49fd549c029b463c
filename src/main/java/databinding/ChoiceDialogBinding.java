/*
 * Exposes the two radio buttons of a two-choice Settings dialog.
 */
package databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the two-choice Settings dialogs: kind 0 capture mode (inside app, system camera),
 * kind 1 image save mode (image only, with data).
 */
public final class ChoiceDialogBinding {
    public final RadioButton firstButton;
    public final RadioButton secondButton;

    /**
     * The RadioGroup sits between the two buttons in the parameter list, so callers must pass the
     * views in exactly this order.
     */
    public ChoiceDialogBinding(ConstraintLayout root, RadioButton firstButton, RadioGroup group, RadioButton secondButton, int kind) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
