/*
 * Binds a PortfolioFilter's title to a header text view above a list of options. setFilter stores
 * the filter and marks bit 0x1, and executeBindings reads the title and sets it on the text view.
 * The options title layout and the RecyclerView are mapped by id and handed to the parent. No
 * expression here touches them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;

public final class PortfolioFilterBinding2 extends FilterBinding   {

    /**
     * Slots 2 and 3 are found by id. Slot 1, the title text, is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_title, 2);
        sViewsWithIds.put(R.id.rvOptions, 3);
    }
    /**
     * All bits start set until invalidateAll() narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * The only view this binding writes to. It takes the filter's title.
     */
    public final TextView titleView;

    public PortfolioFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PortfolioFilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the LinearLayout from slot 2 and the RecyclerView from slot 3.
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and 0x1 marks a new filter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 270 is accepted, the id setFilter notifies.
        if (270 == variableId) {
            setFilter((com.zennetra.android_app.domain.entities.trading.PortfolioFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFilter(com.zennetra.android_app.domain.entities.trading.PortfolioFilter Filter) {
        this.filter = Filter;
        synchronized(this) {
            // ORed in so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennetra.android_app.domain.entities.trading.PortfolioFilter Filter = filter;
        // The title is an int, so it is used as a string resource id rather than as text.
        int FilterTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null filter, FilterTitle stays 0.
                if (Filter != null) {
                    // read Filter.title
                    FilterTitle = Filter.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextView.setText(int) looks the id up in the app resources and shows that string.
            this.titleView.setText(FilterTitle);
        }
    }
}
