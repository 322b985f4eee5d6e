/*
 * Binds a layout whose FrameLayout root holds a SearchView, three CardViews, three ImageViews,
 * three TextViews, a scroll view, a LinearLayout and a RecyclerView. Thirteen view ids map to
 * slots 1 to 13; the constructor hands all of them to the base, grouped by type, then registers
 * itself on the root and requests a first pass. There are no variables or observed data, so
 * executeBindings only clears the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchScreenBinding extends SearchHeaderBinding {

    /**
     * Each put maps a view id to its slot; the slot must match the cast in the private
     * constructor, or the wrong view reaches the base.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131364019, 1);
        VIEWS_WITH_IDS.put(2131363899, 2);
        VIEWS_WITH_IDS.put(2131362669, 3);
        VIEWS_WITH_IDS.put(2131364409, 4);
        VIEWS_WITH_IDS.put(2131363343, 5);
        VIEWS_WITH_IDS.put(2131362671, 6);
        VIEWS_WITH_IDS.put(2131364411, 7);
        VIEWS_WITH_IDS.put(2131363345, 8);
        VIEWS_WITH_IDS.put(2131362670, 9);
        VIEWS_WITH_IDS.put(2131364410, 10);
        VIEWS_WITH_IDS.put(2131363344, 11);
        VIEWS_WITH_IDS.put(2131363681, 12);
        VIEWS_WITH_IDS.put(2131363987, 13);
    }

    public long mDirtyFlags = -1L;

    public SearchScreenBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 slots: the root at 0 plus the 13 id'd views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    private SearchScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The order follows the base constructor's parameters, not slot order: the three CardViews
        // are slots 3, 9 and 6, the ImageViews 5, 11 and 8, and the TextViews 4, 10 and 7.
        super(bindingComponent, root
                , (CardView) bindings[3]
                , (CardView) bindings[9]
                , (CardView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (NestedScrollView) bindings[12]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[13]
                , (SearchView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; executeBindings() just clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // Any id returns true and nothing is stored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
