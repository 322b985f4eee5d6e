/*
 * Binding for a scroll-view layout that passes a button, a recycler view and a text view to the
 * base class and binds no values; executeBindings only clears the dirty flags, and invalidateAll
 * sets bit 1 so that one such pass stays pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollBinding extends TitleBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // The three child views are found by id; slot 0 is the scroll-view root.
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(2131363972, 1);
        viewIdMap.put(2131364381, 2);
        viewIdMap.put(2131362248, 3);
    }

    public RecyclerScrollBinding(DataBindingComponent component, View view) {
        // Four slots: the root and the three ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_ID_MAP));
    }

    private RecyclerScrollBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view for DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to copy, so the pass only resets the flags under the lock.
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
            // Bit 1 makes hasPendingBindings true until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
