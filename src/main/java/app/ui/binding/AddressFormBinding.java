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
}
