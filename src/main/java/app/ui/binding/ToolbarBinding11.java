/*
 * Concrete binding for a layout whose only looked-up view is a Toolbar, which it passes to the
 * base. There are no binding expressions, so a rebind only clears mDirtyFlags. The flag starts at
 * -1, invalidateAll sets it to 1 and executeBindings sets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class ToolbarBinding11 extends NewDataUserTradingBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar id maps to slot 1, the only slot besides the root.
        sparseIntArray.put(R.id.toolbar, 1);
    }

    public ToolbarBinding11(DataBindingComponent bindingComponent, View view) {
        // Two slots: the LinearLayout root at 0 and the toolbar at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ToolbarBinding11(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // The binding is kept under the keyed tag androidx.databinding.library.R.id.dataBinding, which is separate from the
        // plain tag cleared on the root.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending rebind; requestRebind then schedules executeBindings, which resets
            // the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id and keeps no value.
        return true;
    }
}
