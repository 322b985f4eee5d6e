/*
 * Base binding for a form with a title, one text input and an action button. It holds hint and
 * label strings that are set through abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {
    public String hintText;
    public String labelText;
    public final AppCompatButton actionButton;
    public final TextInputEditText inputField;
    public final TextView titleView;

    public abstract void setHintText(String hintText);

    public abstract void setLabelText(String labelText);

    /**
     * The views are taken as button, title, input, which is not the order the fields are declared
     * in, so callers must match them by position.
     */
    public InputFormBinding(Object _bindingComponent, View _root, AppCompatButton actionButton, TextView titleView, TextInputEditText inputField) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.inputField = inputField;
    }

    /** The input under the name the statements screen uses. */
    public TextInputEditText getTxtStatement() {
        return inputField;
    }
}
