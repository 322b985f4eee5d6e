/*
 * Binds a layout whose root LinearLayout holds a TextView and a Button, both exposed through the
 * parent class. The binding has no variables. Binding only clears the dirty flag, and setVariable
 * accepts any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zennetra.android_app.R;

public final class ActionButtonBinding extends ButtonTextBinding2 {

    /**
     * Maps two view ids to slots 1 and 2 of the bindings array. The root LinearLayout is slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 marks everything dirty. The constructor's invalidateAll then replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364562, 1);
        sViewsWithIds.put(R.id.newAmountIconImage, 2);
    }

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to Button and slot 1 to TextView. The parent receives them in that order,
        // so swapping the ids in the table would break these casts.
        super(root, (Button) bindings[2]
            , (TextView) bindings[1]
            , bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view depends on any variable, so a pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers never see a variable rejected.
        return true;
    }
}
