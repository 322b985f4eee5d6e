/*
 * Holds the views of an address form, plus an Address that is bound through the abstract
 * setAddress a subclass implements. The constructor stores the views in the order it receives
 * them. The getters below hand them back by that position, so a getter's name and the field it
 * returns differ: for example, getCity returns streetInput and getZipCode returns notesInput. No
 * field is observed, since the base is given 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennetra.android_app.domain.entities.address.Address;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBinding2 extends ViewDataBinding {
    /**
     * Marked Bindable so listeners can follow changes to it by property id.
     */
    @Bindable
    public Address mAddress;

    public final TextInputEditText streetInput;

    public final AppCompatEditText numberInput;

    public final LinearLayout addressContainer;

    public final TextInputEditText cityInput;

    public final TextInputLayout stateLayout;

    public final TextInputEditText stateInput;

    public final Button saveButton;

    public final TextInputEditText countryInput;

    public final AppCompatEditText postalInput;

    public final TextInputEditText referenceInput;

    public final TextInputEditText notesInput;

    /**
     * Each view is stored by its position in the argument list. The fifth one, kept as
     * stateLayout, is reachable only through that field, since no getter returns it.
     */
    public AddressFormBinding2(Object _bindingComponent, View _root, TextInputEditText streetInput, AppCompatEditText numberInput, LinearLayout addressContainer, TextInputEditText cityInput, TextInputLayout stateLayout, TextInputEditText stateInput, Button saveButton, TextInputEditText countryInput, AppCompatEditText postalInput, TextInputEditText referenceInput, TextInputEditText notesInput) {
        super(_bindingComponent, _root, 0);
        this.streetInput = streetInput;
        this.numberInput = numberInput;
        this.addressContainer = addressContainer;
        this.cityInput = cityInput;
        this.stateLayout = stateLayout;
        this.stateInput = stateInput;
        this.saveButton = saveButton;
        this.countryInput = countryInput;
        this.postalInput = postalInput;
        this.referenceInput = referenceInput;
        this.notesInput = notesInput;
    }

    public abstract void setAddress(Address address);

    // The views under the names the address-confirm screen uses. The constructor takes them in the
    // alphabetical order of those names (city, colony, complementaryInfo, extNum, the state
    // layout, intNum, next, reference, state, street, zipCode).

    public TextInputEditText getCity() { return streetInput; }

    public AppCompatEditText getColony() { return numberInput; }

    public LinearLayout getComplementaryInfo() { return addressContainer; }

    public TextInputEditText getExtNum() { return cityInput; }

    public TextInputEditText getIntNum() { return stateInput; }

    public Button getNext() { return saveButton; }

    public TextInputEditText getReference() { return countryInput; }

    public AppCompatEditText getState() { return postalInput; }

    public TextInputEditText getStreet() { return referenceInput; }

    public TextInputEditText getZipCode() { return notesInput; }
}
