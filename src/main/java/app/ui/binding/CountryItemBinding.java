/*
 * Abstract holder for one country row: a container layout and a name text, plus a country and a
 * selected index that a subclass's setters store and bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.domain.entities.catalogs.Country;

public abstract class CountryItemBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout countryContainer;
    public final TextView nameText;

    // variables
    public Country mCountry;
    public int mSelectedIndex;

    public CountryItemBinding(android.view.View _root, LinearLayout countryContainer, TextView nameText, Object _bindingComponent) {
        // NO_FLAGS is 0, so the base class tracks no observable fields for this row.
        super(_bindingComponent, _root, NO_FLAGS);
        this.countryContainer = countryContainer;
        this.nameText = nameText;
    }
    public abstract void setCountry(Country country);
    public abstract void setSelectedIndex(int selectedIndex);

    public static final int NO_FLAGS = 0;
}
