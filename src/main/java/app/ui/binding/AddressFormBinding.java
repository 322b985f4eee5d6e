package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.domain.entities.address.Address;

/**
 * Clase binding para acceder a las vistas del formulario de dirección.
 */
public abstract class AddressFormBinding
extends ViewDataBinding {
    public final TextInputEditText cityInput;
    public final TextInputEditText complementInput;
    public final TextInputEditText countryInput;
    public final TextInputEditText neighborhoodInput;
    public final AppCompatEditText numberInput;
    public final AppCompatButton searchButton;
    public final TextInputEditText stateInput;
    public final TextInputEditText streetInput;
    public final TextInputEditText zipInput;
    public Address address;

    /**
     * The argument order is not the field order. It is street, number, complement, neighborhood,
     * search button, city, state, zip, country. The compiler cannot tell the seven
     * TextInputEditText parameters apart, so a wrong order binds silently.
     */
    public AddressFormBinding(Object object, View view, TextInputEditText textInputEditText, AppCompatEditText appCompatEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, AppCompatButton appCompatButton, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7) {
        super(object, view, 0);
        this.streetInput = textInputEditText;
        this.numberInput = appCompatEditText;
        this.complementInput = textInputEditText2;
        this.neighborhoodInput = textInputEditText3;
        this.searchButton = appCompatButton;
        this.cityInput = textInputEditText4;
        this.stateInput = textInputEditText5;
        this.zipInput = textInputEditText6;
        this.countryInput = textInputEditText7;
    }

    /*
     * The address screens name these views after their layout ids (txtStreet, txtNumExt ...). The
     * implementation of this layout (AddressColonyBinding) writes the colony into the second
     * constructor slot, so the slots follow the alphabetical order of the confirm-address names
     * below (city, colony, extNum, intNum, next, reference, state, street, zipCode); each txt
     * getter gives the view of the same slot as its confirm-address twin.
     */
    public TextInputEditText getTxtStreet() {
        return getStreet();
    }

    public TextInputEditText getTxtNumExt() {
        return getExtNum();
    }

    public TextInputEditText getTxtNumInt() {
        return getIntNum();
    }

    public AppCompatEditText getTxtColony() {
        return getColony();
    }

    public TextInputEditText getTxtCity() {
        return getCity();
    }

    public TextInputEditText getTxtState() {
        return getState();
    }

    public TextInputEditText getTxtCP() {
        return getZipCode();
    }

    /** The country field, looked up in the layout; this binding keeps no slot for it. */
    public TextInputEditText getTxtCountry() {
        return getRoot().findViewById(com.zennetra.android_app.R.id.txtCountry);
    }

    public AppCompatButton getConfirm() {
        return getNext();
    }

    public TextInputEditText getTxtReference() {
        return getReference();
    }

    /** The selectable container that marks the address as the user's own. */
    public View getContainerLayout() {
        return getRoot().findViewById(com.zennetra.android_app.R.id.containerLayout);
    }

    // The fields under the names the confirm-address screens use. The constructor takes the views
    // in the alphabetical order of those names (city, colony, extNum, intNum, next, reference,
    // state, street, zipCode), so each getter returns the field filled from that position.

    public TextInputEditText getCity() { return streetInput; }

    public AppCompatEditText getColony() { return numberInput; }

    public TextInputEditText getExtNum() { return complementInput; }

    public TextInputEditText getIntNum() { return neighborhoodInput; }

    public AppCompatButton getNext() { return searchButton; }

    public TextInputEditText getReference() { return cityInput; }

    public TextInputEditText getState() { return stateInput; }

    public TextInputEditText getStreet() { return zipInput; }

    public TextInputEditText getZipCode() { return countryInput; }

    /** The group of fields shown once a full zip code is entered; null in layouts without it. */
    public View getComplementaryInfo() { return getRoot().findViewById(com.zennetra.android_app.R.id.complementaryInfo); }

    /** The input layout around the state input, which the profile address screen shows. */
    public View getStateLayout() {
        android.view.ViewParent parent = stateInput.getParent();
        while (parent instanceof View && !(parent instanceof com.google.android.material.textfield.TextInputLayout)) {
            parent = parent.getParent();
        }
        return parent instanceof View ? (View) parent : stateInput;
    }
}
