/*
 * Abstract base for a portfolio detail screen. It holds twenty-nine references: buttons, three
 * cards with expand icons, three lists, labels, a ticker, a switch, a scroll view and four child
 * bindings. The constructor stores them in parameter order and reserves four observable field
 * slots in ViewDataBinding. Subclasses supply the abstract setters that carry the screen's values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.Portfolio;
import com.zennetra.android_app.presentation.views.ExpandIconView;
import com.zennetra.android_app.presentation.views.SilentSwitch;
import com.robinhood.ticker.TickerView;

public abstract class PortfolioDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView rootCard;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final Button quaternaryButton;
    public final ImageView logoView;
    public final TextView headerText;
    /**
     * chartBinding, summaryBinding, listBinding and footerBinding hold child bindings rather than
     * views.
     */
    public final TwoTextBinding chartBinding;
    public final ExpandIconView expandIconOne;
    public final ExpandIconView expandIconTwo;
    public final ExpandIconView expandIconThree;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final DetailBinding summaryBinding;
    public final SilentSwitch silentSwitch;
    public final RecyclerView firstList;
    public final TradingChartBinding listBinding;
    public final RecyclerView secondList;
    public final NestedScrollView scrollView;
    public final View divider;
    public final TickerView tickerView;
    public final RecyclerView thirdList;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final LottieLayoutBaseBinding footerBinding;
    /**
     * Nothing in this class reads or writes these state fields; most abstract setters below share
     * a name and type with one of them.
     */
    public String currency;
    public int selectedTab;
    public boolean expanded;
    public Portfolio portfolio;
    public boolean loading;
    public int sortOrder;
    public int rangeIndex;
    public int pageIndex;

    /**
     * The parameters follow the field order exactly, so a subclass maps each slot by position.
     */
    public PortfolioDetailBinding2(Object bindingComponent, View root, @NonNull CardView rootCard, Button primaryButton, Button secondaryButton, Button tertiaryButton, Button quaternaryButton, ImageView logoView, TextView headerText, TwoTextBinding chartBinding, ExpandIconView expandIconOne, ExpandIconView expandIconTwo, ExpandIconView expandIconThree, CardView firstCard, CardView secondCard, CardView thirdCard, DetailBinding summaryBinding, SilentSwitch silentSwitch, RecyclerView firstList, TradingChartBinding listBinding, RecyclerView secondList, NestedScrollView scrollView, View divider, TickerView tickerView, RecyclerView thirdList, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, LottieLayoutBaseBinding footerBinding) {
        // 4 is the count of observable local fields ViewDataBinding reserves, which gives
        // onFieldChange indices 0 to 3.
        super(bindingComponent, root, 4);
        this.rootCard = rootCard;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.logoView = logoView;
        this.headerText = headerText;
        this.chartBinding = chartBinding;
        this.expandIconOne = expandIconOne;
        this.expandIconTwo = expandIconTwo;
        this.expandIconThree = expandIconThree;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.summaryBinding = summaryBinding;
        this.silentSwitch = silentSwitch;
        this.firstList = firstList;
        this.listBinding = listBinding;
        this.secondList = secondList;
        this.scrollView = scrollView;
        this.divider = divider;
        this.tickerView = tickerView;
        this.thirdList = thirdList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.footerBinding = footerBinding;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setPortfolio(Portfolio portfolio);

    /**
     * setAmount, setTotalCount and setBalance have no matching field in this class.
     */
    public abstract void setAmount(double amount);

    public abstract void setSortOrder(int sortOrder);

    public abstract void setRangeIndex(int rangeIndex);

    public abstract void setPageIndex(int pageIndex);

    public abstract void setLoading(boolean loading);

    public abstract void setCurrency(String currency);

    public abstract void setSelectedTab(int selectedTab);

    // Setters of the layout binding.
    public abstract void setTotalCount(int TotalCount);
    /**
     * Balance is a double, like the value setAmount takes.
     */
    public abstract void setBalance(double Balance);
}
