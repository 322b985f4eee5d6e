/*
 * Binds a LinearLayout root that holds a Toolbar and has no expressions. The constructor maps two
 * slots and casts the Toolbar in slot 1 without passing it to PlainBinding. It then stores itself
 * as the root's data-binding tag and calls invalidateAll. After that, dirtyFlags is 1 until
 * executeBindings clears it, and no setter or field change sets it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import io.intercom.android.R;

/**
 * This layout has no bound expressions. L only clears dirtyFlags, o0 accepts any id, and onFieldChange
 * declines every change.
 */
public final class ToolbarBinding12 extends PlainBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The Toolbar's id puts it in slot 1; slot 0 is the root, hence the size 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ToolbarBinding12(androidx.databinding.DataBindingComponent e, View view) {
        this(e, view, androidx.databinding.ViewDataBinding.mapBindings(e, view, 2, null, sViewsWithIds));
    }

    private ToolbarBinding12(androidx.databinding.DataBindingComponent e, View view, Object[] bindings) {
        super(e, view);
        Toolbar toolbar = (Toolbar) bindings[1];
        // -1 is replaced by 1 in invalidateAll() before the first pass.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next pass.
            return dirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Every id is accepted and the value is neither stored nor read.
        return true;
    }
}
