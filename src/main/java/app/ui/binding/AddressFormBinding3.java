/*
 * Binds an address-editing form by copying one Address object into eight text inputs whenever it
 * changes. setAddress stores the object, sets dirty bit 1 and asks for a rebind; executeBindings
 * snapshots and clears the mask under the lock, reads each getter and pushes the value through
 * BindingAdapters.setText. The twelve-slot view array is split among the superclass fields: slot 0
 * is the ScrollView root and slots 9 to 11 are found through the id map.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennetra.android_app.domain.entities.address.Address;

public final class AddressFormBinding3 extends AddressFormBinding2 {

    /**
     * The three mapped ids fill slots 9, 10 and 11, which become the LinearLayout, the
     * TextInputLayout and the Button passed to the superclass.
     */
    public static final SparseIntArray fieldIds = new SparseIntArray();
    static {
        fieldIds.put(2131362493, 9);
        fieldIds.put(2131363169, 10);
        fieldIds.put(2131363692, 11);
    }

    /**
     * Bit 1 marks a new address and bit 2 a full invalidation; either bit makes executeBindings
     * rewrite every input.
     */
    public long dirtyFlags = -1;

    public AddressFormBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 12, null, fieldIds));
    }

    private AddressFormBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextInputEditText) bindings[3],
               (AppCompatEditText) bindings[4], (LinearLayout) bindings[9],
               (TextInputEditText) bindings[6], (TextInputLayout) bindings[10],
               (TextInputEditText) bindings[7], (Button) bindings[11],
               (TextInputEditText) bindings[8], (AppCompatEditText) bindings[2],
               (TextInputEditText) bindings[5],
             (TextInputEditText) bindings[1]);


        cityInput.setTag(null);
        countryInput.setTag(null);

        numberInput.setTag(null);

        notesInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        referenceInput.setTag(null);
        stateInput.setTag(null);
        streetInput.setTag(null);
        postalInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during the update
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Reading the field once makes all eight texts come from the same object even if the field
        // is replaced meanwhile.
        Address address = this.mAddress;
        String addressState = null;
        String addressCity = null;
        String addressReference = null;
        String addressStreet = null;

        String addressZipCode = null;
        String addressColony = null;
        String addressOutNumber = null;

        String addressInNumber = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null address leaves every string null, so each input still receives a setText
            // call, with null, instead of being skipped.
            if (address != null) {
                addressState = address.getState();
                addressCity = address.getCity();
                addressReference = address.getReference();
                addressStreet = address.getStreet();

                addressZipCode = address.getZipCode();
                addressColony = address.getColony();
                addressOutNumber = address.getOutNumber();

                addressInNumber = address.getInNumber();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(cityInput, addressCity);
            // Values follow the getters and not the view names: the colony goes into countryInput
            // and the inner number into notesInput.
            BindingAdapters.setText(countryInput, addressColony);

            BindingAdapters.setText(numberInput, addressOutNumber);

            BindingAdapters.setText(notesInput, addressInNumber);
            BindingAdapters.setText(referenceInput, addressReference);
            BindingAdapters.setText(stateInput, addressState);
            BindingAdapters.setText(streetInput, addressStreet);
            BindingAdapters.setText(postalInput, addressZipCode);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 lies inside the 0x3 mask, so a full invalidation rewrites all eight inputs
            // even when the address has not changed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; a value that is not an Address makes the cast throw
        // ClassCastException, while null passes through.
        if (4 == variableId) {
            setAddress((Address) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAddress(@Nullable Address address) {
        this.mAddress = address;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified before the rebind is queued, so they hear of the
        // change before the views show it.
        notifyPropertyChanged(4);
        requestRebind();
    }

}
