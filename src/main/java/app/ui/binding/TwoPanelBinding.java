/*
 * Binds a layout that has no variables and is made of two LinearLayouts: the root and the view
 * with id btnUpdateFiscal. The constructor passes both to the base class and calls
 * invalidateAll(). After that the only state is dirtyFlags, which is set to 1 there and cleared by
 * executeBindings() under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TwoPanelBinding extends DualLayoutBinding {


    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public TwoPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    // Receives the views collected from the inflated layout.
    private TwoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view found by id goes first and the root second.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[0]);
        secondLayout.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(R.id.btnUpdateFiscal, 1);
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
            // A single bit keeps hasPendingBindings() true until the first pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields exist, so every report returns false.
        switch (localFieldId) {
        }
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
