/*
 * Declares a list-row binding holding one LinearLayout, with abstract setters for a stock list
 * entity, its index, a count, a label and a selected flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData;

public abstract class StockListBinding2 extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_POSITION = 0;

  public final LinearLayout listLayout;

  public int mCount;

  public int mIndex;

  public String mLabel;

  /**
   * Boxed, so it can hold null, unlike the int count and index.
   */
  public Boolean mSelected;

  public GetAllListStockData mStockList;

  public StockListBinding2(Object _bindingComponent, View _root, LinearLayout listLayout) {
    super(_bindingComponent, _root, 0);
    this.listLayout = listLayout;
  }

  public abstract void setCount(int count);

  public abstract void setIndex(int index);

  public abstract void setLabel(String label);

  public abstract void setSelected(Boolean selected);

  public abstract void setStockList(GetAllListStockData stockList);
}
