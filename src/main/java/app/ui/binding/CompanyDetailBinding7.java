/*
 * Declares the binding for a company detail screen. The screen is built from eleven nested
 * bindings plus a container layout and a scroll view, and it has bindable state for loading,
 * favorite, expanded, error, symbol, company info and a news adapter. A subclass implements the
 * setters and refresh, which store the state and drive the nested bindings. Callers pass the views
 * in the constructor's parameter order, with header first and the three sections last, which
 * differs from the order the fields are declared in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.trading.adapter.NewsAdapter;

import com.zennetra.android_app.domain.entities.trading.CompanyInfo;

public abstract class CompanyDetailBinding7 extends ViewDataBinding {
    @NonNull
    public final LottieLayoutBaseBinding section2;

    @NonNull
    public final LottieLayoutBaseBinding section3;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final StockPriceBinding2 chart;

    @NonNull
    public final DualTextBinding priceBlock;

    @NonNull
    public final TickerBinding metrics;

    @NonNull
    public final CompanyDetailBinding8 news;

    @NonNull
    public final CandleChartBinding summary;

    @NonNull
    public final TradingChartBinding analysis;

    @NonNull
    public final StockDetailBinding tabs;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final LottieLayoutBaseBinding section1;

    @NonNull
    public final LottieLayoutBaseBinding header;

    @Bindable
    public NewsAdapter mViewState;

    @Bindable
    public boolean mIsLoading;

    @Bindable
    public CompanyInfo mCompanyInfo;

    @Bindable
    public boolean mIsFavorite;

    @Bindable
    public boolean mIsExpanded;

    @Bindable
    public boolean mHasError;

    @Bindable
    public String mSymbol;

    public CompanyDetailBinding7(Object _bindingComponent, View _root,
            LottieLayoutBaseBinding header, CandleChartBinding summary,
            LinearLayout container, StockPriceBinding2 chart, DualTextBinding priceBlock,
            TickerBinding metrics, CompanyDetailBinding8 news, TradingChartBinding analysis,
            StockDetailBinding tabs, NestedScrollView scroll,
            LottieLayoutBaseBinding section1, LottieLayoutBaseBinding section2,
            LottieLayoutBaseBinding section3) {
        // The count 11 matches the eleven nested binding parameters, so the base class reserves
        // one observed local field slot for each.
        super(_bindingComponent, _root, 11);
        this.section2 = section2;
        this.section3 = section3;
        this.container = container;
        this.chart = chart;
        this.priceBlock = priceBlock;
        this.metrics = metrics;
        this.news = news;
        this.summary = summary;
        this.analysis = analysis;
        this.tabs = tabs;
        this.scroll = scroll;
        this.section1 = section1;
        this.header = header;
    }

    /**
     * The view state is typed as a NewsAdapter and is nullable.
     */
    public abstract void setViewState(@Nullable NewsAdapter viewState);

    public abstract void setLoading(boolean isLoading);

    /**
     * Declared with no arguments, so a subclass decides what state it rebinds from.
     */
    public abstract void refresh();

    public abstract void setCompanyInfo(@Nullable CompanyInfo companyInfo);

    public abstract void setFavorite(boolean isFavorite);

    public abstract void setExpanded(boolean isExpanded);

    public abstract void setSymbol(@Nullable String symbol);

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.trading.CompanyInfo companyInfo;
    /**
     * hasError is kept here with the other flags, but no abstract setter is declared for it in
     * this class.
     */
    protected boolean expanded;
    protected boolean favorite;
    protected boolean hasError;
    protected boolean loading;
    protected String symbol;
    protected app.trading.adapter.NewsAdapter viewState;
}
