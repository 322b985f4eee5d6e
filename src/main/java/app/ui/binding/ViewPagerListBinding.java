/*
 * Concrete binding for a layout with an ImageView, an EditText, a ViewPager, a RecyclerView and
 * two TextViews. The constructor maps seven slots, hands five views to the base and schedules a
 * rebind. No expressions are bound, so executeBindings only clears mDirtyFlags, and setVariable
 * accepts any id without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public final class ViewPagerListBinding extends ListPagerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, every bit set, until invalidateAll() replaces it with 1.
     */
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
        // Some ids are taken from R.id and others are given as raw numbers; each value is the slot
        // that mapBindings fills for that view.
        sparseIntArray.put(R.id.btnRecordsBack, 1);
        sparseIntArray.put(2131364018, 2);
        sparseIntArray.put(R.id.tutorialViewPager, 3);
        sparseIntArray.put(2131364246, 4);
        sparseIntArray.put(2131364305, 5);
        sparseIntArray.put(2131363994, 6);
    }

    public ViewPagerListBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the LinearLayout root at 0 and the six ids of sViewsWithIds at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private ViewPagerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1, 6, 2, 5 and 3 go to the base in its parameter order.
        super(bindingComponent, view, (ImageView) bindings[1], (RecyclerView) bindings[6], (EditText) bindings[2], (TextView) bindings[5], (ViewPager) bindings[3]);
        // Slot 4 is cast to TextView and held only in this local.
        TextView textView = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
            // Clearing under the lock makes hasPendingBindings false until invalidateAll runs
            // again.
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
        // Returns true for every id and keeps no value.
        return true;
    }
}
