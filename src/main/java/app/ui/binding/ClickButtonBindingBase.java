package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.j_2;

/**
 * Base holding a button. Subclasses store the listener through setClickListener.
 */
public abstract class ClickButtonBindingBase extends j_2 {
    public android.view.View.OnClickListener clickListener;

    public final Button button;

    public ClickButtonBindingBase(Object _bindingComponent, View _root, Button button) {
        super(_root, 0, _bindingComponent);
        this.button = button;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
