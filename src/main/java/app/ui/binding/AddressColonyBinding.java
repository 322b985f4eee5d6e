/*
 * Binds the colony of one Address into the numberInput field of an address form layout.
 * setVariable() stores the address and raises bit 1, and invalidateAll() raises bit 2.
 * executeBindings() copies and clears the flags under the lock and writes the colony when either
 * bit is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.address.Address;

public final class AddressColonyBinding extends AddressFormBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sixteen ids fill slots 2 to 17. Slot 0 is the root ConstraintLayout and slot 1 the edit
        // text passed to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.input_field, 3);
        sViewsWithIds.put(R.id.streetTextView, 4);
        sViewsWithIds.put(R.id.stateEditText, 5);
        sViewsWithIds.put(R.id.stateInputLayout, 6);
        sViewsWithIds.put(R.id.cityInputLayout, 7);
        sViewsWithIds.put(R.id.complementEditText, 8);
        sViewsWithIds.put(R.id.neighborhoodInputLayout, 9);
        sViewsWithIds.put(R.id.phoneEditText, 10);
        sViewsWithIds.put(R.id.postalCodeInputLayout, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
        sViewsWithIds.put(R.id.interiorNumberInputLayout, 13);
        sViewsWithIds.put(R.id.municipalityInputLayout, 14);
        sViewsWithIds.put(R.id.cityEditText, 15);
        sViewsWithIds.put(R.id.neighborhoodEditText, 16);
        sViewsWithIds.put(R.id.button_only, 17);
    }

    public AddressColonyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // There are no included layouts, so the include table is null; the 18 slots cover the root
        // and every mapped view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private AddressColonyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the views in its own parameter order. numberInput, whose tag is
        // cleared next, is the only view this class writes.
        super(bindingComponent, view, (TextInputEditText) bindings[8], (AppCompatEditText) bindings[1], (TextInputEditText) bindings[12], (TextInputEditText) bindings[14], (AppCompatButton) bindings[17], (TextInputEditText) bindings[16], (TextInputEditText) bindings[6], (TextInputEditText) bindings[10], (TextInputEditText) bindings[4]);
        // Every bit stays set until invalidateAll() replaces the flags with 2.
        this.mDirtyFlags = -1L;
        this.numberInput.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Address address = this.address;
        // Bit 1 comes from setVariable (new address) and bit 2 from invalidateAll() (full refresh). After invalidateAll() alone, 2
        // & 3 = 2, so the colony is still written.
        long addressFlags = dirtyFlags & 3;
        // With a null address or neither bit set, colony is null. For example, setVariable(4,
        // null) raises bit 1, and null is then passed to setText for numberInput.
        String colony = (addressFlags == 0 || address == null) ? null : address.getColony();
        if (addressFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, colony);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own flags, as it has no included bindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 4 is handled; any other id returns false without touching the address
        // or the flags.
        if (4 != variableId) {
            return false;
        }
        // The field is stored before the flag is raised, so the next executeBindings() reads the new address.
        this.address = (Address) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }
}
