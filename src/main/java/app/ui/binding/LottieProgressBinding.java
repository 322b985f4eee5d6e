/*
 * Holds a progress layout with an animation view, an image, a text view and guides, and binds no
 * variables. Its dirty flag only records that a pass is due: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.R;

/**
 * Layout with no bound variables; the views are only held, so executeBindings() has nothing to write.
 */
public final class LottieProgressBinding extends EmptyItemBinding {

    /**
     * Maps four ids to slots 1 to 4. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.barrier_6, 1);
        sViewsWithIds.put(R.id.guideline_11, 2);
        sViewsWithIds.put(R.id.guideline_00f4, 3);
        sViewsWithIds.put(io.intercom.android.R.id.progressBar, 4);
    }

    public LottieProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The slot casts check the view types, but the views are not stored in fields.
     */
    private LottieProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1;
        Guideline guideline = (Guideline) bindings[1];
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        LottieAnimationView animationView = (LottieAnimationView) bindings[4];
        AppCompatTextView textView = (AppCompatTextView) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock is the whole pass, so hasPendingBindings() turns false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due. 1 is enough because no masks are tested.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every id is reported as handled, and the value is ignored.
        return true;
    }
}
