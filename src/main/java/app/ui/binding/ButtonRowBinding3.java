/*
 * Concrete binding for a row layout with two buttons, a LinearLayout and a text view: it maps the
 * inflated views into slots, hands them to ItemBinding, and has no variables, so each rebind only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import com.zennetra.android_app.R;

public final class ButtonRowBinding3 extends ItemBinding {
    /**
     * Keys are view ids and values are slots in the array mapBindings fills; the root is slot 0
     * and needs no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(2131362588, 1);
        sViewsWithIds.put(2131364585, 2);
        sViewsWithIds.put(2131362216, 3);
        sViewsWithIds.put(R.id.contractsActionButton, 4);
    }

    public ButtonRowBinding3(androidx.databinding.DataBindingComponent component, View view) {
        // 5 is the slot count: the root plus the four mapped views.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ButtonRowBinding3(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The casts must follow ItemBinding's parameter order, and a view of another type at a
        // slot throws ClassCastException.
        super(component, view, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3],
                (LinearLayout) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1 so hasPendingBindings() stays true until executeBindings() clears it.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled without storing the value.
        return true;
    }
}
