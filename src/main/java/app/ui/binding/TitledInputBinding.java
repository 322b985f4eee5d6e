/*
 * Binds a form layout with one variable, an active flag that shows or hides labelText and
 * secondaryInput together. setActive() stores the flag in mChanged, sets bit 0x1 and requests a
 * rebind, while invalidateAll() sets bit 0x2. executeBindings() takes and clears the bits under
 * this object's lock and acts when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class TitledInputBinding extends FormInputBinding2 {


    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public TitledInputBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, two tagged views in slots 1 and 2, and the five ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Receives the views collected from the inflated layout.
    private TitledInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 1, 6 and 2 go to the base class; slots 3 to 5 are only located.
        super(root, (Button) bindings[7], (TextView) bindings[1], (AppCompatEditText) bindings[6],
                (AppCompatEditText) bindings[2], bindingComponent);
        labelText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        secondaryInput.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.title, 3);
        viewIds.put(2131364180, 4);
        viewIds.put(2131362929, 5);
        viewIds.put(2131363669, 6);
        viewIds.put(2131363692, 7);
    }

    @Override
    public final void setActive(boolean active) {
        mChanged = active;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 254 is the id that setVariable() sends here.
        notifyPropertyChanged(254);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int visible = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean active = mChanged;
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (active) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: active false gives 8 (View.GONE) for both views, and true gives 0
            // (View.VISIBLE).
            visible = (active) ? (0) : (8);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            labelText.setVisibility(visible);
            secondaryInput.setVisibility(visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x3, so the first pass sets visibility from whatever
            // mChanged holds.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        boolean result = true;
        if (254 == localFieldId) {
            // The value must be a non-null Boolean, because it is unboxed.
            setActive(((boolean) obj));
        } else {
            // Any other id returns false.
            result = false;
        }
        return result;
    }


}
