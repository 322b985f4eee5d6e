/*
 * Concrete binding for a layout with no binding expressions. The constructor maps the views, hands
 * the RecyclerView to the base and schedules one rebind, and executeBindings only clears the dirty
 * flag. mDirtyFlags starts at -1, invalidateAll sets it to 1 and executeBindings resets it to 0,
 * so hasPendingBindings reports true until the first rebind runs.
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

public final class RecyclerHeaderBinding extends FragmentCivilStatusBinding {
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
        sparseIntArray.put(2131364513, 1);
        sparseIntArray.put(2131364515, 2);
        sparseIntArray.put(2131363992, 3);
    }

    public RecyclerHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 4-slot array: the RelativeLayout root goes in slot 0, and slots 1 to
        // 3 come from the ids in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private RecyclerHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3]);
        // The two TextViews in slots 1 and 2 are only cast and held in locals, so nothing outside
        // the constructor can reach them.
        TextView textView = (TextView) bindings[1];
        TextView textView2 = (TextView) bindings[2];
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
            // Nothing is bound here, so clearing the flag under the lock is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports every variable id as handled and stores nothing, so any value passed in is
        // dropped.
        return true;
    }
}
