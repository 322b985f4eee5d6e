package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.j_2;

/**
 * Base that holds one input field and adds no other state.
 */
public abstract class EditTextBinding extends j_2 {

    public static final int UNSET = 0;
    public final EditText inputField;

    public EditTextBinding(Object bindingComponent, View root, EditText inputField) {
        super(root, 0, bindingComponent);
        this.inputField = inputField;
    }
}
