/*
 * Wires a layout made of a ConstraintLayout and four mapped child views to its superclass, then
 * tags the root view with this binding. All of its dirty state is one bit. invalidateAll() sets it
 * and requests a rebind, and hasPendingBindings() reports it until executeBindings() runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding with no variables. executeBindings() only clears the flags and never touches a view.
 */
public final class AnimatedButtonBinding extends ItemBinding {
    /**
     * Maps each child view id to its index in the array that mapBindings() fills. Index 0 is left
     * for the ConstraintLayout read in the private constructor, so the ids here use indexes 1 to
     * 4.
     */
    public static final SparseIntArray viewIds;
    /**
     * Stays -1 until the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        (viewIds = new SparseIntArray()).put(2131362093, 1);
        AnimatedButtonBinding.viewIds.put(2131364681, 2);
        AnimatedButtonBinding.viewIds.put(2131364545, 3);
        AnimatedButtonBinding.viewIds.put(2131362335, 4);
    }

    public AnimatedButtonBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // 5 is the array size and must exceed the highest index in viewIds, which is 4. The null
        // means the layout has no included layouts.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, null, AnimatedButtonBinding.viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private AnimatedButtonBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] y) {
        // Slots reach the superclass in the order 1, 4, 3, 2. Renumbering an id in viewIds
        // therefore means changing the matching cast here.
        super(bindingComponent, view, (LottieAnimationView)y[1], (Button)y[4], (TextView)y[3], (TextView)y[2]);
        ((ConstraintLayout)y[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // Runs after every view has been handed over, so the first rebind it requests finds all of
        // them in place.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for every id and stores nothing, because there is no variable to hold.
        return true;
    }
}
