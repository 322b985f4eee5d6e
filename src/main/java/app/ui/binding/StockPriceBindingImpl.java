/*
 * Binds a stock price row from three variables: a loading flag, a color int held in count, and a
 * StockPriceInfo. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings() takes and clears the bits under the lock, then writes the ask and bid prices
 * to two labels, paints the background view with the color, and makes the action button visible
 * only while loading is true.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.StockPriceInfo;
import com.zennetra.android_app.utils.TextViewBinder;

public final class StockPriceBindingImpl extends StockPriceBinding2 {
    // Under the name this binding uses.
    public final LinearLayout containerLayout;
    // Under the name this binding uses.
    public final TextView bidPriceLabel;

    /**
     * Maps three ids to slots 5, 6 and 7; mapBindings fills the other slots of the eight from the
     * root and the views' tags.
     */
    public static final SparseIntArray viewIdsToIndex;

    /**
     * Starts at -1, so the first executeBindings() pass runs every branch below.
     */
    public long dirtyFlags = -1L;

    public final View backgroundView;

    static {
        SparseIntArray array = new SparseIntArray();
        array.put(2131364068, 5);
        array.put(2131362362, 6);
        array.put(2131362361, 7);
        viewIdsToIndex = array;
    }

    public StockPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsToIndex));
    }

    // Views are mapped once and then handed to the superclass.
    private StockPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3],
                (Button) bindings[7],
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (Button) bindings[4]);
        this.containerLayout = this.container;
        this.bidPriceLabel = this.amountLabel;
        this.priceLabel.setTag(null);
        this.containerLayout.setTag(null);
        this.backgroundView = (View) bindings[2];
        this.backgroundView.setTag(null);
        this.bidPriceLabel.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets a fresh bit, which the next pass handles, so the change is not lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean loading = this.loading;
        int color = this.count;
        StockPriceInfo stockInfo = this.stockPrice;
        // Flag bits: 1 loading, 2 color, 4 stock price, 8 full refresh.
        long loadingMask = dirty & 9L;
        int visibility = 0;
        if (loadingMask != 0L) {
            if (loadingMask != 0L) {
                dirty |= loading ? 32L : 16L;
            }

            if (!loading) {
                // 8 is View.GONE; while loading is true, visibility stays 0, which is
                // View.VISIBLE.
                visibility = 8;
            }
        }

        // Color reacts to bits 2 or 8, and prices react to bits 4 or 8. For dirty 4, only
        // priceMask is nonzero.
        long colorMask = dirty & 10L;
        long priceMask = dirty & 12L;
        double bidValue;
        double askValue;
        // A null StockPriceInfo leaves both prices at 0.0, and zero is then written to both
        // labels.
        if (priceMask != 0L && stockInfo != null) {
            bidValue = stockInfo.getBidPrice();
            askValue = stockInfo.getAskPrice();
        } else {
            bidValue = 0.0;
            askValue = 0.0;
        }

        if (priceMask != 0L) {
            // The ask price goes to priceLabel and the bid price to bidPriceLabel, with identical
            // extra arguments.
            TextViewBinder.setSignedUsdPrice(priceLabel, askValue, null, null, Boolean.TRUE, null, null);
            TextViewBinder.setSignedUsdPrice(bidPriceLabel, bidValue, null, null, Boolean.TRUE, null, null);
        }

        if (colorMask != 0L) {
            // count is used as an ARGB color int, and a new ColorDrawable is made on each pass
            // where bit 2 or bit 8 is set.
            backgroundView.setBackground(new ColorDrawable(color));
        }

        if ((dirty & 9L) != 0L) {
            actionButton.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, because 8 alone passes the 9, 10 and 12
            // masks and so rewrites every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object tag) {
        boolean handled;
        // These ids match the ones each setter passes to notifyPropertyChanged. A null tag for ids
        // 250 or 16 throws when unboxed, and a tag of the wrong type throws ClassCastException.
        if (250 == variableId) {
            setLoading((Boolean) tag);
            handled = true;
        } else if (16 == variableId) {
            setCount((Integer) tag);
            handled = true;
        } else if (265 == variableId) {
            setStockPrice((StockPriceInfo) tag);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean enabled) {
        this.loading = enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(250);
        requestRebind();
    }

    @Override
    public final void setStockPrice(StockPriceInfo price) {
        this.stockPrice = price;
        synchronized (this) {
            dirtyFlags |= 4L;
        }

        notifyPropertyChanged(265);
        requestRebind();
    }
}
