/*
 * Abstract binding base for a price layout: a container, two text views, an included detail
 * binding, a scroll view, a divider and a ticker view. It also holds public and protected variable
 * fields with no logic of their own, and registers one observable field slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.robinhood.ticker.TickerView;

public abstract class PriceBinding2 extends androidx.databinding.ViewDataBinding {

    public final TextView amountText;
    public final DetailBinding detail;
    public final View divider;
    public final NestedScrollView scrollView;
    public final TextView subtotalText;
    public final TickerView ticker;

    /**
     * Public variables start at Java defaults: null for the Doubles and the String, false and 0
     * for the primitives.
     */
    public String currencyCode;
    public Double amount;
    public Double discountAmount;
    public Double totalAmount;
    public boolean showPrice;
    public boolean showDiscount;
    public boolean showOriginalPrice;
    public int textColor;
    public int priceStyle;
    public boolean isNegative;

    public PriceBinding2(Object obj, View view, ConstraintLayout constraintLayout, TextView textView,
                         DetailBinding detail,
                         TextView textView2,
                         NestedScrollView scrollView,
                         View view2,
                         TickerView tickerView) {
        // 1 is the number of observable field slots this binding reserves.
        super(obj, view, 1);
        // container is declared below the constructor; Java allows a final field to be assigned in
        // the constructor wherever it is declared.
        this.container = constraintLayout;
        this.amountText = textView;
        this.detail = detail;
        this.subtotalText = textView2;
        this.scrollView = scrollView;
        this.divider = view2;
        this.ticker = tickerView;
    }

    public final ConstraintLayout container;

    // Values as the layout binding keeps them.
    protected Double changeUsd;
    protected Double changeValue;
    protected int count;
    protected boolean isCompact;
    protected boolean isHidden;
    protected boolean isLoading;
    protected Double price;
    protected int quantity;
    protected boolean showDetails;
    protected String title;
}
