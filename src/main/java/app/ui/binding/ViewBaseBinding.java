/*
 * Gives a layout with no view references a base that registers no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public ViewBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, DEFAULT_INDEX);
    }
}
