package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binds a frame layout that has no variables. The only dirty bit is the full rebind bit 0x1.
 */
public final class FrameBinding2 extends BaseRowBinding {

    public FrameBinding2(androidx.databinding.e_2 bindingComponent, View root) {
        // The views are mapped before the superclass is set up.
        this(bindingComponent, root, androidx.databinding.j_2.Y(bindingComponent, root, 1, null, null));
    }

    private FrameBinding2(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(root,
            bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        U();
    }

    @Override
    public final void U() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        g0();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
        // Every id is reported as handled and its value is ignored.
        return true;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void L() {
        // There is nothing to draw. Clearing the flag is the whole pass, so R returns false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
