/*
 * Binds a fragment layout with a toolbar and one other id-mapped view, with no variables or
 * expressions. mapBindings fills three slots: the root LinearLayoutCompat at 0, whose tag is
 * cleared, and the two id-mapped views at 1 and 2, which neither this class nor its base keeps. A
 * rebind pass only clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class ToolbarFragmentBinding2 extends PlainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(2131363065, 2);
    }

    public ToolbarFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToolbarFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives only the component and the root, and no views.
        super(bindingComponent, root
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single full-rebind bit. It makes hasPendingBindings true until the next pass
            // clears it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports every id as set while storing nothing.
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
