package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.library.R;

/**
 * Binding for two buttons with no variables. Nothing is ever redrawn.
 */
public final class TwoButtonBinding extends ButtonPairBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        (viewIds = new SparseIntArray()).put(2131362247, 1);
        TwoButtonBinding.viewIds.put(2131362242, 2);
    }

    public TwoButtonBinding(final androidx.databinding.e_2 bindingComponent, final View view) {
        // The array has three slots. Slot 0 is the root, and slots 1 and 2 are the buttons from
        // viewIds.
        this(bindingComponent, view, androidx.databinding.j_2.Y(bindingComponent, view, 3, null, TwoButtonBinding.viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private TwoButtonBinding(final androidx.databinding.e_2 bindingComponent, final View view, final Object[] y) {
        // y[2] is passed before y[1]. The order follows the superclass parameters, not the slot
        // numbers.
        super(bindingComponent, view, (Button)y[2], (Button)y[1]);
        ((LinearLayout)y[0]).setTag((Object)null);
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
