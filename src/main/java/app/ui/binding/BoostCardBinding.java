/*
 * Abstract data binding base for a layout that nests a boost section binding, a card item binding
 * and a ViewPager2, keeping them as final fields next to Boost and Card variables that subclasses
 * bind through the abstract setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zennetra.android_app.domain.entities.boost.Boost;
import com.zennetra.android_app.domain.entities.card.Card;

public abstract class BoostCardBinding extends androidx.databinding.ViewDataBinding {
    public final BoostBinding3 boostSection;
    public final ViewPager2 pager;
    public final CardItemBinding cardSection;
    public Boost boost;
    public Card card;

    public BoostCardBinding(Object obj, View view, BoostBinding3 baseBoostCardBinding, ViewPager2 viewPager2, CardItemBinding cardItemBinding) {
        // 2 is the count of local fields the base class can observe.
        super(obj, view, 2);
        this.boostSection = baseBoostCardBinding;
        this.pager = viewPager2;
        this.cardSection = cardItemBinding;
    }

    public abstract void setBoost(Boost boost);

    public abstract void setCard(Card card);
}
