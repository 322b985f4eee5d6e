/*
 * Abstract data binding for one portfolio filter row: a checkbox inside a LinearLayout, fixed at
 * construction, plus filter and checked fields and abstract setters for a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;

public abstract class PortfolioFilterBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public PortfolioFilter filter;
    public boolean checked;
    public final AppCompatCheckBox checkBox;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 0 means no observable local fields are watched.
     */
    public PortfolioFilterBinding5(Object bindingComponent, View view, LinearLayout linearLayout, AppCompatCheckBox checkBox) {
        super(bindingComponent, view, 0);
        this.container = linearLayout;
        this.checkBox = checkBox;
    }

    public abstract void setFilter(PortfolioFilter portfolioFilter);

    public abstract void setChecked(boolean bl);
}
