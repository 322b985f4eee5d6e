/*
 * Connects a layout of two buttons inside a LinearLayout to its view slots. The public constructor
 * runs mapBindings over the inflated root. The private constructor hands the buttons and the root
 * layout to ButtonBarBinding, registers this binding on the root and schedules the first pass.
 * Dirty state is one flag word, and each read or write of it holds the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding with no variables. executeBindings only clears the flag, and setVariable stores nothing.
 */
public final class ActionsBinding extends ButtonBarBinding {

    /**
     * Maps view resource ids to slots in the array that mapBindings returns; the slot numbers must
     * stay in step with the casts in the private constructor, where slots 4 and 5 are read as
     * Buttons.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131364394, 1);
        viewIds.put(R.id.currentJobMessageView, 2);
        viewIds.put(2131364393, 3);
        viewIds.put(2131362250, 4);
        viewIds.put(2131362249, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 6 sizes the array for slots 0 to 5, and null means the layout has no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the tagged root and becomes buttonBar; a layout change that puts another view
        // type in a slot fails here with a ClassCastException.
        super(bindingComponent, root, (Button) bindings[5], (Button) bindings[4], (LinearLayout) bindings[0]);
        this.buttonBar.setTag(null);
        // Registering under the dataBinding tag lets DataBindingUtil.getBinding find this binding
        // from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested outside the lock, so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object object, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all there is to do, and it makes hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id, so callers see every variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }
}
