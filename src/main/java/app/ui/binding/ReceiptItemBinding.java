/*
 * Binding for a row with an icon, three TextViews and an action button, with no variables to bind.
 * The constructor maps six view slots, passes three of them to the superclass, clears the tag on
 * the LinearLayout in slot 0, registers the binding on the root and schedules one pass.
 * executeBindings only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ReceiptItemBinding extends ButtonRowBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Keys are view resource ids and values are slots 1 to 5; slot 0 is not in the table and
        // is the layout whose tag is cleared below.
        sViewsWithIds.put(R.id.termsRowIconImage, 1);
        sViewsWithIds.put(2131362677, 2);
        sViewsWithIds.put(2131362679, 3);
        sViewsWithIds.put(2131362678, 4);
        sViewsWithIds.put(R.id.termsRowActionButton, 5);
    }

    public ReceiptItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private ReceiptItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // This superclass takes the root first and the binding component last, with the button,
        // icon and text from slots 5, 1 and 4 in between.
        super(_root, (Button) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], _bindingComponent);
        TextView titleText = (TextView) bindings[2];
        TextView subtitleText = (TextView) bindings[3];
        LinearLayout linearLayout = (LinearLayout)bindings[0];
        linearLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it only makes the next pass run.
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
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
