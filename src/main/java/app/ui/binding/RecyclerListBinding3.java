/*
 * Binds a layout that has no variables and whose root is a LinearLayoutCompat. Five more views are
 * located by id into slots 1 to 5, but this class neither keeps them nor passes them to its base.
 * dirtyFlags is the only state: invalidateAll() sets it to 1 and requests a rebind,
 * executeBindings() clears it under this object's lock, and hasPendingBindings() reports whether
 * it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class RecyclerListBinding3 extends PlainBinding {


    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views collected from the inflated layout.
    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(2131362233, 1);
        viewIds.put(2131362590, 2);
        viewIds.put(2131364515, 3);
        viewIds.put(2131364514, 4);
        viewIds.put(2131363992, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough without variables. It makes hasPendingBindings() report pending work until the
            // first pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, every report returns false.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }


}
