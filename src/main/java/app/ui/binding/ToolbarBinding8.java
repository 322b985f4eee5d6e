/*
 * Binds a layout made of a LinearLayout root and a toolbar, with no variables. The toolbar fills
 * slot 1 of a two-slot array and goes to the parent constructor. The binding registers itself on
 * the root, marks itself pending, and each pass only clears that pending bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class ToolbarBinding8 extends ToolbarBinding7 {

    public static final  SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new  SparseIntArray();
        // The toolbar id comes from the R class imported at the top, while the dataBinding tag
        // below names the data binding library's R class in full.
        sViewsWithIds.put(R.id.toolbar , 1);
    }

    public long mDirtyFlags;

    public ToolbarBinding8(
            DataBindingComponent bindingComponent,
            View root_
    ) {
        this(
                bindingComponent,
                root_,
                ViewDataBinding.mapBindings(bindingComponent , root_ , 2 , null , sViewsWithIds)
        );
    }

    private ToolbarBinding8(
            DataBindingComponent bindingComponent,
            View root_,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root_,
                (Toolbar)bindings[1]
        );
        // Every bit is set until invalidateAll, at the end of the constructor, lowers the flags to
        // 1.
        this.mDirtyFlags = -1L;
        LinearLayout toolbarView = (LinearLayout)bindings[0];
        toolbarView.setTag(null);
        root_.setTag(androidx.databinding.library.R.id.dataBinding , this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object ,
            int fieldId
    ) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final  boolean setVariable (
            int variableId ,
            @Nullable
            Object variable
    ) {
        // Accepts any id and keeps nothing.
        return true;
    }
}
