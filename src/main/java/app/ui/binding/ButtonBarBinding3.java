/*
 * Holds two buttons and the linear layout around them for a layout with no bound variables. The
 * constructor fixes all three, and the 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding3 extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final LinearLayout buttonsLayout;

    public ButtonBarBinding3(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton, LinearLayout buttonsLayout) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonsLayout = buttonsLayout;
    }
}
