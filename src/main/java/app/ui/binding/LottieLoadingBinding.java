/*
 * Binds a loading layout holding an animation view and a text view, with no variables; both are
 * found by id and handed to the base. invalidateAll sets the single dirty bit and executeBindings
 * only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

public final class LottieLoadingBinding extends AnimationBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot 0 is the root; the animation view and the text take slots 1 and 2, so three slots
        // are mapped.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.loadingAnimation, 1);
        viewsWithIds.put(R.id.tv_discover, 2);
    }

    public LottieLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps once and delegates, since the super call must receive the views first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private LottieLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Requires the slot 1 view to be a LottieAnimationView and the root to be a
        // RelativeLayout, otherwise these casts throw.
        super(bindingComponent, root,
                (com.airbnb.lottie.LottieAnimationView) bindings[1],
                (android.widget.TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and marks a full invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Rebinding has no expressions, so it just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
