/*
 * Binds a summary screen that embeds a chart layout as an included binding and shows an amount in
 * a TickerView. Only the amount variable (id 124) drives views here: setVariable stores it and
 * marks bit 8, and executeBindings hands it to TickerViewBinder. On a full pass (bit 256),
 * executeBindings first sets the ticker up. The included chart binding is invalidated, run and
 * checked for pending work together with this one. A change it reports through local slot 0 marks
 * bit 1 here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.zennetra.android_app.domain.entities.trading.Portfolio;
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

import io.intercom.android.R;

public final class PortfolioSummaryBinding extends TickerBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
        }
        if (flags != 0) {
            return true;
        }
        // The included chart binding counts too, so pending work inside it keeps this binding
        // pending even when its own flags are zero.
        if (this.priceDisplay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is treated as the included chart binding; any other slot is declined.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePriceDisplay((ChartCardBinding) object, fieldId);
    }

    private boolean onChangePriceDisplay(ChartCardBinding chartCardBinding, int i) {
        // Only fieldId 0 sets bit 1 and is accepted; other field ids return false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        // Eleven slots in all. setIncludes says the view in slot 1 contains the included layout,
        // whose binding is placed in slot 3, which the constructor casts to ChartCardBinding.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"section_graph_syleno"}, new int[]{3}, new int[]{2131559177});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // These ids fill slots 4 to 10, matching the casts in the constructor; changing a slot
        // here means changing the matching cast.
        viewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131364232, 6);
        sViewsWithIds.put(2131362661, 7);
        sViewsWithIds.put(R.id.itemCustomList, 8);
        sViewsWithIds.put(2131363315, 9);
        sViewsWithIds.put(2131362729, 10);
    }

    public PortfolioSummaryBinding(androidx.databinding.DataBindingComponent e, View view) {
        this(e, view, androidx.databinding.ViewDataBinding.mapBindings(e, view, 11, sIncludes, sViewsWithIds));
    }

    private PortfolioSummaryBinding(androidx.databinding.DataBindingComponent e, View view, Object[] bindings) {
        // Slot 3 is the included chart binding and slot 2 the TickerView, both handed to
        // TickerBinding2.
        super(e, view, (ChartCardBinding) bindings[3], (TickerView) bindings[2]);
        TextView highlowFooter = (TextView) bindings[7];
        TextView pointsFooter = (TextView) bindings[10];
        CardView topLeftCard = (CardView) bindings[8];
        CardView topRightCard = (CardView) bindings[9];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        TextView performanceTitle = (TextView) bindings[6];
        TextView titleText = (TextView) bindings[5];
        // -1 is overwritten by invalidateAll() with the full-rebind bit 256.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // mark this binding as the container of the included chart layout
        androidx.databinding.ViewDataBinding containedBinding = this.priceDisplay;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.ticker.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        double amount = this.amount;
        // Mask 0x108 combines bit 8 (amount set) and bit 256 (full pass). Example: after
        // invalidateAll the flags are 256, so setupTicker runs and then the price is set.
        // setVariable(124, value) alone gives 8, so only the price is updated.
        long amountFlags = 0x108L & flags;
        // Setup comes before the price on the same pass, so the ticker is configured before its
        // first value arrives.
        if ((flags & 0x100L) != 0) {
            TickerViewBinder.setupTicker(this.ticker);
        }
        if (amountFlags != 0) {
            TickerViewBinder.setTickerPrice(this.ticker, amount);
        }
        // Runs the chart binding's pending work on every pass, even when this binding's own flags
        // were zero.
        executeBindingsOn(this.priceDisplay);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        // Invalidating the chart as well makes a full pass redraw both layouts.
        this.priceDisplay.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // apart from the amount, the layout variables are accepted but not bound here
        if (8 == i) {
            ((Integer) obj).intValue();
        } else if (120 == i) {
            Portfolio portfolio = (Portfolio) obj;
        } else if (124 == i) {
            this.amount = (Double) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(124);
            requestRebind();
        } else if (270 == i) {
            PortfolioFilter portfolioFilter = (PortfolioFilter) obj;
        } else if (9 == i) {
            ((Integer) obj).intValue();
        } else if (10 == i) {
            ((Integer) obj).intValue();
        } else {
            // Ids 8, 9, 10, 120, 124, 251 and 270 return true once their casts succeed; any other
            // id returns false.
            if (251 != i) {
                return false;
            }
            ((Boolean) obj).booleanValue();
        }
        return true;
    }
}
