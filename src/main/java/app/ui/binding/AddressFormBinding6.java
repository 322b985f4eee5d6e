/*
 * Binds a layout whose only declared variable is an Address, and no view is ever written from that
 * address. The constructors map the root's views into a seven-slot array, hand the button in slot
 * 6 to the parent binding, register this binding on the root and mark everything pending.
 * executeBindings then only clears the pending state under the object's lock, and
 * hasPendingBindings reads it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.address.Address;

public final class AddressFormBinding6 extends AddressButtonBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slot 6 holds the button
     * passed to the parent constructor.
     */
    public static final  SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(2131364480, 1);
        sViewsWithIds.put(2131364481, 2);
        sViewsWithIds.put(2131364477, 3);
        sViewsWithIds.put(2131364478, 4);
        sViewsWithIds.put(2131364479, 5);
        sViewsWithIds.put(2131362286, 6);
    }

    public long mDirtyFlags;

    public AddressFormBinding6(
            DataBindingComponent bindingComponent,
            View root_
    ) {
        this(
                bindingComponent,
                root_,
                ViewDataBinding.mapBindings( bindingComponent , root_ , 7 , null , sViewsWithIds )
        );
    }

    private AddressFormBinding6(
            DataBindingComponent bindingComponent,
            View root_,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root_,
                ( Button )
                bindings[6]
        );
        // Starts with every bit set, so the binding counts as pending even before invalidateAll
        // narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ( ( ConstraintLayout )
                bindings[0])
                .setTag(
                        null
                );
        // Registers this binding on the root view so the data binding library can return it for
        // that view.
        root_.setTag(R.id.dataBinding , this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, so hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final  boolean setVariable (
            int variableId ,
            @Nullable
            Object variable
    ) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it stores the address directly without touching the
        // dirty flags or requesting a rebind; any other id returns false.
        if (4 == variableId) {
            address = (Address) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final  void setAddress (
            @Nullable
            Address address
    ) {
        this.address = address;
    }
}
