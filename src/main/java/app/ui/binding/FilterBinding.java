/*
 * Base for bindings of the dialog_portfoliofilter_chooser layout, holding its container, its list
 * and the selected PortfolioFilter. A subclass fills the fields through this constructor and
 * implements setFilter. The static inflate and bind methods return that subclass through the
 * library by layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;

/**
 * Base of the portfolio filter chooser: the container of the options title and the list of
 * filters, bound from the selected filter.
 */
public abstract class FilterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final RecyclerView list;

    /**
     * Bindable so that views bound to the selected filter can be notified when a subclass changes
     * it.
     */
    @Bindable
    protected PortfolioFilter filter;

    protected FilterBinding(Object bindingComponent, View root, LinearLayout filterContainer,
            RecyclerView list) {
        // Passes 0 because the base class declares no observed fields.
        super(bindingComponent, root, 0);
        this.filterContainer = filterContainer;
        this.list = list;
    }

    /**
     * Subclasses store the value and schedule a rebind. Null is allowed.
     */
    public abstract void setFilter(@Nullable PortfolioFilter filter);

    @Nullable
    public PortfolioFilter getFilter() {
        // Returns null until a filter has been set.
        return filter;
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FilterBinding>inflateInternal(inflater,
                R.layout.dialog_portfoliofilter_chooser, root, attachToRoot, component);
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout unattached with no parent, for callers that add the root themselves.
        return ViewDataBinding.<FilterBinding>inflateInternal(inflater,
                R.layout.dialog_portfoliofilter_chooser, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FilterBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from dialog_portfoliofilter_chooser.
        return (FilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.dialog_portfoliofilter_chooser);
    }
}
