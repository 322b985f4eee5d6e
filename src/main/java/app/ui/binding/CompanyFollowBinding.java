/*
 * Abstract binding base for a popular-stock row. It declares setters for the followed company,
 * count, follow flag, price, tab position and position, and a static inflate that builds the row
 * from item_popular_trading.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyFollow;

public abstract class CompanyFollowBinding extends ViewDataBinding {
   public static final int DEFAULT_STATE = 0;
   public CompanyFollow companyFollow;
   public int count;
   public boolean following;
   public Double price;
   public int tabIndex;

   /**
    * The view comes before the component here, the reverse of the order ViewDataBinding takes them
    * in; zero observed fields.
    */
   public CompanyFollowBinding(View view, Object component) {
      super(component, view, 0);
   }

   public abstract void clearSelection();

   public abstract void setCompanyFollow(CompanyFollow companyFollow);

   public abstract void setCount(int count);

   public abstract void setFollowing(boolean following);

   public abstract void setPrice(Double price);

   public abstract void setTabPosition(int tabPosition);

   /** The row's position, under the name the popular-stocks list assigns it by. */
   public int getTabPosition() { return tabPosition; }

   /** A popular-stock row (item_popular_trading). */
   public static CompanyFollowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
      // The return type is inferred, so the binding generated for item_popular_trading must extend
      // this class or the cast at the call site throws ClassCastException.
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.zennetra.android_app.R.layout.item_popular_trading, parent, attachToParent);
   }

   // Values as the layout binding keeps them.
   protected Double position;
   /**
    * getTabPosition returns this field, so it reflects only what a subclass writes here.
    */
   protected int tabPosition;

   public abstract void setPosition(Double position);
}
