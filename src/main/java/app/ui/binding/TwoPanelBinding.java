package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Binds a root layout and one inner panel, with no variables.
 */
public final class TwoPanelBinding extends DualLayoutBinding {


    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public TwoPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the panel, found by id, at 1.
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 2, null, viewIds));
    }

    // Receives the views collected from the inflated layout.
    private TwoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The panel (slot 1) is passed before the root (slot 0).
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        rootLayout.setTag(null);
        root.setTag(R$id.dataBinding, this);
        U();
    }

    static {
        viewIds.put(2131362328, 1);
    }

    @Override
    public final void L() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void U() {
        synchronized (this) {
            // A single bit keeps R() true until the first pass clears it.
            dirtyFlags = 1;
        }
        g0();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean o0(int localFieldId, Object obj) {
        // Returns true for every id, although nothing is stored.
        return true;
    }


}
