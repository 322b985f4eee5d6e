/*
 * Binds an Address to eight text input fields. setAddress stores the object, sets bit 1 and
 * requests a rebind, while invalidateAll uses bit 2. executeBindings rewrites all eight fields
 * together from one snapshot of the address whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.domain.entities.address.Address;

public final class AddressFormBinding5 extends AddressFormBinding4 {
    /**
     * Only the field container and the confirm button are found by id; the root and the eight
     * fields come from tags.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(2131362493, 9);
        viewIdMap.put(R.id.confirm, 10);
    }

    public AddressFormBinding5(DataBindingComponent component, View view) {
        // Eleven slots: the root at 0, the eight fields, the container and the button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, VIEW_ID_MAP));
    }

    private AddressFormBinding5(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[10], (TextInputEditText) bindings[1], (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[5], (TextInputEditText) bindings[2], (TextInputEditText) bindings[7],
                (TextInputEditText) bindings[8], (TextInputEditText) bindings[3], (TextInputEditText) bindings[6]);
        this.dirtyFlags = -1L;
        LinearLayout fieldsLayout = (LinearLayout) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate the root and each field.
        this.zipField.setTag(null);
        this.cityField.setTag(null);
        this.notesField.setTag(null);
        this.countryField.setTag(null);
        this.nameField.setTag(null);
        this.phoneField.setTag(null);
        this.stateField.setTag(null);
        this.streetField.setTag(null);
        // Registers this binding on the root view so that DataBindingUtil.getBinding can return
        // it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setAddress during the pass marks a new bit
            // instead of being dropped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Address address = this.address;
        String country = null;
        String colony = null;
        String city = null;
        String street = null;
        String outNumber = null;
        String zipCode = null;
        String inNumber = null;
        String state = null;
        // Bit 1 comes from setAddress and bit 2 from invalidateAll, so mask 3 refreshes the fields
        // for either one; for example, flags 1 gives 1 & 3 = 1.
        long addressDirty = flags & 3;
        // With a null address every local stays null, and the eight fields are then written with
        // null.
        if (addressDirty != 0 && address != null) {
            country = address.getCountry();
            colony = address.getColony();
            city = address.getCity();
            street = address.getStreet();
            outNumber = address.getOutNumber();
            zipCode = address.getZipCode();
            inNumber = address.getInNumber();
            state = address.getState();
        }
        // The view writes sit outside the null check so that a cleared address still reaches the
        // fields.
        if (addressDirty != 0) {
            BindingAdapters.setText(this.zipField, zipCode);
            BindingAdapters.setText(this.cityField, city);
            BindingAdapters.setText(this.notesField, colony);
            BindingAdapters.setText(this.countryField, country);
            BindingAdapters.setText(this.nameField, outNumber);
            BindingAdapters.setText(this.phoneField, inNumber);
            BindingAdapters.setText(this.stateField, state);
            BindingAdapters.setText(this.streetField, street);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass rewrites every field from the current
            // address.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        // Nothing here observes the Address object itself, so only a new setAddress call refreshes
        // the fields.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only id 4 is accepted; a value that is not an Address throws ClassCastException.
        if (4 != variableId) {
            return false;
        }
        setAddress((Address) value);
        return true;
    }

    @Override // app.ui.binding.AddressFormBinding4
    public final void setAddress(Address address) {
        // Store the value, set bit 1 under the lock, notify observers of property 4, then schedule
        // executeBindings through requestRebind.
        this.address = address;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
