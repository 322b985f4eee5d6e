/*
 * Base binding for a search screen that holds thirteen views: three cards, three icons, a scroll
 * view, a header container, a results list, a search view and three text views. It declares no
 * variables, so it only gives typed access to those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchHeaderBinding extends ViewDataBinding {

    public final CardView cardBottom;

    public final CardView cardMiddle;

    public final CardView cardTop;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public final LinearLayout headerContainer;

    public final RecyclerView resultsList;

    public final NestedScrollView scrollView;

    public final SearchView searchView;

    public final TextView footerText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in this
     * order: top, middle and bottom cards, icons 1 to 3, scroll view, header container, results
     * list, search view, then title, subtitle and footer text.
     */
    public SearchHeaderBinding(Object _bindingComponent, View _root, CardView cardTop,
            CardView cardMiddle, CardView cardBottom, ImageView icon1, ImageView icon2,
            ImageView icon3, NestedScrollView scrollView, LinearLayout headerContainer,
            RecyclerView resultsList, SearchView searchView, TextView titleText,
            TextView subtitleText, TextView footerText) {
        // 0 is the local field count, so no observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.cardTop = cardTop;
        this.cardMiddle = cardMiddle;
        this.cardBottom = cardBottom;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.scrollView = scrollView;
        this.headerContainer = headerContainer;
        this.resultsList = resultsList;
        this.searchView = searchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
