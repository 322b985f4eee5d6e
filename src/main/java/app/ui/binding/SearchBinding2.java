/*
 * Binds a layout with no variables whose root LinearLayout becomes the superclass's resultsLayout,
 * alongside a button, a RecyclerView and a SearchView. mapBindings fills six slots from VIEW_IDS,
 * the private constructor passes the typed views up, clears the root's tag through that field and
 * registers itself, and the one dirty bit marks the first pass. executeBindings clears that bit
 * and writes no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding2 extends AbstractSearchBinding  {

    /**
     * Five child ids for slots 1 to 5; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131364513, 1);
        VIEW_IDS.put(2131364515, 2);
        VIEW_IDS.put(2131364022, 3);
        VIEW_IDS.put(2131362615, 4);
        VIEW_IDS.put(2131362286, 5);
    }

    /**
     * Six slots: the root plus the five ids above, in one walk of the view tree.
     */
    @SuppressWarnings("unchecked")
    public SearchBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    /**
     * Slot 0, the root, goes up as a LinearLayout, so the root of this layout must be that type or
     * the cast fails.
     */
    private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[5]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (SearchView) bindings[3]
            );
        // Slots 1 and 2 are checked as TextViews and then dropped.
        TextView boundView1 = (TextView) bindings[1];
        TextView boundView2 = (TextView) bindings[2];
        // resultsLayout is the root from slot 0, so this clears the root's own tag before the
        // binding tag is stored on it.
        this.resultsLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queued last so the pass runs against fully set fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit only, so assignment suffices.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
