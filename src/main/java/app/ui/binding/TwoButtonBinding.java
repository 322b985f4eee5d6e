/*
 * Maps a three-slot layout, a LinearLayout root and two buttons, hands both buttons to the
 * superclass and tags the root view with this binding. It has no variables, so its dirty state is
 * one bit set by invalidateAll() and cleared by executeBindings(), and no view is ever changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.library.R;

public final class TwoButtonBinding extends ButtonPairBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        (viewIds = new SparseIntArray()).put(2131362247, 1);
        TwoButtonBinding.viewIds.put(R.id.newAmountIconImage, 2);
    }

    public TwoButtonBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, null, TwoButtonBinding.viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private TwoButtonBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] y) {
        // Slot 2 is passed before slot 1, so the superclass's first button is the one mapped from
        // R.id.newAmountIconImage.
        super(bindingComponent, view, (Button)y[2], (Button)y[1]);
        ((LinearLayout)y[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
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
        // Returns true for every id and stores nothing.
        return true;
    }
}
