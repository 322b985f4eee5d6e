/*
 * Binds a toolbar layout that has no variables. The constructor maps two views, clears the root's
 * tag and invalidates, and executeBindings only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class ToolbarBinding extends ToolbarBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray s = new SparseIntArray();
        sViewsWithIds = s;
        // Slot 1 is the toolbar; slot 0 is the root LinearLayout.
        s.put(R.id.toolbar, 1);
    }

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root plus the toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, while the other bindings here return false
        // for ids they do not handle.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the bits is what makes hasPendingBindings return
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
}
