package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.library.R$id;

import com.airbnb.lottie.LottieAnimationView;

/**
 * This layout has no bound expressions. L only clears the flags, and c0 declines every change.
 */
public final class LottieBinding2 extends PlaceholderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        // Slot 1 holds the LottieAnimationView and slot 0 the root RelativeLayout, which is why
        // the array has size 2.
        sViewsWithIds.put(2131363841, 1);
    }

    public LottieBinding2(androidx.databinding.e_2 bindingComponent, View root) {
        Object[] bindings = androidx.databinding.j_2.Y(bindingComponent, root, 2, null, sViewsWithIds);
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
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

    /**
     * Accepts every variable id without reading the value.
     */
    @Override
    public final boolean o0(int i, Object obj) {
        return true;
    }
}
