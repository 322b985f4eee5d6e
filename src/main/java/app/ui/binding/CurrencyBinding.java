/*
 * Abstract data-binding base for a currency item layout. It holds final references to nineteen
 * views: an icon, several containers, three animation views, a details table, a badge, a footer
 * and six labels. It also holds four bound values. The constructor only stores the views it is
 * given and passes zero to ViewDataBinding as the number of observable local fields. Setters and
 * the binding pass are left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType;

public abstract class CurrencyBinding extends ViewDataBinding {

    public final ImageView currencyIcon;
    public final LinearLayout leftContainer;
    public final LottieAnimationView leftAnimation;
    public final LinearLayout rightContainer;
    public final View divider;
    public final LinearLayout sideContainer;
    public final LottieAnimationView sideAnimation;
    public final TextView titleText;
    public final TableLayout detailsTable;
    public final TextView detailText;
    public final RelativeLayout badgeLayout;
    public final LinearLayout footerLayout;
    public final LottieAnimationView footerAnimation;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    /**
     * These bound values start at their Java defaults: 0 for statusColor and null for the three
     * references, until something assigns them.
     */
    public int statusColor;
    public String primaryText;
    public ExchangeCurrencyType currencyType;
    public String secondaryText;

public CurrencyBinding(Object bindingComponent, View root, ImageView currencyIcon, LinearLayout leftContainer, LottieAnimationView leftAnimation, LinearLayout rightContainer, View divider, LinearLayout sideContainer, LottieAnimationView sideAnimation, TextView titleText, TableLayout detailsTable, TextView detailText, RelativeLayout badgeLayout, LinearLayout footerLayout, LottieAnimationView footerAnimation, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix
) {
        // The third argument is how many observable local fields ViewDataBinding tracks; zero
        // reserves no slots, so no onFieldChange callbacks come from this layout's own fields.
        super(bindingComponent, root, 0);
        this.currencyIcon = currencyIcon;
        this.leftContainer = leftContainer;
        this.leftAnimation = leftAnimation;
        this.rightContainer = rightContainer;
        this.divider = divider;
        this.sideContainer = sideContainer;
        this.sideAnimation = sideAnimation;
        this.titleText = titleText;
        this.detailsTable = detailsTable;
        this.detailText = detailText;
        this.badgeLayout = badgeLayout;
        this.footerLayout = footerLayout;
        this.footerAnimation = footerAnimation;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    /**
     * Each setter takes the value for one of the public fields above; how it reaches the views is
     * decided by the concrete subclass.
     */
    public abstract void setStatusColor(int statusColor);
    public abstract void setPrimaryText(String primaryText);
    public abstract void setCurrencyType(ExchangeCurrencyType CurrencyType);
}
