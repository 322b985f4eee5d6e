/*
 * Abstract data binding base for a company detail layout. The subclass constructor passes in an
 * action button, a container, a list and a title view, which stay fixed, and the bound
 * CompanyDetail is handled through the abstract setCompanyDetail.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;

/**
 * Base binding class for company detail.
 */
public abstract class CompanyDetailBinding5 extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    /**
     * This class never writes this field; it is public and left to the subclass or to callers.
     */
    public CompanyDetail stockDetail;

    public CompanyDetailBinding5(Object component, View view, AppCompatButton action, LinearLayout container2, RecyclerView recyclerView, TextView title) {
        super(component, view, 0);
        this.actionButton = action;
        this.containerLayout = container2;
        this.recyclerView = recyclerView;
        this.titleText = title;
    }

    public abstract void setCompanyDetail(CompanyDetail detail);
}
