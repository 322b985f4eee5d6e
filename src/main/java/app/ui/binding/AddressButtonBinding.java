/*
 * Abstract binding base that holds a button and an Address variable and registers no observable
 * fields. It leaves setAddress to subclasses; getBtnNext returns that same button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import com.zennetra.android_app.domain.entities.address.Address;

public abstract class AddressButtonBinding extends androidx.databinding.ViewDataBinding {
    public final Button button;
    public Address address;

    public AddressButtonBinding(Object obj, View view, Button button2) {
        super(obj, view, 0);
        this.button = button2;
    }

    public abstract void setAddress(Address address2);

    /** The continue button, under the name the proof-of-address screen uses. */
    public Button getBtnNext() { return button; }
}
