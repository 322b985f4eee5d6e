/*
 * Wires a consent row layout: mapBindings resolves eight views, and the base keeps a checkbox, a
 * button and two text views. No data is bound, because setVariable accepts every id but stores
 * nothing and executeBindings only resets the flags. The invalidateAll in the constructor
 * schedules one such empty pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

/**
 * Keeps the checkbox, button and two text views from slots 6, 7, 5 and 4; slots 1 to 3 are only
 * cast. executeBindings() binds no variables.
 */
public final class ConsentItemBinding extends AbstractCheckBinding {
    /**
     * Maps seven view ids to slots 1 to 7; slot 0, the root ConstraintLayout, is not in the map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(R.id.title, 1);
        arr.put(2131363408, 2);
        arr.put(2131363452, 3);
        arr.put(2131364594, 4);
        arr.put(R.id.tutorialTxtAddress, 5);
        arr.put(2131362518, 6);
        arr.put(2131363692, 7);
    }

    /**
     * Starts at -1, all bits set, so the binding reports pending work until executeBindings resets
     * it.
     */
    public long dirtyFlags = -1L;

    public ConsentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the slot count: the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ConsentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[6],
                (Button) bindings[7], (TextView) bindings[5],
                (TextView) bindings[4]);
        // Views the base binding does not keep are still type-checked.
        TextView textView = (TextView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        TextView titleView = (TextView) bindings[1];
        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        cl.setTag(null);
        // Stores this binding on the root under the data-binding tag key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and drops the value, so this method never reports an unknown
        // variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
