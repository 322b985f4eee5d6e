/*
 * Wraps a layout whose RecyclerView is handed to the superclass, and binds no variables. The
 * constructor maps four slots, clears the RelativeLayout root's tag and registers the binding on
 * the root. executeBindings only clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding4 extends RecyclerBinding3 {
    
    /**
     * Slot 3, which is passed to the superclass as the RecyclerView, comes from the last id in
     * this map. Slots 1 and 2 come from the other two ids.
     */
    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1L;
    
    public RecyclerBinding4(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 4, null, RecyclerBinding4.viewIdMap));
    }

    private RecyclerBinding4(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (RecyclerView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to mark dirty.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Any id is reported as set, so callers never see a variable rejected.
        return true;
    }
    
    static {
        viewIdMap = new SparseIntArray();
        RecyclerBinding4.viewIdMap.put(2131364513, 1);
        RecyclerBinding4.viewIdMap.put(2131364515, 2);
        RecyclerBinding4.viewIdMap.put(2131363992, 3);
    }
}
