/*
 * Binds a layout whose ConstraintLayout root holds five text views and a button, found through
 * viewIds, and accepts one Address variable under id 4. The constructor maps the views, passes the
 * button to the parent, registers itself on the root view and calls invalidateAll, so a pass is
 * pending from the start. Every read or write of dirtyFlags happens under the object's lock, and
 * hasPendingBindings reports whether any bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.address.Address;

/**
 * Holds an address variable. setAddress only stores it and raises no dirty bit, and executeBindings binds
 * nothing from it.
 */
public final class AddressBinding2 extends AddressBinding {

    public long dirtyFlags;

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131364480, 1);
        viewIds.put(2131364481, 2);
        viewIds.put(2131364477, 3);
        viewIds.put(2131364478, 4);
        viewIds.put(2131364479, 5);
        viewIds.put(2131362286, 6);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock invalidateAll uses keeps a pass from racing a call to
        // invalidateAll on another thread.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 is the full-refresh bit; executeBindings clears it without binding anything.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object object, int important2) {
        return false;
    }

    public AddressBinding2(DataBindingComponent component, View view) {
        // 7 is the array length: the root in slot 0 plus slots 1 to 6 from viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private AddressBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[6]);
        this.dirtyFlags = -1L;
        AppCompatTextView textViews = (AppCompatTextView) bindings[3];
        AppCompatTextView textViews2 = (AppCompatTextView) bindings[4];
        AppCompatTextView textViews3 = (AppCompatTextView) bindings[5];
        AppCompatTextView textViews4 = (AppCompatTextView) bindings[1];
        AppCompatTextView textViews5 = (AppCompatTextView) bindings[2];

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object) null);

        // Lets DataBindingUtil.getBinding return this object for the root view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (4 != variableId) {
            return false;
        }

        this.setAddress((Address) object);

        return true;
    }

    @Override
    public final void setAddress(Address wAddress) {
        this.address = wAddress;
    }
}
