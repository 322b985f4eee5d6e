package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

/**
 * Base binding class without bound views.
 */
public abstract class BaseBinding extends j_2 {
    /**
     * Hands the view, 0 and the component to j_2 unchanged, and adds no fields.
     */
    public BaseBinding(View view, Object component2) {
        super(view, 0, component2);
    }
}
