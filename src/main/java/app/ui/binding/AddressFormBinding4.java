/*
 * Declares the view handles and the Address model slot for an address entry form: a save button
 * and eight text input fields, all fixed at construction, plus a mutable address that concrete
 * subclasses set through setAddress. Subclasses provide the logic that carries the address into
 * the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.domain.entities.address.Address;

public abstract class AddressFormBinding4 extends androidx.databinding.ViewDataBinding {

    public Address address;

    public final AppCompatButton saveButton;
    public final TextInputEditText streetField;
    public final TextInputEditText cityField;
    public final TextInputEditText stateField;
    public final TextInputEditText zipField;
    public final TextInputEditText countryField;
    public final TextInputEditText phoneField;
    public final TextInputEditText notesField;
    public final TextInputEditText nameField;

    public AddressFormBinding4(Object component, View view, AppCompatButton saveButton, TextInputEditText streetField,
                                  TextInputEditText cityField, TextInputEditText stateField, TextInputEditText zipField,
                                  TextInputEditText countryField, TextInputEditText phoneField, TextInputEditText notesField,
                                  TextInputEditText nameField){
        // The 0 is the count of observable local fields, so none are tracked at this level.
        super(component, view, 0);
        this.saveButton = saveButton;
        this.streetField = streetField;
        this.cityField = cityField;
        this.stateField = stateField;
        this.zipField = zipField;
        this.countryField = countryField;
        this.phoneField = phoneField;
        this.notesField = notesField;
        this.nameField = nameField;
    }

    public abstract void setAddress(Address address);
}
