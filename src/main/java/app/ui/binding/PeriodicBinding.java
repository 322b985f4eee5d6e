package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.PeriodicityOption;

/**
 * Base for a periodicity row with a checkbox. Its variables are written through the abstract
 * setters below.
 */
public abstract class PeriodicBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE = 0;

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    public boolean checked;
    public int selectedIndex;
    public PeriodicityOption periodicity;

    /**
     * Parameter order is checkBox, rowLayout, titleView, valueView. The two TextViews can be
     * swapped without a compile error.
     */
    public PeriodicBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, LinearLayout rowLayout, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setSelectedIndexValue(int selectedIndexValue);

    public abstract void setPeriodicity(PeriodicityOption periodicity);

    public abstract void setCompany(CompanyDetail company);

    public abstract void setCheckedValue(boolean checkedValue);
}
