/*
 * Binds a label string into a layout with a linear root, a text view and a RecyclerView. setLabel
 * or setVariable marks the label dirty and requests a rebind; executeBindings later reads and
 * clears the dirty bits under the object lock and writes the label when its bit or the invalidate
 * bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTextBinding3 extends RecyclerItemBinding {

    /**
     * Maps a layout view id to a slot so mapBindings can place that view at index 2, the
     * RecyclerView handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363981, 2);
    }
    // views
    public final TextView mboundView1;

    public RecyclerTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the bound text view and 2 the id-mapped list.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerTextBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x2 is set, and the label mask 0x3 includes it, so the
                // next pass rewrites the label.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (278 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        // Mask 0x3 covers label (0x1) and invalidate (0x2); after setLabel the flags are 0x1, and
        // 0x1 & 0x3 is nonzero, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters.setText(this.mboundView1, label);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: label
        0x2L: all (invalidate)
    */
}
