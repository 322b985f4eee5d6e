/*
 * Binds a form of name, birth-date, country and confirm views, sixteen slots in all, to
 * FormBindingBase. Its one variable, step (id 178), is stored by setStep in the dirtyBits field
 * and applied during executeBindings to countryInput through BindingAdapters.setStepText. Bit 1
 * marks a new step and bit 2 a full rebind, and either one leads to the same adapter call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import adapters.BindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.intercom.android.R;

public final class ContactFormBinding extends FormBindingBase {

    /**
     * Slots 2 to 15 are found by id; slots 0 and 1 have no entry and are filled from layout
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 2);
        viewIds.put(2131364180, 3);
        viewIds.put(R.id.txtName, 4);
        viewIds.put(R.id.txtLastNameFather, 5);
        viewIds.put(R.id.txtLastNameMother, 6);
        viewIds.put(R.id.inputLayoutDay, 7);
        viewIds.put(2131362686, 8);
        viewIds.put(R.id.inputLayoutMonth, 9);
        viewIds.put(R.id.month, 10);
        viewIds.put(R.id.inputLayoutYear, 11);
        viewIds.put(R.id.year, 12);
        viewIds.put(2131362813, 13);
        viewIds.put(R.id.beneficiaryTxtCountry, 14);
        viewIds.put(R.id.confirm, 15);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it to the
     * full-rebind bit.
     */
    public long dirtyFlags = -1L;

    public ContactFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the array for slots 0 to 15, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parameter order of FormBindingBase, so reordering its
        // parameters needs the same change here.
        super(bindingComponent, root, (AppCompatButton) bindings[15], (TextInputEditText) bindings[8], (TextView) bindings[13], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextInputLayout) bindings[11], (TextInputEditText) bindings[10], (TextInputEditText) bindings[14], (TextInputEditText) bindings[5], (TextInputEditText) bindings[6], (TextInputEditText) bindings[4], (TextInputEditText) bindings[1], (TextInputEditText) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // countryInput is the target of setStepText, so its binding tag is cleared once it has
        // been mapped.
        this.countryInput.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. executeBindings tests mask 3, which is bit 1 (step) | bit 2, so a full
            // rebind also reapplies the phone's maximum length.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object object, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a setStep that runs during executeBindings sets
            // bit 1 again rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The step is read after the flags are taken, so a pass always uses the latest stored
        // step.
        int dirtyBits = this.dirtyBits;
        // Example: setStep(2) leaves the flags at 1, 1 & 3 is nonzero, and setStepText gets
        // countryInput and 2; with no bits set, nothing is written.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setStepText(this.countryInput, dirtyBits);
        }
    }

    @Override
    public final void setStep(int dirtyBits) {
        this.dirtyBits = dirtyBits;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 178 is the step's id, the same id that setVariable tests.
        notifyPropertyChanged(178);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (178 == variableId) {
            // The cast unboxes an Integer, so a null variable throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setStep((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
