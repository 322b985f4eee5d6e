/*
 * Binds a list section layout that declares no variables. The constructor maps five view slots,
 * passes the list, the root container and a text view to the parent, registers the binding on the
 * root and marks it pending. Later passes only clear the pending bit, and every variable id is
 * accepted without anything being stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class OrderListBinding extends ListSectionBinding2 {

    public static final  SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new  SparseIntArray();
        // These ids fill slots 1 to 4 of the five-slot array; slot 4 is handed to the parent as
        // the RecyclerView.
        sViewsWithIds.put(2131364384 , 1);
        sViewsWithIds.put(2131364724 , 2);
        sViewsWithIds.put(2131364402 , 3);
        sViewsWithIds.put(2131361801 , 4);
    }

    public long mDirtyFlags;

    public OrderListBinding(
            DataBindingComponent bindingComponent,
            View root_
    ) {
        this(
                bindingComponent,
                root_,
                ViewDataBinding.mapBindings( bindingComponent , root_ , 5 , null , sViewsWithIds )
        );
    }

    private OrderListBinding(
            DataBindingComponent bindingComponent,
            View root_,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root_,
                (RecyclerView)bindings[4],
                (ConstraintLayout)bindings[0],
                (TextView)bindings[2]
        );
        // All bits are set until invalidateAll, at the end of this constructor, narrows them to
        // the single bit 1.
        this.mDirtyFlags = -1L;

        container.setTag(null);
        // Lets the library find this binding from its root view.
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

    /**
     * Nothing is pushed to the views. The pass only clears the bit, so hasPendingBindings() returns false
     * afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized ( this ) {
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable (
            int variableId ,
            @Nullable
            Object variable
    ) {
        // Returns true for every id without storing the value, so callers see any variable as
        // accepted.
        return true;
    }
}
