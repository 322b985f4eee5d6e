/*
 * Binds a form with three text fields, a RecyclerView, a button and an inner LinearLayout under a
 * LinearLayout root. The binding has no variables, so executeBindings only clears the dirty flags
 * and setVariable reports every id handled; the class maps views into the superclass and registers
 * itself on the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchFormBinding2 extends RecyclerFormBinding
{
    public static final SparseIntArray viewIds;
    public long dirtyFlags;
    
    static {
        (viewIds = new SparseIntArray()).put(2131363971, 1);
        // Slots 1 to 6 are all filled by view id; slot 0 is the root itself.
        SearchFormBinding2.viewIds.put(2131362849, 2);
        SearchFormBinding2.viewIds.put(2131362852, 3);
        SearchFormBinding2.viewIds.put(2131362850, 4);
        SearchFormBinding2.viewIds.put(2131362332, 5);
        SearchFormBinding2.viewIds.put(2131362287, 6);
    }
    
    public SearchFormBinding2(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 7, null, SearchFormBinding2.viewIds));
    }
    
    private SearchFormBinding2(final DataBindingComponent component, final View view, final Object[] array) {
        // Slot 5 is the inner LinearLayout, slot 6 the button, slots 2, 4 and 3 the three
        // EditTexts in that order, and slot 1 the RecyclerView.
        super(component, view, (LinearLayout)array[5], (Button)array[6], (EditText)array[2], (EditText)array[4], (EditText)array[3], (RecyclerView)array[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
