/*
 * Binding that passes one image view from its layout to the base class and binds no values;
 * executeBindings only clears the dirty flags, and the other overrides meet the base contract with
 * nothing to update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class IconTextBinding extends SingleViewBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // Both child views are found by id; slot 0 is the root.
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(2131363092, 1);
        viewIdMap.put(2131364525, 2);
    }

    public IconTextBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_ID_MAP));
    }

    private IconTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        TextView labelView = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 1, so a rebind stays pending until the first pass clears it.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The pass has nothing to write, so it only resets the flags under the lock.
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
        // There are no observable fields to watch.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
