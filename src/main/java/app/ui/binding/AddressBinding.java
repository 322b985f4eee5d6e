/*
 * Abstract binding base for an address screen: it keeps the save button, exposes it through a
 * second getter name, and holds an Address field next to the abstract setAddress that subclasses
 * implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.address.Address;

public abstract class AddressBinding extends ViewDataBinding {
   public final Button saveButton;
   public Address address;

   public AddressBinding(Object component, View view, Button saveButton) {
      super(component, view, 0);
      this.saveButton = saveButton;
   }

   public abstract void setAddress(Address address);

   /** The proof-of-address screen's name for the save button. */
   public Button getBtnNext() {
      return saveButton;
   }
}
