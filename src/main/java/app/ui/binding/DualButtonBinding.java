package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.j_2;

/**
 * Same shape as ButtonBarBinding3: two buttons and their layout, all final and taken in
 * constructor order.
 */
public abstract class DualButtonBinding extends j_2 {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final LinearLayout buttonsLayout;

    public DualButtonBinding(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton, LinearLayout buttonsLayout) {
        super(_root, 0, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonsLayout = buttonsLayout;
    }
}
