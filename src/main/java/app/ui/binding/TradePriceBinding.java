/*
 * Binds a StockPriceInfo's bid and ask prices to two text views through
 * TextViewBinder.setSignedUsdPrice. setSummary stores the summary and raises bit 0x1, and
 * invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock, then formats
 * both prices when either bit is set. A null summary shows both prices as 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.StockPriceInfo;
import com.zennetra.android_app.utils.TextViewBinder;

public final class TradePriceBinding extends StockPriceSummaryBinding {

    // views
    public final TextView bidView;
    public final TextView askView;

    public TradePriceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots with no includes and no views found by id: the container at 0, bid at 1 and
        // ask at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private TradePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]
        );
        this.bidView = (TextView) bindings[1];
        this.bidView.setTag(null);
        this.askView = (TextView) bindings[2];
        this.askView.setTag(null);
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. It lies inside the 0x3 mask tested in executeBindings(), so a rebind
            // rewrites both prices.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (265 == variableId) {
            // A null value is accepted and later binds as 0 for both prices. Any other type fails
            // the cast.
            setSummary((StockPriceInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSummary(StockPriceInfo Summary) {
        // Stored in the base's stockPrice field, which executeBindings reads.
        this.stockPrice = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-then-clear under the lock, so a setSummary call during the pass raises a fresh
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        // field/local variables
        StockPriceInfo summaryObject = stockPrice;
        double summaryBidPrice = 0;
        double summaryAskPrice = 0;


        // summaryObjectJavaLangObjectNull is true when a summary is present. Example: bid 12.5 and
        // ask 12.75 pass through unchanged, while a null summary gives 0d for both.
        if ((dirtyFlags & 0x3L) != 0) {
            // read summary != null
            boolean summaryObjectJavaLangObjectNull = (summaryObject) != (null);
            // read summary == null ? 0d : summary.BidPrice
            summaryBidPrice = summaryObjectJavaLangObjectNull ? summaryObject.getBidPrice() : 0d;
            // read summary == null ? 0d : summary.AskPrice
            summaryAskPrice = summaryObjectJavaLangObjectNull ? summaryObject.getAskPrice() : 0d;
        }
        // Same mask as the read step, so prices are formatted only right after they are read. The
        // two calls differ only in view and value.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBinder.setSignedUsdPrice(this.bidView, summaryBidPrice,
            null, null, true, null, null);
            TextViewBinder.setSignedUsdPrice(this.askView, summaryAskPrice,
            null, null, true, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/
}
