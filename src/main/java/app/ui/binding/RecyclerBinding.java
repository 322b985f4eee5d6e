/*
 * Binds a layout whose only view is a RecyclerView: mapBindings runs inline in the super call with
 * one slot, so slot 0, the root, is the RecyclerView handed to the base. There are no variables or
 * observed fields; invalidateAll sets bit 0x1 and executeBindings just clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends RecyclerListBinding {

    public long mDirtyFlags = -1L;

    public RecyclerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        super(bindingComponent, root
                , (RecyclerView) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The one bit keeps hasPendingBindings true until the scheduled pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
