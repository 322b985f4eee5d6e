/*
 * Binds an input form by mapping the inflated view tree into six slots and passing the container,
 * edit text, button and text-input layout to the base class. The constructor then registers the
 * binding on its view and marks it dirty. No variable is bound, so a rebind only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding4 extends InputBinding2 {
    /**
     * These five entries fill slots 1 to 5 of the six-slot array, by view id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set means pending work until invalidateAll replaces it with 1 at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364513, 1);
        sViewsWithIds.put(2131364515, 2);
        sViewsWithIds.put(2131364599, 3);
        sViewsWithIds.put(2131362859, 4);
        sViewsWithIds.put(2131364324, 5);
    }

    public InputFormBinding4(DataBindingComponent obj, View view) {
        this(obj, view, ViewDataBinding.mapBindings(obj, view, 6, null, sViewsWithIds));
    }

    private InputFormBinding4(DataBindingComponent obj, View view, Object[] component) {
        super(obj, view, (LinearLayout) component[0], (TextInputEditText) component[4], (AppCompatButton) component[5], (TextInputLayout) component[3]);
        // The container's binding tag is cleared so it isn't left on the view after mapping.
        this.container.setTag((Object) null);
        // Registering on the root view lets DataBindingUtil.getBinding find this binding later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared under the lock so hasPendingBindings sees a consistent value.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int MonthReturn, Object Object) {
        return true;
    }
}
