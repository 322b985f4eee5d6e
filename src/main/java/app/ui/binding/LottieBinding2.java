/*
 * Sets up a binding for a RelativeLayout root that holds a LottieAnimationView in slot 1;
 * PlaceholderBinding receives only the component and the root. There is nothing to bind. The
 * constructor tags the root with this binding and calls invalidateAll, setting bit 1 and
 * requesting a rebind, and executeBindings just returns the flags to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * This layout has no bound expressions. executeBindings only clears the flags, and onFieldChange declines every change.
 */
public final class LottieBinding2 extends PlaceholderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // This id puts the animation view in slot 1; slot 0 is the root, so two slots are mapped.
        sViewsWithIds.put(2131363841, 1);
    }

    public LottieBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LottieBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        LottieAnimationView animationView = (LottieAnimationView) bindings[1];
        // -1 is a starting value that invalidateAll() replaces with 1 before any pass.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Accepts every id without reading or storing the value, so setVariable never reports an
        // unknown variable.
        return true;
    }
}
