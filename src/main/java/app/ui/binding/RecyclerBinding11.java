/*
 * Binds a layout that is only a RecyclerView. mapBindings, called with one slot and no id map,
 * returns the root itself, which is passed to RecyclerListBinding11. With nothing to bind,
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings clears it again.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding11 extends RecyclerListBinding11 {
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RecyclerBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (RecyclerView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // -1 is a starting value; invalidateAll() below narrows it to 1.
        this.mDirtyFlags = -1L;
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any id and ignores the value.
        return true;
    }
}
