/*
 * Holds one label TextView for a layout that registers no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_LEVEL = 0;

    @NonNull
    public final TextView labelView;

    /**
     * The parameters are root, label, component, unlike ViewDataBinding's component-first order.
     */
    public LabelBaseBinding(View _root, TextView labelView, Object bindingComponent) {
        super(bindingComponent, _root, DEFAULT_LEVEL);
        this.labelView = labelView;
    }
}
