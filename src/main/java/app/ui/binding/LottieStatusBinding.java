/*
 * Toggles between two Lottie animations by a loading flag. With loading true the start animation
 * is shown and the finish one is GONE; with false it is the reverse. setLoading, or variable 244,
 * sets bit 1, invalidateAll sets bit 2, and executeBindings applies both visibilities when either
 * bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.intercom.android.R;

public final class LottieStatusBinding extends LottieBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Title and one further id go to slots 3 and 4. Slots 1 and 2 are the two animations and
        // slot 0 is the root layout.
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(2131364180, 4);
    }

    public long mDirtyFlags;

    public LottieStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private LottieStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives slot 4 before slot 3, so its two text arguments come in the reverse
        // order of the ids above.
        super(bindingComponent, view, (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LottieAnimationView) super.startLottie).setTag((Object) null);
        ((LottieAnimationView) super.finishLottie).setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean bl;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        bl = super.loading;
        // Mask 3 accepts a new loading value (bit 1) or a full invalidation (bit 2).
        long l2 = dirtyFlags & 3L;
        int startVisibility = 0;
        int n2 = 0;
        if (l2 != 0L) {
            if (l2 != 0L) {
                if (bl) {
                    dirtyFlags |= 8L;
                    l2 = 32L;
                } else {
                    dirtyFlags |= 4L;
                    l2 = 16L;
                }
                dirtyFlags |= l2;
            }
            // Both views are set together from one flag, so exactly one of them is VISIBLE after
            // any bind.
            if (!bl) {
                startVisibility = 8;
            }
            // For example, setLoading(false) gives flags 1, and 1 & 3 = 1. startLottie becomes 8
            // (GONE) and finishLottie 0 (VISIBLE).
            if (bl) {
                n2 = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            ((LottieAnimationView) super.startLottie).setVisibility(startVisibility);
            ((LottieAnimationView) super.finishLottie).setVisibility(n2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled = false;
        // Only id 244 is handled; a null Boolean would fail on unboxing.
        if (244 == variableId) {
            this.setLoading((Boolean) object);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setLoading(boolean bl) {
        super.loading = bl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(244);
        this.requestRebind();
    }
}
