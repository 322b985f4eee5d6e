package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

/**
 * Both flags start false, the Java field default, until a subclass assigns them.
 */
public abstract class ToggleStateBinding extends j_2 {

    public boolean enabled;
    public boolean visible;

    public ToggleStateBinding(View view, Object bindingComponent) {
        super(view, 0, bindingComponent);
    }

    public abstract void setEnabled(boolean Enabled);

    public abstract void setVisible(boolean Visible);

}
