/*
 * Abstract binding base for an address form: a container, a submit button and eight text inputs,
 * all passed in by a concrete binding and kept as final fields. It registers no observable fields
 * and holds no variables. The getters return those same fields under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding5 extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton submitButton;
    
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final LinearLayout container;
    public final TextInputEditText phoneInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText zipInput;

    public FormBinding5(Object obj, View view, LinearLayout linearLayout, AppCompatButton button,
                        TextInputEditText editText1,
                        TextInputEditText editText2,
                        TextInputEditText editText3,
                        TextInputEditText editText4,
                        TextInputEditText editText5,
                        TextInputEditText editText6,
                        TextInputEditText editText7,
                        TextInputEditText editText8) {
        // 0 is the number of observable field slots this binding tracks.
        super(obj, view, 0);
        this.container = linearLayout;
        this.submitButton = button;
        // Arguments are stored strictly in the order given. editText1 becomes firstNameInput,
        // which getTxtCP returns, and editText8 becomes stateInput, which getTxtStreet returns.
        // Reordering the arguments in a subclass changes what each getter hands out.
        this.firstNameInput = editText1;
        this.lastNameInput = editText2;
        this.emailInput = editText3;
        this.phoneInput = editText4;
        this.addressInput = editText5;
        this.cityInput = editText6;
        this.zipInput = editText7;
        this.stateInput = editText8;
    }

    /*
     * The beneficiary address screen names these views after their layout ids. The ids sort in the
     * order the concrete binding passes the views: postal code, city, colony, exterior and interior
     * number, reference, state, street.
     */
    public AppCompatButton getConfirm() {
        return submitButton;
    }

    public TextInputEditText getTxtCP() {
        return firstNameInput;
    }

    public TextInputEditText getTxtCity() {
        return lastNameInput;
    }

    public TextInputEditText getTxtColony() {
        return emailInput;
    }

    public TextInputEditText getTxtNumExt() {
        return phoneInput;
    }

    public TextInputEditText getTxtNumInt() {
        return addressInput;
    }

    public TextInputEditText getTxtReference() {
        return cityInput;
    }

    public TextInputEditText getTxtState() {
        return zipInput;
    }

    public TextInputEditText getTxtStreet() {
        return stateInput;
    }
}
