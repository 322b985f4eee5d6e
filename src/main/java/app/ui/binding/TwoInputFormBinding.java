package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding two inputs, a submit button and a status text, all fixed at construction.
 */
public abstract class TwoInputFormBinding extends ViewDataBinding {
    public final EditText firstInput;
    public final EditText secondInput;
    public final Button submitButton;
    public final TextView statusText;

    public TwoInputFormBinding(Object bindingComponent, View root,
                               EditText firstInput, EditText secondInput,
                               Button submitButton, TextView statusText) {
        super(bindingComponent, root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.submitButton = submitButton;
        this.statusText = statusText;
    }

    /** The address field, under the name the address screens use. */
    public EditText getAddress() { return firstInput; }

    /** The interior-number field, under the name the address screens use. */
    public EditText getIntNum() { return secondInput; }

    /** The continue button, under the name the address screens use. */
    public Button getNext() { return submitButton; }
}
