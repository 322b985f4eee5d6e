package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.j_2;

import com.zennetra.android_app.domain.entities.address.Address;

/**
 * Holds the save button and a public address field. Subclasses implement setAddress.
 */
public abstract class AddressBinding extends j_2 {
   public final Button saveButton;
   public Address address;

   public AddressBinding(Object component, View view, Button saveButton) {
      super(view, 0, component);
      this.saveButton = saveButton;
   }

   public abstract void setAddress(Address address);
}
