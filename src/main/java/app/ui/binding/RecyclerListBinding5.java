/*
 * Binds a layout made of a root LinearLayoutCompat, two text views and a RecyclerView, all found
 * by id. Only the RecyclerView is passed to RecyclerViewBinding. No variables are bound, so the
 * dirty flags only track that a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding5 extends RecyclerViewBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Ids fill slots 1 to 3 and the root takes slot 0, hence four slots.
        SparseIntArray sparseArray = new SparseIntArray();
        viewIdMap = sparseArray;
        sparseArray.put(2131364513, 1);
        viewIdMap.put(2131364515, 2);
        viewIdMap.put(2131363992, 3);
    }

    public RecyclerListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // The views are mapped once and handed on to the super constructor.
    private RecyclerListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (RecyclerView) bindings[3]
        );
        // The -1 marks every bit dirty until invalidateAll below narrows it to 1.
        this.dirtyFlags = -1;
        TextView firstText = (TextView) bindings[1];
        TextView secondText = (TextView) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int varId, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Cleared by executeBindings. hasPendingBindings reports true while it is set.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
