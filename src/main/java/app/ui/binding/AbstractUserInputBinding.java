/*
 * Holds a form's tag input, its submit button, an included ToggleStateBinding footer and the
 * container around them, with a FlinkerTagViewModel user that the subclass binds through setUser.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.validation.FlinkerTagViewModel;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractUserInputBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final TextInputEditText inputField;
    public final ToggleStateBinding footerView;
    public final Button submitButton;
    public FlinkerTagViewModel user;
    
    public AbstractUserInputBinding(final Object bindingComponent, final View view, final LinearLayout container, final TextInputEditText inputField, final Button submitButton, final ToggleStateBinding footerView) {
        // Three observable-field slots are reserved for the subclass's bindings.
        super(bindingComponent, view, 3);
        this.container = container;
        this.inputField = inputField;
        this.submitButton = submitButton;
        this.footerView = footerView;
    }
    
    /**
     * Abstract; the subclass decides how the model reaches the input and the button.
     */
    public abstract void setUser(final FlinkerTagViewModel p0);

    /** The tag field, under the name the tag screens use. */
    public TextInputEditText getFlinkerTag() { return inputField; }

    /** The continue button, under the name the tag screens use. */
    public Button getNext() { return submitButton; }
}
