/*
 * Maps the views of an address form into the superclass fields without binding any data.
 * setVariable() accepts an Address but keeps nothing, so the dirty flags only drive
 * hasPendingBindings() until the next executeBindings() zeroes them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.address.Address;

/**
 * Only slots are wired here; no view text is bound, so executeBindings() just clears the flags.
 */
public final class AddressDetailBinding extends AbstractFormBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Eighteen ids fill slots 1 to 18; slot 0 is the root ConstraintLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.input_field, 2);
        sViewsWithIds.put(R.id.streetTextView, 3);
        sViewsWithIds.put(R.id.stateEditText, 4);
        sViewsWithIds.put(R.id.stateInputLayout, 5);
        sViewsWithIds.put(R.id.cityInputLayout, 6);
        sViewsWithIds.put(R.id.complementEditText, 7);
        sViewsWithIds.put(R.id.complementInputLayout, 8);
        sViewsWithIds.put(R.id.municipalityEditText, 9);
        sViewsWithIds.put(R.id.neighborhoodInputLayout, 10);
        sViewsWithIds.put(R.id.phoneEditText, 11);
        sViewsWithIds.put(R.id.postalCodeInputLayout, 12);
        sViewsWithIds.put(R.id.submitButton, 13);
        sViewsWithIds.put(R.id.interiorNumberInputLayout, 14);
        sViewsWithIds.put(R.id.municipalityInputLayout, 15);
        sViewsWithIds.put(R.id.cityEditText, 16);
        sViewsWithIds.put(R.id.neighborhoodEditText, 17);
        sViewsWithIds.put(R.id.button_only, 18);
    }

    public AddressDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Uses 19 slots and no include table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    private AddressDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 7, 9, 13, 15, 18, 17, 5, 11 and 3 go to the superclass in its parameter order. A
        // cast fails if the layout supplies a different view type.
        super(bindingComponent, view, (TextInputEditText) bindings[7], (TextInputEditText) bindings[9], (TextInputEditText) bindings[13], (TextInputEditText) bindings[15], (AppCompatButton) bindings[18], (TextInputEditText) bindings[17], (TextInputEditText) bindings[5], (TextInputEditText) bindings[11], (TextInputEditText) bindings[3]);
        // Starts with every bit set; invalidateAll() below replaces the flags with 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings(), and again after each
            // invalidateAll().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Apart from the constructor's initial -1, bit 2 is the only flag this class sets.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields exist, so nothing is accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Id 4 returns true even for null, since casting null succeeds, while a non-Address value
        // throws ClassCastException. Any other id returns false.
        if (4 == variableId) {
            // The address is accepted but not bound in this layout.
            Address address = (Address) obj;
        } else {
            return false;
        }
        return true;
    }
}
