/*
 * Binds a layout whose root is a LinearLayout and which has no variables: the public constructor
 * has ViewDataBinding.mapBindings fill a five-slot array from VIEW_IDS, and the private one casts
 * the slots, hands a button and a RecyclerView to the superclass and registers itself on the root.
 * The dirty flag tracks only the first pass. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListBinding extends AbstractButtonListBinding  {

    /**
     * Maps child view ids to their slots in the bindings array; slot 0 is the root, so the entries
     * start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131364513, 1);
        VIEW_IDS.put(2131364515, 2);
        VIEW_IDS.put(2131363975, 3);
        VIEW_IDS.put(2131362216, 4);
    }

    /**
     * The 5 is the array length mapBindings fills: one slot for the root plus the four ids in
     * VIEW_IDS. An id added there needs this count raised, or its slot has no room.
     */
    @SuppressWarnings("unchecked")
    public ButtonListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    /**
     * Each slot is cast to the type the layout puts there, so a view whose type changes in the
     * layout fails here with a ClassCastException; slot 4 goes up as the button and slot 3 as the
     * list.
     */
    private ButtonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[4]
            , (RecyclerView) bindings[3]
            );
        // Slots 1 and 2 are cast but kept only in locals, so the binding holds no reference to
        // these text views once construction ends.
        TextView boundView1 = (TextView) bindings[1];
        TextView boundView2 = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's dataBinding tag, where the data binding library looks
        // to return the existing binding for that root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the superclass fields and the root tag are in place before a pass is
        // requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use, so overwriting the flags instead of OR-ing loses
                // nothing.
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
            // No expressions are bound here, so a pass only clears the flag that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
