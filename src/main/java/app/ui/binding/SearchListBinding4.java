/*
 * Concrete binding for a LinearLayout with two RecyclerViews and a SearchView, all handed to the
 * base class. The constructor maps four views, clears the root's tag, stores itself on the root
 * and calls invalidateAll. executeBindings just resets the flag and writes no view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchListBinding4 extends SearchListBinding3 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // As the constructor casts them, slot 1 is a RecyclerView, slot 2 the SearchView and slot
        // 3 the other RecyclerView; slot 0 is the root.
        VIEW_IDS.put(2131363887, 1);
        VIEW_IDS.put(2131364016, 2);
        VIEW_IDS.put(2131362880, 3);
    }

    /**
     * All bits are set until invalidateAll() at the end of the constructor replaces them with 1.
     */
    public long dirtyFlags = -1;

    public SearchListBinding4(androidx.databinding.DataBindingComponent eVar, View view) {
        this(eVar, view, androidx.databinding.ViewDataBinding.mapBindings(eVar, view, 4, null, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private SearchListBinding4(androidx.databinding.DataBindingComponent eVar, View view, Object[] bindings) {
        // The base class receives slot 3, then slot 1, then slot 2, not slot order.
        super(eVar, view, (RecyclerView) bindings[3], (RecyclerView) bindings[1], (SearchView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is reported as handled and nothing is stored.
        return true;
    }
}
