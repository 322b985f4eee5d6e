/*
 * Holds fourteen views passed in by a subclass, three of them nested bindings (linearText,
 * stockSummary, detailTexts), and declares the variables a subclass binds, such as price, amount,
 * order type, quick amount, company detail and a click listener, each behind an abstract setter.
 * The parent is given a count of 3 observed local fields, where the other abstract bases here pass
 * 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.OrderType;

import app.finance.QuickAmount;

public abstract class OrderBinding2 extends ViewDataBinding {

    public QuickAmount quickAmount;

    public OrderType orderType;

    public boolean flagEnabled;

    public final StockPriceSummaryBinding stockSummary;

    public final TextView nameView;

    public String symbol;

    /**
     * flag and flagEnabled are primitives, so each starts false and cannot be null; they have
     * separate setters.
     */
    public boolean flag;

    public View.OnClickListener clickListener;

    public final TextView tickerView;

    public String exchange;

    public final TextView rightText;

    /**
     * A primitive double, so it starts at 0.0 and cannot be null, unlike amount.
     */
    public double price;

    public String name;

    public String currency;

    public final TextView exchangeView;

    public final LinearLayout sellLayout;

    public final LinearLayout typeLayout;

    /**
     * Boxed, so null is a possible value here, unlike price.
     */
    public Double amount;

    public final ImageView flagView;

    public String companyName;

    public CompanyDetail companyDetail;

    public final LinearTextBinding linearText;

    public final DetailTextsBinding detailTexts;

    public final LinearLayout footerLayout;

    public final Button actionButton;

    public final LinearLayout buyLayout;

    public final TextView leftText;

    /**
     * Arguments are stored in this exact order and several share the type TextView or
     * LinearLayout, so swapped arguments still compile but bind the wrong views;
     * stockPriceSummaryBinding becomes stockSummary and detailTextsBinding becomes detailTexts.
     */
    public OrderBinding2(Object object, View view, TextView tickerView, LinearTextBinding linearText,
                         ImageView flagView, TextView nameView, TextView exchangeView, LinearLayout buyLayout,
                         LinearLayout sellLayout, LinearLayout typeLayout, StockPriceSummaryBinding stockPriceSummaryBinding,
                         DetailTextsBinding detailTextsBinding, Button actionButton, LinearLayout footerLayout,
                         TextView leftText, TextView rightText) {
        super(object, view, 3);
        this.tickerView = tickerView;
        this.linearText = linearText;
        this.flagView = flagView;
        this.nameView = nameView;
        this.exchangeView = exchangeView;
        this.buyLayout = buyLayout;
        this.sellLayout = sellLayout;
        this.typeLayout = typeLayout;
        this.stockSummary = stockPriceSummaryBinding;
        this.detailTexts = detailTextsBinding;
        this.actionButton = actionButton;
        this.footerLayout = footerLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public abstract void setFlag(boolean flag);

    public abstract void setPrice(double price);

    public abstract void setOrderType(OrderType orderType);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setQuickAmount(QuickAmount quickAmount);

    public abstract void setCompanyDetail(CompanyDetail companyDetail);

    public abstract void setAmount(Double amount);

    public abstract void setSymbol(String str);

    public abstract void setName(String str);

    public abstract void setExchange(String str);

    public abstract void setCurrency(String str);

    public abstract void setCompanyName(String str);

    public abstract void setTicker(String str);

    public abstract void setFlagEnabled(boolean flagEnabled);
}
