package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a layout that only holds a container and binds no values.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {

    protected ContainerBindingBase(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
