/*
 * Finds a toolbar and a fragment container in a layout that has no binding expressions. Its only
 * state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import io.intercom.android.R;

public final class ToolbarFragmentBinding extends ToolbarBinding5 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 1 and the fragment container to slot 2. Slot 0 is the tagged
        // root layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(2131363065, 2);
    }

    public long dirtyFlags = -1L;

    public ToolbarFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the toolbar and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the toolbar is kept, through the superclass. The container is read into a local.
        super(bindingComponent, root, (Toolbar) bindings[1]);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This single bit only records that the initial pass is still pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flag, and after that
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
