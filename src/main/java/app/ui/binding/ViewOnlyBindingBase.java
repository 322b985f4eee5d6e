/*
 * Abstract binding that holds no views of its own and registers zero observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBindingBase extends ViewDataBinding {

    public ViewOnlyBindingBase(Object component, View root) {
        super(component, root, 0);
    }
}
