/*
 * Concrete binding that gathers six views with mapBindings, hands the button, the root
 * LinearLayout, the RecyclerView and the SearchView to the SearchListBinding5 constructor, and
 * registers itself on the root view. Its dirtyFlags only record whether a pass is pending, and the
 * first executeBindings sets them to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No bound expressions here: executeBindings() only clears the pending bit, and o0 accepts every id without
 * storing anything.
 */
public final class SearchResultsBinding3 extends SearchListBinding5 {
    /**
     * Maps five view ids without binding tags to slots 1 to 5 of the array mapBindings fills; slot
     * 0 is the root LinearLayout.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public SearchResultsBinding3(DataBindingComponent bindingComponent, View root) {
        // Six is the size of that array, one slot for each view the binding looks up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
    }

    private SearchResultsBinding3(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (AppCompatButton) views[5], (LinearLayout) views[0], (RecyclerView) views[4], (SearchView) views[3]);
        // -1 marks everything pending until invalidateAll() below replaces it with the single bit 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll's requestRebind schedules that first pass instead of running it during
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(2131364513, 1);
        idMap.put(2131364515, 2);
        idMap.put(2131364022, 3);
        idMap.put(2131362615, 4);
        idMap.put(2131362286, 5);
    }
}
