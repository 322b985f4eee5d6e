package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.j_2;

/**
 * Base that only carries the button view, fixed at construction.
 */
public abstract class ButtonBindingBase extends j_2 {

    public final Button button;

    public ButtonBindingBase(Object component, View root, Button button) {
        super(root, 0, component);
        this.button = button;
    }
}
