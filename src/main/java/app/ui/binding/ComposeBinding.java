package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R$id;

/**
 * This layout has no bound expressions. L only clears the flags, o0 accepts any id, and c0
 * declines every change.
 */
public final class ComposeBinding extends ComposeHostBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        // Slot 1 holds the ComposeView passed to the base class, and slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(2131362496, 1);
    }

    public ComposeBinding(androidx.databinding.e_2 bindingComponent, View root) {
        Object[] bindings = androidx.databinding.j_2.Y(bindingComponent, root, 2, null, sViewsWithIds);
        super(bindingComponent, root, (ComposeView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        U();
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        g0();
    }

    @Override
    public final boolean o0(int i, Object obj) {
        return true;
    }
}
