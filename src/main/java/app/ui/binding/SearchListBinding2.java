/*
 * Binds a search screen made of a toolbar, a SearchView and a RecyclerView under a
 * ConstraintLayout root. The id table places them in slots 1 to 3. The SearchView and RecyclerView
 * go to the parent class, while the toolbar is only cast. With no variables, binding just clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.intercom.android.R;

public final class SearchListBinding2 extends SearchListBinding {

    /**
     * Maps three view ids to slots 1, 2 and 3 of the four-slot bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        // Slot 2 is cast to SearchView and slot 3 to RecyclerView below, so these entries must
        // keep those positions.
        sViewsWithIds.put(2131364022, 2);
        sViewsWithIds.put(2131362615, 3);
    }

    public SearchListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView (slot 3) is passed before the SearchView (slot 2), following the parent
        // constructor's parameter order.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (SearchView) bindings[2]
            );
        // the toolbar is only type-checked here
        Toolbar toolbar = (Toolbar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a pass only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
