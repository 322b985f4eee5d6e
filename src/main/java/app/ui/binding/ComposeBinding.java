/*
 * Binds a ConstraintLayout root that hosts a single ComposeView and has no bound expressions.
 * mapBindings fills two slots, and the ComposeView in slot 1 is handed to ComposeHostBinding. The
 * constructor stores this binding as the root's data-binding tag and calls invalidateAll, which
 * sets bit 1 and schedules a pass that only clears it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

/**
 * This layout has no bound expressions. executeBindings only clears the flags, setVariable accepts any id, and onFieldChange
 * declines every change.
 */
public final class ComposeBinding extends ComposeHostBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The view with this id fills slot 1; slot 0 is the root, so mapBindings is asked for two
        // slots.
        sViewsWithIds.put(2131362496, 1);
    }

    public ComposeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ComposeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ComposeView) bindings[1]);
        // -1 is only a starting value; invalidateAll() below replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // True only from an invalidateAll until the next executeBindings, since nothing else
            // sets a bit.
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
