package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a row layout that hands no views to it and binds no variables.
 */
public abstract class BaseRowBinding extends ViewDataBinding {

    protected BaseRowBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
