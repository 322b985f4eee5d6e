package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for a text input, a submit button and an included toggle layout.
 */
public abstract class FormFieldBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextInputEditText textInput;

    public final Button submitButton;
    @NonNull
    public final ToggleStateBinding disclaimer;

    public FormFieldBinding(Object _bindingComponent, View _root, TextInputEditText textInput, Button submitButton, ToggleStateBinding disclaimer) {
        // The 1 reserves one observed local field slot.
        super(_bindingComponent, _root, 1);
        this.textInput = textInput;
        this.submitButton = submitButton;
        this.disclaimer = disclaimer;
    }

    // The views under the names the id screen uses.

    public TextInputEditText getIdValue() { return textInput; }

    public Button getNext() { return submitButton; }
}
