package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding class without bound views.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * Hands the view, 0 and the component to ViewDataBinding unchanged, and adds no fields.
     */
    public BaseBinding(View view, Object component2) {
        super(component2, view, 0);
    }
}
