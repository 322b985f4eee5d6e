/*
 * Binds a layout made of a root LinearLayout and a toolbar found by id. Only the root is passed to
 * SingleViewBinding. With no variables, executeBindings only clears the dirty mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class ToolbarBinding3 extends SingleViewBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        // The toolbar takes slot 1 and the root slot 0, so two slots are mapped.
        sparseArray.put(R.id.toolbar, 1);
    }

    public ToolbarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor.
    private ToolbarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (LinearLayout) bindings[0]
        );
        // The -1 marks every bit dirty until invalidateAll narrows it to 1.
        this.dirtyFlags = -1;
        Toolbar toolbar = (Toolbar) bindings[1];
        ((LinearLayout) this.contentView).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int varId, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees pending work.
            // hasPendingBindings stays true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
