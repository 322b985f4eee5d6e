/*
 * Exposes the single input field of the password-request dialog layout. Both inflate overloads
 * call inflateInternal with the default binding component, and the one-argument form inflates with
 * no parent and without attaching.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {

    public static final int UNSET = 0;
    public final EditText inputField;

    public EditTextBinding(Object bindingComponent, View root, EditText inputField) {
        // Zero observable local fields are passed to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.inputField = inputField;
    }

    /** Inflates the dialog_requestpassword layout, whose binding is this class. */
    public static EditTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<EditTextBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.dialog_requestpassword, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload with a null parent and attachToRoot false, so the caller
     * must add the returned root to a view itself.
     */
    public static EditTextBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<EditTextBinding>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.dialog_requestpassword, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
