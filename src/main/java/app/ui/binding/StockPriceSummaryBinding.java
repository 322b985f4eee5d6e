/*
 * Abstract base for a summary layout that shows a StockPriceInfo in one container; the concrete
 * subclass implements setSummary, and updateStockPrice forwards to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennetra.android_app.domain.entities.trading.StockPriceInfo;

public abstract class StockPriceSummaryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public StockPriceInfo mSummary;
    public StockPriceSummaryBinding(Object _bindingComponent, View _root, LinearLayout container) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
    public abstract void setSummary(@Nullable com.zennetra.android_app.domain.entities.trading.StockPriceInfo summary);

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.trading.StockPriceInfo stockPrice;

    /** Shows the latest quote. */
    public void updateStockPrice(@androidx.annotation.Nullable com.zennetra.android_app.domain.entities.trading.StockPriceInfo summary) {
        // The value is handled entirely by the subclass's setSummary.
        setSummary(summary);
    }
}
