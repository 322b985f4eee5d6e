/*
 * Concrete binding with no binding expressions for a layout rooted in a ScrollView. The
 * constructor maps six slots, passes the checkbox, button, RecyclerView and two text views to the
 * base, and schedules a rebind. mDirtyFlags goes from -1 to 1 in invalidateAll and back to 0 in
 * executeBindings, which is all a rebind does here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollFormBinding extends CheckboxListBinding {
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
        sparseIntArray.put(2131364652, 1);
        sparseIntArray.put(2131364644, 2);
        sparseIntArray.put(2131363991, 3);
        sparseIntArray.put(2131362409, 4);
        sparseIntArray.put(2131363692, 5);
    }

    public ScrollFormBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the ScrollView root in slot 0 and the five ids of sViewsWithIds in slots 1 to
        // 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ScrollFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes slots 4, 5, 3, 2 and 1 in that order, so the base's parameter order, not
        // the slot number, decides which field gets each view. A cast throws ClassCastException if
        // a slot holds another view type.
        super(bindingComponent, view, (AppCompatCheckBox) bindings[4], (Button) bindings[5], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((ScrollView) bindings[0]).setTag((Object) null);
        // Kept under the keyed tag R.id.dataBinding, which is separate from the plain tag cleared
        // on the root.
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
            // With nothing bound, resetting the flag under the lock is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a pending rebind; requestRebind then schedules executeBindings, which resets
            // the flag to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
