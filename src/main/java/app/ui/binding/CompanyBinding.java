/*
 * Describes a related-company card: it holds the card's views, declares setters for the company,
 * its change percent and a sort order, and reads those values back through getters. The static
 * inflate builds the card from the item_others_buy layout and returns it as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zennetra.android_app.domain.entities.trading.SimpleCompany;
import com.robinhood.ticker.TickerView;

public abstract class CompanyBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_ZERO = 0;

  public final LinearLayout layout;

  public final TextView nameText;

  public final FloatingActionButton followButton;

  public final TickerView tickerView;

  public Double mChangePercent;

  public SimpleCompany mCompany;

  public int mSortOrder;

  /**
   * Views arrive as layout, followButton, tickerView, nameText, an order unlike the field
   * declarations, so positional callers must follow this one.
   */
  public CompanyBinding(Object _bindingComponent, View _root, LinearLayout layout,
      FloatingActionButton followButton, TickerView tickerView, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.followButton = followButton;
    this.tickerView = tickerView;
    this.nameText = nameText;
  }

  public abstract void setChangePercent(Double changePercent);

  public abstract void setCompany(SimpleCompany company);

  public abstract void setSortOrder(int sortOrder);

  /* The bound values under the names the related-companies list reads and assigns them by. */
  public Double getChangePercent() { return changePercent; }

  /**
   * The getters read the protected fields at the end of the class, not the public m-prefixed ones,
   * so they see whatever lands in those protected slots.
   */
  public SimpleCompany getCompany() { return company; }

  public int getSortOrder() { return sortOrder; }

  /** A related-company card (item_others_buy). */
  public static CompanyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zennetra.android_app.R.layout.item_others_buy, parent, attachToParent);
  }

    // Values as the layout binding keeps them.
    protected java.lang.Double changePercent;
    protected com.zennetra.android_app.domain.entities.trading.SimpleCompany company;
    protected int sortOrder;
}
