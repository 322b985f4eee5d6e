/*
 * Binding for a RelativeLayout that holds two TextViews and a RecyclerView, with no variables to
 * bind. The RecyclerView from slot 3 goes to the superclass. The constructor then clears the
 * layout's tag, registers the binding on the root and schedules one pass, and executeBindings does
 * nothing but reset the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding8 extends RecyclerListBinding8 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 come from these view ids; slot 0, the RelativeLayout, is not in the table.
        sViewsWithIds.put(2131364513, 1);
        sViewsWithIds.put(2131364515, 2);
        sViewsWithIds.put(2131363992, 3);
    }

    public RecyclerBinding8(DataBindingComponent _bindingComponent, View _root) {
        // Four slots hold the layout plus the three mapped views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private RecyclerBinding8(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (RecyclerView) bindings[3]);
        TextView titleText = (TextView) bindings[1];
        TextView subtitleText = (TextView) bindings[2];
        RelativeLayout relativeLayout = (RelativeLayout)bindings[0];
        relativeLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because no input is ever tracked.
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
        boolean variableSet = true;
        // Returns true for any id, and no variable is stored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only effect of a pass is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
