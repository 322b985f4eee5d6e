/*
 * Declares the views of a code or email entry screen, with an included ToggleStateBinding as
 * header and an EmailViewModel variable. Inflation is handed to FragmentEmailEditBinding, and its
 * result is returned as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.validation.EmailViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class CodeEntryBinding extends ViewDataBinding {

    public static final int UNSET;
    public final TextInputEditText codeInput;
    public final Button confirmButton;
    public final ToggleStateBinding header;

    public EmailViewModel model;

    public abstract void setModel(EmailViewModel model);
    public CodeEntryBinding(
            Object bindingComponent,
            View root,
            TextInputEditText codeInput,
            Button confirmButton,
            ToggleStateBinding header
    ) {
        // 3 is the number of observable local fields passed to ViewDataBinding.
        super(bindingComponent, root, 3);
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
        this.header = header;
    }

    static {
        UNSET = 0;
    }

    /** The email field, under the name the email screens use. */
    public TextInputEditText getEmail() { return codeInput; }

    /** The continue button, under the name the email screens use. */
    public Button getNext() { return confirmButton; }

    /**
     * Delegates to FragmentEmailEditBinding.inflate, so that class chooses both the layout and the
     * concrete binding.
     */
    public static CodeEntryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return FragmentEmailEditBinding.inflate(inflater, root, attachToRoot);
    }
}
