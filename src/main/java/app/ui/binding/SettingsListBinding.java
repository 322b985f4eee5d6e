/*
 * Binds a layout whose root is a ScrollView and declares no variables. A checkbox, a button, a
 * list and two text views are mapped into six slots and handed to the parent constructor. The
 * binding then registers itself on the root and requests a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsListBinding extends CheckoutBinding {

    public static final  SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new  SparseIntArray();
        // These ids fill slots 1 to 5: slot 4 becomes the checkbox, 5 the button, 3 the list, and
        // 2 and 1 the two texts passed last.
        sViewsWithIds.put(2131364652, 1);
        sViewsWithIds.put(2131364644, 2);
        sViewsWithIds.put(2131363991, 3);
        sViewsWithIds.put(2131362409, 4);
        sViewsWithIds.put(2131363692, 5);
    }

    public long mDirtyFlags;

    public SettingsListBinding(
            DataBindingComponent bindingComponent,
            View root_
    ) {
        this(
                bindingComponent,
                root_,
                ViewDataBinding.mapBindings(bindingComponent , root_ , 6 , null , sViewsWithIds)
        );
    }

    private SettingsListBinding(
            DataBindingComponent bindingComponent,
            View root_,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root_,
                (AppCompatCheckBox)bindings[4],
                (Button)bindings[5],
                (RecyclerView)bindings[3],
                (TextView)bindings[2],
                (TextView)bindings[1]
        );
        // All bits are set from construction until invalidateAll overwrites them at the end of
        // this constructor.
        this.mDirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag(null);
        // Registers the binding under the library's dataBinding tag so it can be looked up from
        // the root view.
        root_.setTag(R.id.dataBinding , this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object ,
            int fieldId
    ) {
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
        // Reads the flags under the same lock the writers use, so it sees their latest value.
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
            // Pending state is a single bit, and executeBindings() clears it without pushing anything to the
            // views.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final  boolean setVariable (
            int variableId ,
            @Nullable
            Object variable
    ) {
        // Every id is reported as set, and the value is dropped.
        return true;
    }
}
