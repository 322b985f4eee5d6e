package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

/**
 * Base for bindings that hold no view fields; it passes 0 as the second super argument.
 */
public abstract class ViewOnlyBindingBase extends j_2 {

    public ViewOnlyBindingBase(Object component, View root) {
        super(root, 0, component);
    }
}
