/*
 * Binds an AdiSimpleStock, a Double price and an int color into a quote row. The stock supplies
 * the logo URL, symbol and name; the price drives a TickerView's signed text and its color
 * resource; the color int is stored as the change layout's tag. Setters set bit 0x1 for color, 0x2
 * for price and 0x4 for stock, and 0x8 is the full-refresh bit. executeBindings copies and clears
 * the flags, computes values only for changed inputs, and runs the ticker setup calls only when
 * 0x8 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

public final class StockItemBinding2 extends StockQuoteBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView logoImage;
    public final TextView symbolText;
    public final TextView nameText;

    static {
        // Only slot 5 is mapped by id; slots 0 to 4 are not in the table.
        sViewsWithIds.put(2131362565, 5);
    }

    public StockItemBinding2(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private StockItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots 5, 0 and 4 go to the superclass in its parameter order, and the fields
        // changeLayout and tickerView used below are inherited from it.
        super(_bindingComponent, _root, (LinearLayout) bindings[5], (LinearLayout) bindings[0], (TickerView) bindings[4]);
        this.changeLayout.setTag(null);
        ImageView logoImage = (ImageView)bindings[1];
        this.logoImage = logoImage;
        this.logoImage.setTag(null);
        TextView symbolText = (TextView)bindings[2];
        this.symbolText = symbolText;
        this.symbolText.setTag(null);
        TextView nameText = (TextView)bindings[3];
        this.nameText = nameText;
        this.nameText.setTag(null);
        this.tickerView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of the masks 0xa, 0xc, 0x9 and 0x8, so a full refresh redoes every
                // step, ticker setup included.
                mDirtyFlags = 0x8L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 204, 266 and 75 select color, price and stock. The (int) cast throws
        // NullPointerException on a null color, while a null price or stock is accepted.
        if (204 == variableId) {
            setColor((int) variable);
        }
        else if (266 == variableId) {
            setPrice((Double) variable);
        }
        else if (75 == variableId) {
            setStock((AdiSimpleStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStock(AdiSimpleStock Stock) {
        this.mStock = Stock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public final void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public final void setPrice(Double Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int color = mColor;
        Double price = mPrice;
        AdiSimpleStock stock = mStock;
        int tickerTextColor = 0;
        String stockLogoUrl = null;
        String stockName = null;
        String stockSymbol = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox maps a null price to 0.0, so null counts as non-negative. For example,
            // -1.5 gives false, while 0.0 and null give true.
            boolean priceBoolean = ViewDataBinding.safeUnbox(price) >= 0.0;
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= priceBoolean ? 0x20L : 0x10L;
            }
            // non-negative prices use the first color, negative ones the second
            tickerTextColor = ViewDataBinding.getColorFromResource(this.tickerView, priceBoolean ? 2131099748 : 2131099771);
        }
        // With a null stock, the URL, name and symbol stay null and are still written below.
        if ((dirtyFlags & 0xcL) != 0 && stock != null) {
            stockLogoUrl = stock.getLogoUrl();
            stockName = stock.getName();
            stockSymbol = stock.getSymbol();
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The color int is stored as the layout's tag, not applied as a color.
            this.changeLayout.setTag(Integer.valueOf(color));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.logoImage, stockLogoUrl, Boolean.TRUE, null, null);
            BindingAdapters.setTextOrHideIfNull(this.symbolText, stockSymbol);
            BindingAdapters.setTextOrHideIfNull(this.nameText, stockName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These two calls run only when bit 0x8 is set, meaning the first pass or after
            // invalidateAll, and not on each price change.
            TickerViewBinder.setupTicker(this.tickerView);
            TickerViewBinder.setTickerColor(this.tickerView, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The color chosen from the price sign is applied whenever the price changes or on a
            // full refresh, together with the signed price text.
            this.tickerView.setTextColor(tickerTextColor);
            TickerViewBinder.setTickerSignedPrice(this.tickerView, price, Boolean.TRUE, null);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
