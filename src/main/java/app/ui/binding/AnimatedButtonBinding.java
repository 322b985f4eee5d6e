package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding with no variables. L() only clears the flags and never touches a view.
 */
public final class AnimatedButtonBinding extends ItemBinding {
    public static final SparseIntArray viewIds;
    /**
     * Stays -1 until the constructor's U() sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        (viewIds = new SparseIntArray()).put(2131362093, 1);
        AnimatedButtonBinding.viewIds.put(2131364681, 2);
        AnimatedButtonBinding.viewIds.put(2131364545, 3);
        AnimatedButtonBinding.viewIds.put(2131362335, 4);
    }

    public AnimatedButtonBinding(final androidx.databinding.e_2 bindingComponent, final View view) {
        // The array has five slots. Slot 0 is the root, and slots 1 to 4 come from viewIds.
        this(bindingComponent, view, androidx.databinding.j_2.Y(bindingComponent, view, 5, null, AnimatedButtonBinding.viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private AnimatedButtonBinding(final androidx.databinding.e_2 bindingComponent, final View view, final Object[] y) {
        super(bindingComponent, view, (LottieAnimationView)y[1], (Button)y[4], (TextView)y[3], (TextView)y[2]);
        ((ConstraintLayout)y[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.U();
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.g0();
    }

    @Override
    public final boolean c0(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean o0(final int n, final Object o) {
        return true;
    }
}
