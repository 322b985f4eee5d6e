package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single action button and no variables.
 */
public abstract class ButtonBinding3 extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final Button actionButton;

    public ButtonBinding3(Object _bindingComponent, View _root, Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }
}
