/*
 * Attaches a data binding to a list item layout that has no variables and no binding expressions.
 * The constructor maps six slots, clears the root's tag and registers the binding on the root
 * view. executeBindings only clears the flag set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ListItemBinding2 extends PlainBinding {
    
    /**
     * Gives slots 1 to 5 to views found by id. Slot 0 is the LinearLayoutCompat root.
     */
    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1L;
    
    public ListItemBinding2(final androidx.databinding.DataBindingComponent component, final View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 6, null, ListItemBinding2.viewIdMap));
    }

    private ListItemBinding2(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view);
        ((LinearLayoutCompat) bindings[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings reports true until that
        // pass runs.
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
        // Reports any variable id as handled without storing the value.
        return true;
    }
    
    static {
        viewIdMap = new SparseIntArray();
        ListItemBinding2.viewIdMap.put(2131362233, 1);
        ListItemBinding2.viewIdMap.put(2131362590, 2);
        ListItemBinding2.viewIdMap.put(2131364515, 3);
        ListItemBinding2.viewIdMap.put(2131364514, 4);
        ListItemBinding2.viewIdMap.put(2131363992, 5);
    }
}
