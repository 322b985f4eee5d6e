/*
 * Abstract binding base for a form with email and password inputs. It holds ten views passed in by
 * the subclass constructor, plus public and protected copies of an email, a phone and a
 * password-visibility flag, and leaves the three setters to the subclass. The getters at the end
 * return some of the views under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding3 extends ViewDataBinding {
    public final ImageView clearIcon;
    public final ImageView passwordToggle;
    public final TextInputEditText emailField;
    public final Button submitButton;
    public final TextInputEditText passwordField;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final Button cancelButton;
    public final TextView errorText;
    public final ImageView icon;
    /**
     * This class writes neither these public values nor the protected m-prefixed ones below.
     */
    public boolean passwordVisible;
    public String phone;
    public String email;

    /**
     * Parameter order differs from field order: the first ImageView becomes icon, the ninth
     * parameter becomes passwordToggle and the eleventh clearIcon, and the two Buttons arrive
     * third and tenth as submitButton and cancelButton.
     */
    public FormBinding3(Object component, View view, ImageView iconView, TextInputEditText emailInput, Button submitBtn, TextView errorTxt, TextInputLayout emailInputLayout, TextInputLayout passwordInputLayout, ImageView showPasswordBtn, Button cancelBtn, ImageView clearIconView, TextInputEditText passwordInput) {
        super(component, view, 0);
        this.icon = iconView;
        this.emailField = emailInput;
        this.submitButton = submitBtn;
        this.errorText = errorTxt;
        this.emailLayout = emailInputLayout;
        this.passwordLayout = passwordInputLayout;
        this.passwordToggle = showPasswordBtn;
        this.cancelButton = cancelBtn;
        this.clearIcon = clearIconView;
        this.passwordField = passwordInput;
    }

    public abstract void setPhone(String phone);

    public abstract void setEmail(String email);

    public abstract void setPasswordVisible(boolean passwordVisible);

    // Values as the layout binding keeps them.
    protected java.lang.String mEmail;
    protected boolean mPasswordVisible;
    protected java.lang.String mPhone;

    // The views under the names the login screen uses.

    /** The login button (the second button; the first one is forgot-password). */
    public Button getLogin() { return cancelButton; }

    /**
     * These getters return the fields themselves, so changes made through them act on the bound
     * views.
     */
    public TextInputEditText getPassword() { return passwordField; }

    public TextInputLayout getInputLayoutEmail() { return emailLayout; }

    public TextInputLayout getInputPassword() { return passwordLayout; }
}
