/*
 * Holds no bound data, so pendingFlags is the only state: the constructor sets it to -1, and
 * invalidateAll() then sets it to 1 and requests a rebind. The constructor maps the inflated views
 * by id, clears the root's layout tag and registers itself on the root view. hasPendingBindings()
 * then reports true until executeBindings() sets the flag to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Binding for a ConstraintLayout root with no bound variables. executeBindings() only clears pendingFlags, and
 * setVariable stores nothing.
 */
public final class CheckBoxToolbarBinding extends PlainBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * the constructor casts to ConstraintLayout, so the ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    public long pendingFlags;

    public CheckBoxToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the size of the bindings array: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private CheckBoxToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(io.intercom.android.R.id.toolbar, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.openText, 3);
        sViewsWithIds.put(R.id.marketOpenText, 4);
        sViewsWithIds.put(R.id.greenLine, 5);
        sViewsWithIds.put(R.id.askText, 6);
        sViewsWithIds.put(R.id.gridLayout, 7);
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id, although nothing is stored.
        return true;
    }
}
