/*
 * Abstract data-binding base for a portfolio screen. It stores final references to twenty-three
 * views and included bindings, among them three RecyclerViews, a TickerView and two nested
 * bindings (TwoTextBinding and TradingChartBinding), plus the bound portfolio and totalValue. The
 * constructor only assigns these and passes 2 to ViewDataBinding as the number of observable local
 * fields. The binding pass and every setter are left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.Portfolio;
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;
import com.zennetra.android_app.presentation.views.SilentSwitch;
import com.robinhood.ticker.TickerView;

public abstract class PortfolioBinding2 extends ViewDataBinding {

    public final TextView totalText;
    /**
     * This is an included layout's binding rather than a plain view, so its inner views are
     * reached through it; headerBinding below works the same way.
     */
    public final TwoTextBinding actionButtonBinding;
    public final LinearLayout summaryLayout;
    public final TextView gainText;
    public final TextView gainPercentText;
    public final SilentSwitch notificationSwitch;
    public final TradingChartBinding headerBinding;
    public final RecyclerView holdingsList;
    public final NestedScrollView scrollContainer;
    public final TickerView tickerValue;
    public final LinearLayout emptyLayout;
    public final RecyclerView filtersList;
    public final LinearLayout filterLayout;
    public final TextView dayGainText;
    public final TextView dayGainPercentText;
    public final TextView holdingsLabel;
    public final TextView emptyText;
    public final RecyclerView positionsList;
    public final LinearLayout footerLayout;
    public final TextView filterLabel;
    public final TextView sortLabel;
    public final TextView sortValue;
    public final TextView emptyTitle;
    /**
     * Bound values start at Java defaults: portfolio is null and totalValue is 0.0 until something
     * assigns them.
     */
    public Portfolio portfolio;

    public double totalValue;

public PortfolioBinding2(Object bindingComponent, View root, TextView totalText, TwoTextBinding actionButtonBinding, LinearLayout summaryLayout, TextView gainText, TextView gainPercentText, SilentSwitch notificationSwitch, TradingChartBinding headerBinding, RecyclerView holdingsList, NestedScrollView scrollContainer, TickerView tickerValue, LinearLayout emptyLayout, RecyclerView filtersList, LinearLayout filterLayout, TextView dayGainText, TextView dayGainPercentText, TextView holdingsLabel, TextView emptyText, RecyclerView positionsList, LinearLayout footerLayout, TextView filterLabel, TextView sortLabel, TextView sortValue, TextView emptyTitle
) {
        // Two observable local-field slots are reserved, so a subclass can receive onFieldChange
        // calls with localFieldId 0 and 1.
        super(bindingComponent, root, 2);
        this.totalText = totalText;
        this.actionButtonBinding = actionButtonBinding;
        this.summaryLayout = summaryLayout;
        this.gainText = gainText;
        this.gainPercentText = gainPercentText;
        this.notificationSwitch = notificationSwitch;
        this.headerBinding = headerBinding;
        this.holdingsList = holdingsList;
        this.scrollContainer = scrollContainer;
        this.tickerValue = tickerValue;
        this.emptyLayout = emptyLayout;
        this.filtersList = filtersList;
        this.filterLayout = filterLayout;
        this.dayGainText = dayGainText;
        this.dayGainPercentText = dayGainPercentText;
        this.holdingsLabel = holdingsLabel;
        this.emptyText = emptyText;
        this.positionsList = positionsList;
        this.footerLayout = footerLayout;
        this.filterLabel = filterLabel;
        this.sortLabel = sortLabel;
        this.sortValue = sortValue;
        this.emptyTitle = emptyTitle;
    }

    /**
     * Of these setters, only portfolio and totalValue have matching public fields in this class;
     * the notification and filter values are handed straight to the subclass.
     */
    public abstract void refresh();
    public abstract void setPortfolio(Portfolio Portfolio);
    public abstract void setTotalValue(double TotalValue);
    public abstract void setShowNotifications(boolean ShowNotifications);
    public abstract void setFilter(PortfolioFilter Filter);

    // Setters of the layout binding.
    public abstract void refreshLabel();
}
