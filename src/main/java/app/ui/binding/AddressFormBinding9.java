/*
 * Binds an Address to eight text inputs of a form layout. The public constructor has the
 * data-binding runtime collect the layout's views into an 11-slot array, and the private
 * constructor hands them to the parent and tags the root with this binding. setAddress stores the
 * address, sets dirty bit 1 and requests a rebind. executeBindings later takes and clears
 * dirtyFlags under the lock, and it writes the inputs only when bit 1 or bit 2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.domain.entities.address.Address;

import adapters.BindingAdapters;

public final class AddressFormBinding9 extends AddressFormBinding8 {
   /**
    * Maps view ids to their index in the bindings array, here slots 9 and 10.
    */
   public static final SparseIntArray viewsWithIds;
   /**
    * Pending-change bits, read and written only while holding the monitor of this: bit 1 marks a
    * new address and bit 2 a full rebind.
    */
   public long dirtyFlags;

   static {
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131362493, 9);
      viewsWithIds.put(R.id.confirm, 10);
   }

   public AddressFormBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // A slot count of 11 covers indices 0 to 10, which the private constructor reads. There are
      // no included layouts, so the include table is null.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
   }

   private AddressFormBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The parent receives the button from slot 10 and the inputs from slots 1 to 8 in its own
      // parameter order. Slot 9, the bottom layout, and slot 0, the root ConstraintLayout, are not
      // passed.
      super(bindingComponent, root, (AppCompatButton)bindings[10], (TextInputEditText)bindings[1], (TextInputEditText)bindings[4], (TextInputEditText)bindings[5], (TextInputEditText)bindings[2], (TextInputEditText)bindings[7], (TextInputEditText)bindings[8], (TextInputEditText)bindings[3], (TextInputEditText)bindings[6]);
      LinearLayout bottomLayout = (LinearLayout)bindings[9];
      // All bits stay set until invalidateAll narrows the flags to 2.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Clears the tags the bound views were found by, once mapping is done.
      this.streetInput.setTag(null);
      this.numberInput.setTag(null);
      this.complementInput.setTag(null);
      this.neighborhoodInput.setTag(null);
      this.cityInput.setTag(null);
      this.stateInput.setTag(null);
      this.zipCodeInput.setTag(null);
      this.countryInput.setTag(null);
      // Tagging the root with this binding lets the runtime find the binding again from the view.
      root.setTag(R.id.dataBinding, this);
      // invalidateAll runs last, so the first pass sees bit 2 and writes every input, even while
      // no address is set.
      this.invalidateAll();
   }

   @Override
   public final void setAddress(Address address) {
      // The field is written outside the lock. The dirty bit set under the lock is what makes
      // executeBindings read the new value.
      this.mAddress = address;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 4 is the same variable id that setVariable accepts for the address.
      this.notifyPropertyChanged(4);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = false;
      // Only id 4 is handled. A value of another type under id 4 fails the cast with
      // ClassCastException, while null is accepted and empties the inputs on the next pass.
      if(4 == variableId) {
         this.setAddress((Address)variable);
         handled = true;
      }

      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Copying and resetting in one locked step means a setAddress that races with the pass
         // sets its bit for the next pass instead of losing it.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Address address = this.mAddress;
      // Masks bits 1 and 2. After the constructor, dirty is 2 and 2 & 3 = 2, so the inputs are
      // written; a dirty value of 0 skips every write.
      long addressChanged = dirty & 3L;
      String country;
      String colony;
      String city;
      String street;
      String outNumber;
      String zipCode;
      String inNumber;
      String state;
      // A null address with changed bits still reaches the writes below, with every value null.
      if(addressChanged != 0L && address != null) {
         country = address.getCountry();
         colony = address.getColony();
         city = address.getCity();
         street = address.getStreet();
         outNumber = address.getOutNumber();
         zipCode = address.getZipCode();
         inNumber = address.getInNumber();
         state = address.getState();
      } else {
         country = null;
         colony = null;
         city = null;
         state = null;
         street = null;
         outNumber = null;
         zipCode = null;
         inNumber = null;
      }

      // Writes happen only when a masked bit is set, so a pass with no change leaves text typed
      // into the inputs untouched.
      if(addressChanged != 0L) {
         BindingAdapters.setText(this.streetInput, zipCode);
         BindingAdapters.setText(this.numberInput, city);
         BindingAdapters.setText(this.complementInput, colony);
         BindingAdapters.setText(this.neighborhoodInput, country);
         BindingAdapters.setText(this.cityInput, outNumber);
         BindingAdapters.setText(this.stateInput, inNumber);
         BindingAdapters.setText(this.zipCodeInput, state);
         BindingAdapters.setText(this.countryInput, street);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         // True while any bit is set, including the gap between a setter and the pass it requests.
         if(this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 requests a full rebind, which the mask 3 in executeBindings includes.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
