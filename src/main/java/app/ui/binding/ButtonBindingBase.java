/*
 * Abstract binding that holds one Button and registers zero observed local fields with
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

    public final Button button;

    public ButtonBindingBase(Object component, View root, Button button) {
        super(component, root, 0);
        this.button = button;
    }
}
