/*
 * Binds a layout made of a LinearLayout root and one Button, with no expressions to evaluate. The
 * constructor asks mapBindings for two view slots and gives the Button in slot 1 to
 * ActionButtonBinding2. It then stores itself as the root's data-binding tag and calls
 * invalidateAll, which sets bit 1 and requests a rebind. hasPendingBindings is therefore true only
 * between an invalidateAll and the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.library.R;

/**
 * This layout has no bound expressions. executeBindings only clears the flags, and setVariable accepts any id without
 * reading the value.
 */
public final class ButtonBinding6 extends ActionButtonBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The view with this id goes to slot 1 of the array that mapBindings returns. Slot 0 is
        // the root, so the size passed to mapBindings is 2.
        sViewsWithIds.put(R.id.newAmountIconImage, 1);
    }

    public ButtonBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ButtonBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        // -1 is only a starting value; invalidateAll() at the end of the constructor replaces it
        // with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
