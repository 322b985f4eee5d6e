/*
 * Abstract binding base for a form with a confirm button, an error text, three text input layouts
 * and eight text inputs, all kept as final fields. Subclasses pass the views through the
 * constructor in its parameter order, which differs from the field order. The getters expose the
 * views under the layout's id names, so a getter's name and the field it returns often differ.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton submitButton;
    public final TextInputLayout nameLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout addressLayout;
    public final TextInputEditText emailInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText zipInput;
    public final TextInputEditText countryInput;
    public final TextInputEditText notesInput;
    public final TextView errorText;
    public int dirtyBits;

    /**
     * After view the order is button, one input, error text, three layouts, then seven inputs, and
     * a subclass must follow this order rather than the field order.
     */
    public FormBindingBase(Object component, View view, AppCompatButton submitButton,
            TextInputEditText emailInput, TextView errorText, TextInputLayout nameLayout,
            TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputEditText firstNameInput,
            TextInputEditText lastNameInput, TextInputEditText cityInput, TextInputEditText stateInput,
            TextInputEditText zipInput, TextInputEditText countryInput, TextInputEditText notesInput) {

        // 0 local fields, so the base observes nothing.
        super(component, view, 0);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.notesInput = notesInput;
    }

    public abstract void setStep(int step);

    /*
     * The beneficiary data screen names these views after their layout ids; each getter gives the
     * view the concrete binding passes in that id's slot.
     */
    public AppCompatButton getConfirm() {
        return submitButton;
    }

    public TextView getError() {
        return errorText;
    }

    /**
     * The day layout is the fourth view argument; the month and year layouts are the fifth and
     * sixth.
     */
    public TextInputLayout getInputLayoutDay() {
        return nameLayout;
    }

    public TextInputLayout getInputLayoutMonth() {
        return phoneLayout;
    }

    public TextInputLayout getInputLayoutYear() {
        return addressLayout;
    }

    /**
     * The day input is the second view argument, stored as emailInput; month is the seventh and
     * year the thirteenth, the last.
     */
    public TextInputEditText getDay() {
        return emailInput;
    }

    public TextInputEditText getMonth() {
        return firstNameInput;
    }

    public TextInputEditText getYear() {
        return notesInput;
    }

    /**
     * Country is the eighth view argument, and the father's and mother's last names, name and
     * phone follow as the ninth to twelfth.
     */
    public TextInputEditText getTxtCountry() {
        return lastNameInput;
    }

    public TextInputEditText getTxtLastNameFather() {
        return cityInput;
    }

    public TextInputEditText getTxtLastNameMother() {
        return stateInput;
    }

    public TextInputEditText getTxtName() {
        return zipInput;
    }

    public TextInputEditText getTxtPhone() {
        return countryInput;
    }
}
