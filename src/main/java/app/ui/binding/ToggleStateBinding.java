/*
 * Abstract binding base that holds enabled and visible flags for subclasses to bind; both setters
 * are abstract, and zero local fields are passed up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleStateBinding extends ViewDataBinding {

    public boolean enabled;
    public boolean visible;

    public ToggleStateBinding(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }

    public abstract void setEnabled(boolean Enabled);

    public abstract void setVisible(boolean Visible);

}
