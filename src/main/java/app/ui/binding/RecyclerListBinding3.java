package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Binds a layout with no variables. Passes only clear the flags, so no view is ever changed by
 * binding.
 */
public final class RecyclerListBinding3 extends PlainBinding {


    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and five views found by id at 1 to 5. Only the root is used
        // here.
        this(bindingComponent, root, ViewDataBinding.Y(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views collected from the inflated layout.
    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        U();
    }

    static {
        viewIds.put(2131362233, 1);
        viewIds.put(2131362590, 2);
        viewIds.put(2131364515, 3);
        viewIds.put(2131364514, 4);
        viewIds.put(2131363992, 5);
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
            // One bit is enough without variables. It makes R() report pending work until the
            // first pass clears it.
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
        // Returns true for every id, even though nothing is stored.
        return true;
    }


}
