/*
 * Binds a layout whose root is a ConstraintLayout and holds two ItemMenuWithSubtitle views, with
 * no variables. mapBindings fills three slots from VIEW_IDS, the private constructor passes slots
 * 1 and 2 to the superclass, and the binding then tags the root with itself. A single flag bit
 * records that the first pass is pending until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.presentation.views.ItemMenuWithSubtitle;

public final class MenuItemsBinding extends AbstractMenuItemsBinding  {

    /**
     * Two child ids mapped to slots 1 and 2; the root takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131361859, 1);
        VIEW_IDS.put(2131364769, 2);
    }

    /**
     * Three slots: the root and the two menu items; the count must match the highest slot plus
     * one.
     */
    @SuppressWarnings("unchecked")
    public MenuItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    /**
     * The casts fail with a ClassCastException if the layout places another view type at either
     * id.
     */
    private MenuItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ItemMenuWithSubtitle) bindings[1]
            , (ItemMenuWithSubtitle) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this instance the one the library returns for the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lone bit 0x1 is all the state this binding tracks.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the menu items receive no bound values here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
