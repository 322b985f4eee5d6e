/*
 * Base binding for a contact form: eight text inputs, a submit button, an included header section
 * binding, and a title variable set through an abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public final EditText addressInput;

    public final EditText cityInput;

    public final EditText countryInput;

    /**
     * A nested binding for an included layout, so the header's own views are reached through it
     * and not as fields of this class.
     */
    public final DetailTextsBinding headerSection;

    public final EditText emailInput;

    public final EditText firstNameInput;

    public final EditText lastNameInput;

    public final EditText phoneInput;

    public final EditText postalCodeInput;

    public final Button submitButton;

    public String title;

    public FormFieldsBinding(Object _bindingComponent, View _root, DetailTextsBinding headerSection, EditText firstNameInput,
            EditText lastNameInput, EditText emailInput, EditText phoneInput, EditText addressInput,
            EditText cityInput, EditText postalCodeInput, EditText countryInput, Button submitButton) {
        // 1 is the local field count: the binding reserves one slot for an observable it can
        // listen to, unlike the other bases here, which pass 0.
        super(_bindingComponent, _root, 1);
        this.headerSection = headerSection;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postalCodeInput = postalCodeInput;
        this.countryInput = countryInput;
        this.submitButton = submitButton;
    }

    public abstract void setTitle(String title);

    // The value as the layout binding keeps it.
    protected String value;
}
