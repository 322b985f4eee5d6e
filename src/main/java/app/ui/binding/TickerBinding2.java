package app.ui.binding;

import android.view.View;

import com.robinhood.ticker.TickerView;

/**
 * Base wrapping an included ChartCardBinding and a TickerView. mAmount is 0.0 until written.
 */
public abstract class TickerBinding2 extends androidx.databinding.ViewDataBinding {

    public final ChartCardBinding priceDisplay;
    public final TickerView ticker;

    // variables
    public double mAmount;

    public TickerBinding2(Object _bindingComponent, View _root, ChartCardBinding priceDisplay, TickerView ticker) {
        super(_bindingComponent, _root, 1);
        this.priceDisplay = priceDisplay;
        this.ticker = ticker;
    }

    // The amount as the layout binding keeps it.
    protected double amount;

    // Values as the layout binding keeps them.
    protected double percentChange;
}
