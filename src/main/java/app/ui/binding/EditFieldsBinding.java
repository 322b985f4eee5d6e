/*
 * Abstract binding for a form of three TextInputEditText fields and a submit Button, plus a String
 * and a PasswordStrength value set through abstract setters. getModel and getText return mModel
 * and mText, which this class never assigns, while text and model are separate fields. The base
 * constructor is told there are no observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.utils.BiometricPasswordHelper;

public abstract class EditFieldsBinding extends androidx.databinding.ViewDataBinding {

    protected java.lang.String text;
    protected BiometricPasswordHelper.PasswordStrength model;

    /**
     * Final views fixed in the constructor; the getters below return these same objects, so both
     * names reach one view.
     */
    public final TextInputEditText firstInput;
    public final Button submitButton;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;

    public EditFieldsBinding(java.lang.Object _bindingComponent, View root, TextInputEditText firstInput, Button submitButton, TextInputEditText secondInput, TextInputEditText thirdInput) {
        super(_bindingComponent, root, 0);
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }

    public abstract void setModel(BiometricPasswordHelper.PasswordStrength Model);

    public abstract void setText(java.lang.String Text);

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.utils.BiometricPasswordHelper.PasswordStrength mModel;
    protected java.lang.String mText;

    public BiometricPasswordHelper.PasswordStrength getModel() {
        return mModel;
    }

    public java.lang.String getText() {
        return mText;
    }

    // The views under the names the change-password screen uses; the constructor takes them in
    // the alphabetical order of those names.
    public TextInputEditText getActualPassword() {
        return firstInput;
    }

    public Button getConfirm() {
        return submitButton;
    }

    public TextInputEditText getConfirmNewPassword() {
        return secondInput;
    }

    public TextInputEditText getNewPassword() {
        return thirdInput;
    }
}
