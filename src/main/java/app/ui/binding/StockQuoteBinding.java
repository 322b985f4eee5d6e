/*
 * Base binding for a stock quote layout holding two linear layouts and a TickerView, with a stock,
 * a price and an int color as variables. The setters are abstract, so a subclass decides how each
 * value reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock;
import com.robinhood.ticker.TickerView;

public abstract class StockQuoteBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout changeLayout;
    @NonNull
    public final TickerView tickerView;
    @Nullable
    public AdiSimpleStock mStock;
    @Nullable
    public Double mPrice;
    /**
     * A plain int, so it has no null state and stays 0 unless a subclass's setColor stores a value
     * here.
     */
    public int mColor;

    public StockQuoteBinding(
        @Nullable Object bindingComponent,
        @NonNull View root_,
        @NonNull LinearLayout priceLayout,
        @NonNull LinearLayout changeLayout,
        @NonNull TickerView tickerView
    ) {
        super(
            bindingComponent,
            root_,
            0
        );
        this.priceLayout = priceLayout;
        this.changeLayout = changeLayout;
        this.tickerView = tickerView;
    }

    public static final int NO_FLAGS = 0;

    public abstract void setStock(
        @Nullable
        AdiSimpleStock stock
    );

    public abstract void setColor(
        int color
    );

    public abstract void setPrice(
        @Nullable
        Double price
    );
}
