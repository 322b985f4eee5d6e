package app.ui.binding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.j_2;

/**
 * Base for bindings that pass only the root, 0 and the component to the superclass.
 */
public abstract class PlainBinding extends j_2 {

    protected PlainBinding(e_2 dataBindingComponent, View root) {
        super(root, 0, dataBindingComponent);
    }

}
