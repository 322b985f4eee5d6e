/*
 * Binding that passes one button from its layout to the base class and binds no values.
 * executeBindings only clears the dirty flags, so invalidateAll and the rebind it schedules change
 * no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ButtonGroupBinding extends ButtonBinding3 {
    /**
     * Every listed view is found by id; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(2131364480, 1);
        viewIdMap.put(2131364477, 2);
        viewIdMap.put(2131364478, 3);
        viewIdMap.put(2131364479, 4);
        viewIdMap.put(2131362256, 5);
    }

    public ButtonGroupBinding(DataBindingComponent component, View view) {
        // Six slots: the root and the five ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_ID_MAP));
    }

    private ButtonGroupBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[5]);
        this.dirtyFlags = -1L;
        AppCompatTextView firstText = (AppCompatTextView) bindings[2];
        AppCompatTextView secondText = (AppCompatTextView) bindings[3];
        AppCompatTextView thirdText = (AppCompatTextView) bindings[4];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1, so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass; there is nothing to copy into
            // views.
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        // There are no observable fields to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
