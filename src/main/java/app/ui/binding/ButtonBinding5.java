/*
 * Abstract data binding for a layout with one button, which the constructor hands to the final
 * actionButton field for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding5 extends ViewDataBinding {
    public final Button actionButton;

    public ButtonBinding5(Object bindingComponent, View root, Button appCompatButton) {
        super(bindingComponent, root, 0);
        this.actionButton = appCompatButton;
    }
}
