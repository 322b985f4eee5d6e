/*
 * Abstract binding for a portfolio layout. It exposes the layout's TickerView and keeps the bound
 * values as public fields for subclasses to implement the abstract setters against. It inflates
 * the layout through inflateInternal with DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;
import com.robinhood.ticker.TickerView;

public abstract class PortfolioBinding extends ViewDataBinding {

    public final TickerView tickerView;

    public double amount;
    public boolean visible;
    public PortfolioFilter filter;
    public String label;
    public String title;
    public String value;
    public String subtitle;

    /**
     * Passes 0 observable local fields; tickerView is the only view held.
     */
    public PortfolioBinding(Object object, View view, TickerView tickerView) {
        super(object, view, 0);
        this.tickerView = tickerView;
    }

    public static PortfolioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to viewGroup. The result is cast to PortfolioBinding, so the
        // layout's generated binding must extend this class or the cast throws.
        return (PortfolioBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558949, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAmount(double amount);

    /** The price ticker, under the name the portfolio lists set it up by. */
    public TickerView getTickerValue() { return tickerView; }

    public abstract void setFilter(PortfolioFilter portfolioFilter);

    public abstract void setLabel(String string);

    public abstract void setSubtitle(String string);

    public abstract void setTitle(String string);

    public abstract void setVisible(boolean visible);

    public abstract void setValue(String string);

    /** As the two-argument form, attaching to viewGroup when attachToParent is true. */
    public static PortfolioBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return (PortfolioBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558949, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
