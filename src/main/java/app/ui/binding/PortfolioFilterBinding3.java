/*
 * Abstract binding for a list layout: a LinearLayout holding a RecyclerView and an empty-state
 * TextView. It holds a selected index and a PortfolioFilter that subclasses bind through the
 * abstract setters, and setQuantity is also left for a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;

public abstract class PortfolioFilterBinding3 extends  ViewDataBinding {

  public final RecyclerView recyclerView;

  public final TextView emptyView;

  public final LinearLayout layout;

  public PortfolioFilterBinding3(Object bindingComponent, View root, LinearLayout layout,
      RecyclerView recyclerView, TextView emptyView) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  /**
   * Stored here for subclasses to read when they bind; this class itself reads neither field.
   */
  public int selectedIndex;

  public abstract void setSelectedIndex(int selectedIndex);
  public PortfolioFilter filter;

  public abstract void setFilter(PortfolioFilter filter);

    // Setters of the layout binding.
    public abstract void setQuantity(int Quantity);
}
