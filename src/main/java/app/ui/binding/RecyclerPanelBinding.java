/*
 * Concrete binding for a layout with no binding expressions. The constructor maps six view slots,
 * passes the RecyclerView in slot 5 to the base and schedules a rebind, and executeBindings does
 * nothing but clear the flags. The LinearLayout and the three TextViews found by id are cast but
 * only held in locals.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding extends RecyclerBinding10 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362590, 1);
        sparseIntArray.put(2131364513, 2);
        sparseIntArray.put(2131364515, 3);
        sparseIntArray.put(2131364514, 4);
        sparseIntArray.put(2131363992, 5);
    }

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the slot count: the root in slot 0 plus the five ids registered in the static
        // block, in slots 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[5]);
        // Each cast throws ClassCastException if the layout puts another view type in that slot;
        // that check is the only use of these locals.
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        TextView textView = (TextView) bindings[2];
        TextView textView2 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false until invalidateAll sets the
            // flag again.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for any variable id without storing the value, so callers never see a
        // variable rejected.
        return true;
    }
}
