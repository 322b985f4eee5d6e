/*
 * Abstract holder for two buttons and their LinearLayout, which a concrete binding supplies
 * through the constructor; it passes 0 observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final LinearLayout buttonBar;
    public final Button negativeButton;
    public final Button positiveButton;

    public ButtonBarBinding(Object _bindingComponent, View _root, Button positiveButton, Button negativeButton, LinearLayout buttonBar) {
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonBar = buttonBar;
    }
}
