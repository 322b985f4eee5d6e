/*
 * Abstract binding base for a company detail screen. It holds five included sub-bindings and a
 * list view, plus the values the layout binds: company info, stock price, symbol, and the favorite
 * and loading flags. Subclasses implement the setters, and the base only stores the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.CompanyInfo;
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo;

import app.trading.adapter.NewsAdapter;

public abstract class CompanyDetailBinding8 extends ViewDataBinding {
   public CompanyInfo companyInfo;
   public boolean favorite;
   public final CompanyInfoItemBinding statsView;
   public final TabsContainerBinding newsView;
   public boolean loading;
   public StockPriceInfo stockPrice;
   public final IntLayoutBinding chartView;
   public final TwoTextBindingBase tabsView;
   public final RecyclerView listView;
   public final RecyclerContainerBinding headerView;
   public String symbol;

   public CompanyDetailBinding8(Object component, View view, RecyclerContainerBinding headerView, IntLayoutBinding chartView, CompanyInfoItemBinding statsView, TabsContainerBinding newsView, TwoTextBindingBase tabsView, RecyclerView listView) {
      // The 5 tells ViewDataBinding to reserve five observed local fields, which the subclass can
      // register.
      super(component, view, 5);
      this.headerView = headerView;
      this.chartView = chartView;
      this.statsView = statsView;
      this.newsView = newsView;
      this.tabsView = tabsView;
      this.listView = listView;
   }

   public abstract void setCompanyInfo(CompanyInfo companyInfo);

   public abstract void setFavorite(boolean favorite);

   public abstract void setLoading(boolean loading);

   public abstract void setRefreshing(boolean refreshing);

   public abstract void setStockPrice(StockPriceInfo stockPrice);

   public abstract void setSymbol(String symbol);

   public abstract void setTimeRange(NewsAdapter timeRange);
}
