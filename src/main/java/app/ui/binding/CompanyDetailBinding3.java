/*
 * Abstract binding for the item_search_trading row, with three @Bindable variables: the company
 * detail, an int status and a nullable change percent. Subclasses implement the setters, and the
 * getters return the stored fields. Until a setter runs, these are null, 0 and null. The
 * three-argument inflate and the one-argument inflate both use the default binding component. The
 * four-argument overload lets the caller choose the component, and bind attaches to a view that is
 * already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.trading.CompanyDetail;

/**
 * Base of a company row in the search results, bound from the company's detail, its market status
 * and its change in percent.
 */
public abstract class CompanyDetailBinding3 extends ViewDataBinding {

    @Bindable
    protected CompanyDetail mCompanyDetail;
    /**
     * A plain int, so an unset status reads as 0 rather than null.
     */
    @Bindable
    protected int mStatus;
    @Bindable
    protected Double mChangePercent;

    protected CompanyDetailBinding3(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setCompanyDetail(@Nullable CompanyDetail companyDetail);

    @Nullable
    public CompanyDetail getCompanyDetail() {
        return mCompanyDetail;
    }

    public abstract void setStatus(int status);

    public int getStatus() {
        return mStatus;
    }

    public abstract void setChangePercent(@Nullable Double changePercent);

    @Nullable
    public Double getChangePercent() {
        return mChangePercent;
    }

    @NonNull
    public static CompanyDetailBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both overloads
        // share one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CompanyDetailBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CompanyDetailBinding3>inflateInternal(inflater,
                R.layout.item_search_trading, root, attachToRoot, component);
    }

    @NonNull
    public static CompanyDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
        // A null root with attachToRoot false returns a detached row, and the LayoutInflater then
        // applies no parent layout params to it.
        return ViewDataBinding.<CompanyDetailBinding3>inflateInternal(inflater,
                R.layout.item_search_trading, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyDetailBinding3 bind(@NonNull View view) {
        // ViewDataBinding.bind returns the base type, hence the cast. The view must come from
        // item_search_trading, or the framework cannot match a binding class to it.
        return (CompanyDetailBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view,
                R.layout.item_search_trading);
    }
}
