/*
 * Abstract data binding for a screen made of six included bindings, kept in final fields, plus
 * mutable price, company, symbol and flag fields. Subclasses implement all the setters, including
 * setModel, which takes a news adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyInfo;
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo;

import app.trading.adapter.NewsAdapter;

public abstract class TabsBinding extends ViewDataBinding {
    public final IntLayoutBinding chartBinding;
    public final CompanyInfoItemBinding statsBinding;
    public final TabsContainerBinding newsBinding;
    public final TwoTextBindingBase aboutBinding;
    public StockPriceInfo stockPriceInfo;
    public final CountLayoutBinding headerBinding;
    /**
     * Boxed Doubles, so either may be null.
     */
    public Double priceChange, changePercent;
    public String symbol;
    public boolean loading, favorite;
    public final RecyclerContainerBinding priceBinding;
    public CompanyInfo companyInfo;
    public boolean visible;

    /**
     * Parameter order differs from field order: header, price, chart, stats, news, about.
     */
    public TabsBinding(Object bindingComponent, View view, CountLayoutBinding countLayoutBinding, RecyclerContainerBinding recyclerContainerBinding, IntLayoutBinding intLayoutBinding, CompanyInfoItemBinding companyInfoItemBinding, TabsContainerBinding tabsContainerBinding, TwoTextBindingBase twoTextBindingBase) {
        // Unlike the other bindings here, passes 6, reserving six observable local-field slots in
        // ViewDataBinding for a subclass to register.
        super(bindingComponent, view, 6);
        this.headerBinding = countLayoutBinding;
        this.priceBinding = recyclerContainerBinding;
        this.chartBinding = intLayoutBinding;
        this.statsBinding = companyInfoItemBinding;
        this.newsBinding = tabsContainerBinding;
        this.aboutBinding = twoTextBindingBase;
    }

    public abstract void setPriceChange(Double d);

    public abstract void setChangePercent(Double d);

    public abstract void setVisible(boolean bl);

    public abstract void setModel(NewsAdapter newsAdapter);

    public abstract void setLoading(boolean bl);

    public abstract void setCompanyInfo(CompanyInfo companyInfo);

    public abstract void setFavorite(boolean bl);

    public abstract void setExpandedFlag(boolean bl);

    public abstract void setStockPriceInfo(StockPriceInfo stockPriceInfo);

    public abstract void setSymbol(String str);
}
