package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.library.R$id;

/**
 * This layout has no bound expressions. L only clears the flags, and o0 accepts any id without
 * reading the value.
 */
public final class ButtonBinding6 extends ActionButtonBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        // Slot 1 is cast to Button in the constructor; slot 0 is the root LinearLayout.
        sViewsWithIds.put(2131362242, 1);
    }

    public ButtonBinding6(androidx.databinding.e_2 bindingComponent, View root) {
        Object[] bindings = androidx.databinding.j_2.Y(bindingComponent, root, 2, null, sViewsWithIds);
        super(bindingComponent, root, (Button) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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

    /**
     * This assigns 1 instead of OR-ing it in, so one pass covers everything.
     */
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
