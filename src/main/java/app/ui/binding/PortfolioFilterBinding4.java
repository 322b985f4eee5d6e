/*
 * Binds a portfolio filter's title resource and a quantity into two text views, and finds the
 * toolbar, its title, a list and filter layouts only by id. setFilter sets bit 0x1, setQuantity
 * (and setSelectedIndex through it) sets bit 0x2, and invalidateAll sets 0x4. executeBindings
 * writes quantityText when the filter bit or the full bit is set, and writes emptyView when the
 * quantity bit or the full bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;

import io.intercom.android.R;

public final class PortfolioFilterBinding4 extends PortfolioFilterBinding3 {
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar goes to slot 3 and four more id-only views go to slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(2131364544, 4);
        sViewsWithIds.put(2131364172, 5);
        sViewsWithIds.put(2131362556, 6);
        sViewsWithIds.put(R.id.stocksFilterLayout, 7);
    }

    /**
     * Declared in this class, not in the superclass. It is filled from slot 2 in the constructor.
     */
    @NonNull
    public final TextView quantityText;

    public long dirtyFlags = -1L;

    public PortfolioFilterBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root, two tagged text views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PortfolioFilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5 and 1 go to the superclass as its layout, list and text view.
        super(bindingComponent, root, (LinearLayout) bindings[7], (RecyclerView) bindings[5],
                (TextView) bindings[1]);
        LinearLayout filters0 = (LinearLayout) bindings[6];
        Toolbar toolbar0 = (Toolbar) bindings[3];
        TextView toolbarTitle0 = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        this.quantityText = (TextView) bindings[2];
        this.quantityText.setTag(null);
        this.emptyView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is rebind-all, 0x1 is the filter and 0x2 is the quantity.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (270 == variableId) {
            setFilter((PortfolioFilter) variable);
        } else if (10 == variableId) {
            // The boxed Integer is unboxed into setQuantity's int parameter.
            setQuantity((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setQuantity(int Quantity) {
        // The quantity is stored in selectedIndex, the same field that setSelectedIndex writes
        // through this method.
        this.selectedIndex = Quantity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setFilter(@Nullable PortfolioFilter Filter) {
        this.filter = Filter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortfolioFilter filter = this.filter;
        int quantity = this.selectedIndex;
        int filterTitle = 0;
        String emptyViewAndroidQuantityEmptyViewGetResourcesGetQuantityStringQu = null;

        // Masks 0x5 (filter or all) and 0x6 (quantity or all) keep each view's work apart.
        if ((dirtyFlags & 0x5L) != 0) {
            if (filter != null) {
                // read filter.title
                filterTitle = filter.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // getQuantityString picks the plural form that fits the quantity and formats the
            // quantity into it. For 3 it picks the form for 3 and inserts 3.
            this.emptyView.getResources().getQuantityString(2131886085, quantity, Integer.valueOf(quantity));
            emptyViewAndroidQuantityEmptyViewGetResourcesGetQuantityStringQu = this.emptyView.getResources().getQuantityString(2131886085, quantity, Integer.valueOf(quantity));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setText(int) looks the int up as a string resource. After setFilter alone the flags
            // are 0x1, which matches 0x5 but not 0x6, so only this view changes.
            this.quantityText.setText(filterTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.emptyView, emptyViewAndroidQuantityEmptyViewGetResourcesGetQuantityStringQu);
        }
    }

    // The selected index is the value setQuantity keeps.
    @Override
    public final void setSelectedIndex(int selectedIndex) {
        // Forwards to setQuantity so both names set the same field and dirty bit.
        setQuantity(selectedIndex);
    }
}
