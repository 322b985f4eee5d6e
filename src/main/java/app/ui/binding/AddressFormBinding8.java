/*
 * Holds the views of an address entry form: one save button and eight text inputs, all fixed once
 * by the constructor, plus an Address variable. Callers reach each view through its public final
 * field. How an Address set through setAddress reaches the inputs depends on the concrete
 * subclass, because that setter is abstract here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.domain.entities.address.Address;

public abstract class AddressFormBinding8 extends ViewDataBinding {

    /**
     * Public and not final, so it can be read or replaced directly. Because setAddress is
     * abstract, what writes this field depends on the subclass.
     */
    public Address mAddress;

    public final AppCompatButton saveButton;

    public final TextInputEditText streetInput;

    public final TextInputEditText numberInput;

    public final TextInputEditText complementInput;

    public final TextInputEditText neighborhoodInput;

    public final TextInputEditText cityInput;

    public final TextInputEditText stateInput;

    public final TextInputEditText zipCodeInput;

    public final TextInputEditText countryInput;

    public AddressFormBinding8(Object _bindingComponent, View _root, AppCompatButton saveButton, TextInputEditText streetInput, TextInputEditText numberInput, TextInputEditText complementInput, TextInputEditText neighborhoodInput, TextInputEditText cityInput, TextInputEditText stateInput, TextInputEditText zipCodeInput, TextInputEditText countryInput) {
        // The 0 is the local field count, so no observable field is registered for change
        // callbacks.
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.streetInput = streetInput;
        this.numberInput = numberInput;
        this.complementInput = complementInput;
        this.neighborhoodInput = neighborhoodInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipCodeInput = zipCodeInput;
        this.countryInput = countryInput;
    }

    public abstract void setAddress(Address address);
}
