package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.catalogs.Country;

/**
 * Base for a country row binding. It holds the container and name views, plus the country and
 * position a subclass sets through the two setters.
 */
public abstract class CountryBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public Country country;
    public final LinearLayout container;
    public final TextView nameView;
    public int position;

    public CountryBinding(View view, LinearLayout linearLayout, TextView textView, Object obj) {
        super(obj, view, 0);
        this.nameView = textView;
        this.container = linearLayout;
    }

    public abstract void setCountry(Country country);

    public abstract void setPosition(int position);
}
