/*
 * Declares the base binding for a company detail and order screen. It exposes many views as public
 * final fields that are set once in the constructor, plus a few plain value fields. Concrete
 * subclasses supply the behaviour through the abstract setters and show/hide methods. Callers must
 * pass the views in the constructor's parameter order, which differs from the order the fields are
 * declared in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.OrderType;

/**
 * Fields are public and final, so callers reach views directly and cannot reassign them after
 * construction.
 */
public abstract class CompanyOrderBinding extends ViewDataBinding {
    public final AppCompatTextView statusView;
    public final LinearLayout headerLayout;
    public final RelativeLayout chartLayout;
    public final TextView dividendView;
    public final TextView exchangeView;
    public final ImageView arrowView;
    public final TableRow closeRow;
    public final LottieAnimationView refreshAnimation;
    public final TextView bidView;
    public final TextView marketCapView;
    public final TextView currencyView;
    public final View divider;
    public final TextView highView;
    public final TextView yieldView;
    public final LottieAnimationView successAnimation;
    public final TextView askView;
    public final LinearLayout newsLayout;
    public final TextView openView;
    public final TextView rangeView;
    public final TextView sharesView;
    public final LinearLayout detailsLayout;
    public final LinearLayout footerLayout;
    public final TextView weekLowView;
    public final LottieAnimationView loadingAnimation;
    public final TextView epsView;
    public final TextView industryView;
    public final TableRow priceRow;
    public final LinearLayout volumeLayout;
    public final TableLayout infoTable;
    public final TableRow highRow;
    public final TextView marginView;
    public final TextView closeView;
    public final TextView peView;
    public final ImageView logoView;
    public final TextView titleView;
    public final TextView sectorView;
    public final TextView weekHighView;
    public final TextView betaView;
    public final LinearLayout orderLayout;
    public final TextView lowView;
    public final TextView volumeView;
    public final TextView lastPriceView;
    public final LinearLayout periodLayout;
    public final TableRow lowRow;
    /**
     * Plain value fields with no dirty-flag tracking here. Writing them directly does not by
     * itself schedule a rebind.
     */
    public CompanyDetail mCompany;
    public String mCompanyName;
    /**
     * Defaults to false until something assigns it.
     */
    public boolean mExpanded;
    public boolean mLiveQuote;
    public String mChangeText;
    public String mPriceText;

    /**
     * Parameters start with the logo and header views and end with the 52-week range views. A
     * subclass must follow this order exactly, not the field order above.
     */
    public CompanyOrderBinding(Object _bindingComponent, View _root,
        ImageView logoView, LinearLayout headerLayout, TextView titleView, LinearLayout detailsLayout,
        TableRow priceRow, LinearLayout volumeLayout, LinearLayout periodLayout,
        AppCompatTextView statusView, LottieAnimationView loadingAnimation, ImageView arrowView,
        LinearLayout footerLayout, TextView bidView, View divider, LinearLayout orderLayout,
        LottieAnimationView successAnimation, TextView askView, TextView lastPriceView,
        TableLayout infoTable, TextView highView, TableRow highRow, TableRow lowRow, TableRow closeRow,
        TextView lowView, TextView openView, TextView closeView, TextView volumeView, TextView marketCapView,
        TextView peView, TextView epsView, TextView dividendView, RelativeLayout chartLayout,
        LinearLayout newsLayout, LottieAnimationView refreshAnimation, TextView sectorView,
        TextView industryView, TextView exchangeView, TextView currencyView, TextView sharesView,
        TextView marginView, TextView betaView, TextView yieldView, TextView rangeView,
        TextView weekHighView, TextView weekLowView) {
        // Zero is the count of observable local fields, so the base tracks no observable objects
        // for change callbacks.
        super(_bindingComponent, _root, 0);
        // Each assignment copies one parameter into the field of the same name. A mismatched name
        // here would silently point a field at the wrong view.
        this.statusView = statusView;
        this.headerLayout = headerLayout;
        this.chartLayout = chartLayout;
        this.dividendView = dividendView;
        this.exchangeView = exchangeView;
        this.arrowView = arrowView;
        this.closeRow = closeRow;
        this.refreshAnimation = refreshAnimation;
        this.bidView = bidView;
        this.marketCapView = marketCapView;
        this.currencyView = currencyView;
        this.divider = divider;
        this.highView = highView;
        this.yieldView = yieldView;
        this.successAnimation = successAnimation;
        this.askView = askView;
        this.newsLayout = newsLayout;
        this.openView = openView;
        this.rangeView = rangeView;
        this.sharesView = sharesView;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.weekLowView = weekLowView;
        this.loadingAnimation = loadingAnimation;
        this.epsView = epsView;
        this.industryView = industryView;
        this.priceRow = priceRow;
        this.volumeLayout = volumeLayout;
        this.infoTable = infoTable;
        this.highRow = highRow;
        this.marginView = marginView;
        this.closeView = closeView;
        this.peView = peView;
        this.logoView = logoView;
        this.titleView = titleView;
        this.sectorView = sectorView;
        this.weekHighView = weekHighView;
        this.betaView = betaView;
        this.orderLayout = orderLayout;
        this.lowView = lowView;
        this.volumeView = volumeView;
        this.lastPriceView = lastPriceView;
        this.periodLayout = periodLayout;
        this.lowRow = lowRow;
    }
    /**
     * The abstract operations below have no body here. What each does, and whether it triggers a
     * rebind, depends on the concrete subclass.
     */
    public abstract void setLoading(boolean loading);
    public abstract void clearDetails();
    public abstract void refreshQuote();
    public abstract void setSymbol(String symbol);
    /**
     * Takes the OrderType enum as its only input.
     */
    public abstract void setOrderType(OrderType orderType);
    /**
     * Takes a primitive double, so a missing price cannot be passed as null.
     */
    public abstract void setQuotePrice(double price);
    public abstract void hideDetails();
    /**
     * The company object arrives here, separate from the mCompany field above.
     */
    public abstract void setCompanyDetail(CompanyDetail companyDetail);
    public abstract void showOrders();
    /**
     * The name is set separately from mCompanyName, so both may need updating when this changes.
     */
    public abstract void setCompanyName(String companyName);
    public abstract void setExpanded(boolean expanded);
    public abstract void hideOrders();
}
