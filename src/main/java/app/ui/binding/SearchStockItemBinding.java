/*
 * Declares a search result row's follow button and its four values (item, position, star icon, ask
 * percentage) for a subclass to implement the setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;

/** Generated binding of a search result row: the follow button plus the row's variables. */
public abstract class SearchStockItemBinding extends ViewDataBinding {
    public final View btnFollow;

    /**
     * Public fields default to null and zero until the subclass's setters write them.
     */
    public CompanyDetail item;
    public int position;
    public int starIcon;
    public double askPercentage;

    public SearchStockItemBinding(Object bindingComponent, View root, View btnFollow) {
        super(bindingComponent, root, 0);
        this.btnFollow = btnFollow;
    }

    public abstract void setItem(CompanyDetail item);

    public abstract void setPosition(int position);

    public abstract void setStarIcon(int starIcon);

    public abstract void setAskPercentage(double askPercentage);
}
