/*
 * Binds a layout that has no variables. The constructor collects seven view slots, passes six of
 * them to the base class and calls invalidateAll(). The only state is dirtyFlags: invalidateAll()
 * sets it to 1 and executeBindings() clears it under this object's lock. Nothing is written to the
 * views, so a pass only ends the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.utils.widgets.MoneyEditText;

public final class MoneyInputBinding extends MultiViewBaseBinding {


    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public MoneyInputBinding(DataBindingComponent bindingComponent, View root) {
        // There are no included layouts: slot 0 is the root, and slots 1 to 6 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views collected from the inflated layout.
    private MoneyInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order; for example, slot 6 is the MoneyEditText and slot 1 the
        // ImageView.
        super(bindingComponent, root, (MoneyEditText) bindings[6], (ImageView) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(2131363365, 1);
        viewIds.put(2131363493, 2);
        viewIds.put(2131364500, 3);
        viewIds.put(2131364451, 4);
        viewIds.put(2131363494, 5);
        viewIds.put(2131362834, 6);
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
            // A single bit keeps hasPendingBindings() true until the first pass.
            dirtyFlags = 1;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
