package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.trading.adapter.NewsAdapter;

import com.zennetra.android_app.domain.entities.trading.CompanyInfo;
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo;

/**
 * Base of a stock's detail tabs: six included sections (analyst ratings, recurrent investment,
 * pending orders button, trading activity button, company info and the custom list) and the
 * variables that the sections are bound from.
 */
public abstract class StockDetailBinding extends ViewDataBinding {

    @Nullable
    public final CountLayoutBinding priceBinding;
    @Nullable
    public final RecyclerContainerBinding chartBinding;
    @Nullable
    public final IntLayoutBinding newsBinding;
    @Nullable
    public final CompanyInfoItemBinding stockInfoBinding;
    @Nullable
    public final TabsContainerBinding headerBinding;
    @Nullable
    public final TwoTextBindingBase companyInfoBinding;

    @Bindable
    protected boolean loading;
    @Bindable
    protected CompanyInfo companyInfo;
    @Bindable
    protected boolean isExpanded;
    @Bindable
    protected StockPriceInfo stockPriceInfo;
    @Bindable
    protected String symbol;
    @Bindable
    protected Double priceChange;
    @Bindable
    protected Double changePercent;
    @Bindable
    protected boolean isVisible;

    protected StockDetailBinding(Object bindingComponent, View root, CountLayoutBinding priceBinding,
            RecyclerContainerBinding chartBinding, IntLayoutBinding newsBinding,
            CompanyInfoItemBinding stockInfoBinding, TabsContainerBinding headerBinding,
            TwoTextBindingBase companyInfoBinding) {
        super(bindingComponent, root, 6);
        this.priceBinding = priceBinding;
        this.chartBinding = chartBinding;
        this.newsBinding = newsBinding;
        this.stockInfoBinding = stockInfoBinding;
        this.headerBinding = headerBinding;
        this.companyInfoBinding = companyInfoBinding;
    }

    public abstract void setModel(@Nullable NewsAdapter model);

    public abstract void setLoading(boolean loading);

    public abstract void setCompanyInfo(@Nullable CompanyInfo companyInfo);

    public abstract void setFavorite(boolean favorite);

    public abstract void setExpandedFlag(boolean expanded);

    public abstract void setStockPriceInfo(@Nullable StockPriceInfo stockPriceInfo);

    public abstract void setSymbol(@Nullable String symbol);

    public abstract void setPriceChange(@Nullable Double priceChange);

    public abstract void setChangePercent(@Nullable Double changePercent);

    public abstract void setVisible(boolean visible);

    public boolean getLoading() {
        return loading;
    }

    @Nullable
    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    @Nullable
    public StockPriceInfo getStockPriceInfo() {
        return stockPriceInfo;
    }

    @Nullable
    public String getSymbol() {
        return symbol;
    }
}
