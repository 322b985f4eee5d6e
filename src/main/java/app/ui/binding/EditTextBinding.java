package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base that holds one input field and adds no other state.
 */
public abstract class EditTextBinding extends ViewDataBinding {

    public static final int UNSET = 0;
    public final EditText inputField;

    public EditTextBinding(Object bindingComponent, View root, EditText inputField) {
        super(bindingComponent, root, 0);
        this.inputField = inputField;
    }
}
