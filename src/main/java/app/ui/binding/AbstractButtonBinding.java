/*
 * Abstract data binding that exposes one button to subclasses, which supply it after mapping their
 * layout's views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

// Base binding holding a single button.
public abstract class AbstractButtonBinding extends androidx.databinding.ViewDataBinding {

    public final Button button;

    public AbstractButtonBinding(Object component, View root, Button button) {
        super(component, root, 0);
        this.button = button;
    }
}
