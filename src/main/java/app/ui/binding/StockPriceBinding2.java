/*
 * Abstract base for a stock price layout binding: it holds the price and amount labels, two
 * buttons and a container. It declares setters for a StockPriceInfo, a count and a loading flag,
 * which a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennetra.android_app.domain.entities.trading.StockPriceInfo;

public abstract class StockPriceBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView amountLabel;

    @NonNull
    public final Button secondaryButton;

    public StockPriceInfo mStockPrice;

    public int mPriceIndex;

    public boolean mLoading;

    public StockPriceBinding2(Object _bindingComponent, View _root, TextView priceLabel, Button actionButton, LinearLayout container, TextView amountLabel, Button secondaryButton) {
        // Zero observable local fields are registered, so none of the values below are watched for
        // changes.
        super(_bindingComponent, _root, 0);
        this.priceLabel = priceLabel;
        this.actionButton = actionButton;
        this.container = container;
        this.amountLabel = amountLabel;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setStockPrice(@Nullable com.zennetra.android_app.domain.entities.trading.StockPriceInfo stockPrice);
    public abstract void setCount(int count);
    public abstract void setLoading(boolean loading);

    // Values as the layout binding keeps them.
    protected int count;
    protected boolean loading;
    protected com.zennetra.android_app.domain.entities.trading.StockPriceInfo stockPrice;
}
