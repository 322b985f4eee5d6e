/*
 * Binds a layout with a NestedScrollView root, a toolbar and a FragmentContainerView, and has no
 * variables to bind. Its only state is dirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import io.intercom.android.R;

public final class FragmentContainerBinding extends PlainBinding {
    /**
     * Maps the two view ids to slots 1 and 2 of the array mapBindings returns.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(2131363065, 2);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public FragmentContainerBinding(DataBindingComponent component, View root) {
        // 3 is the array length: the root in slot 0 plus the two ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private FragmentContainerBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root);
        // invalidateAll() below overwrites this with 1, so -1 lasts only until the constructor ends.
        this.dirtyFlags = -1L;

        FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];

        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag((Object) null);

        // Registers this object on the root view so DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, so any setVariable call on this
        // binding reports success.
        return true;
    }
}
