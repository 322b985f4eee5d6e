/*
 * Binds a LinearLayout root that holds a toolbar and declares no variables. The constructor maps
 * the two views, passes the binding component and root to PlainBinding, and registers itself on
 * the root. It then calls invalidateAll(), which sets pendingFlags to 1 and requests a rebind, and
 * executeBindings() only sets the flag back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToolbarLayoutBinding extends PlainBinding {

    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    public ToolbarLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root at 0 and the toolbar id at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ToolbarLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // -1 marks everything pending until invalidateAll() below sets the flag to 1.
        pendingFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.intercom.android.R.id.toolbar, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.pendingFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // Accepts any id without storing the value.
        return true;
    }
}
