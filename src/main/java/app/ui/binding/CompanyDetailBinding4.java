/*
 * Base binding for a trading order form. The form has a company header, quantity and price inputs,
 * an order-type row and a price selector (both held as nested bindings), and a submit button. The
 * views arrive through the constructor and are stored by name. Company, price, message and status
 * values reach the concrete binding through abstract setters, and only some of those setters have
 * a backing field in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.OrderType;

public abstract class CompanyDetailBinding4 extends ViewDataBinding {

    public final LinearLayout detailLayout;
    public final ImageView arrowView;
    public final TextView nameView;
    public final ImageView logoView;

    public final TextView warningView;
    public final TextView errorView;

    public final TextInputLayout quantityLayout;
    public final TextInputEditText quantityInput;

    public final TextView valueView;
    public final TextView typeView;
    public final ImageView chevronView;
    /**
     * A nested binding for an included layout, so its own views are reached through it and not
     * through this class.
     */
    public final ButtonBarBinding priceSelector;

    public final LinearLayout bottomLayout;
    public final TextInputLayout priceLayout;
    public final TextInputEditText priceInput;
    public final ThreeRowBinding orderTypeSelector;

    public final Button submitButton;

    public String companyName;
    public String companySymbol;

    public String priceText;
    /**
     * A primitive double, so it reads 0.0 until assigned. An unset price has no null state.
     */
    public double priceValue;

    /**
     * The parameters come in a different order from the field declarations, so callers must match
     * them by position. Swapping two views of the same type, such as the two TextInputLayouts,
     * would still compile but bind the wrong view.
     */
    public CompanyDetailBinding4(Object bindingComponent,
                                 View root,
                                 TextView nameView,
                                 ImageView logoView,
                                 LinearLayout detailLayout,
                                 ImageView arrowView,
                                 TextView valueView,
                                 ThreeRowBinding orderTypeSelector,
                                 TextView typeView,
                                 ImageView chevronView,
                                 LinearLayout bottomLayout,
                                 ButtonBarBinding priceSelector,
                                 Button submitButton,
                                 TextView errorView,
                                 TextView warningView,
                                 TextInputEditText quantityInput,
                                 TextInputEditText priceInput,
                                 TextInputLayout quantityLayout,
                                 TextInputLayout priceLayout) {
        // Reserves two observable local field slots, where the other bases in this document pass
        // zero.
        super(bindingComponent, root, 2);
        this.nameView = nameView;
        this.logoView = logoView;
        this.detailLayout = detailLayout;
        this.arrowView = arrowView;
        this.valueView = valueView;
        this.orderTypeSelector = orderTypeSelector;
        this.typeView = typeView;
        this.chevronView = chevronView;
        this.bottomLayout = bottomLayout;
        this.priceSelector = priceSelector;
        this.submitButton = submitButton;
        this.errorView = errorView;
        this.warningView = warningView;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.quantityLayout = quantityLayout;
        this.priceLayout = priceLayout;
    }

    public abstract void setCompanyDetail(CompanyDetail companyDetail);

    public abstract void setCompanyName(String companyName);

    public abstract void setCompanySymbol(String companySymbol);

    public abstract void setPriceText(String priceText);

    public abstract void setPriceValue(double priceValue);

    /**
     * setMessageText, setOrderType, setStatusText and setCompanyDetail have no backing field in
     * this class.
     */
    public abstract void setMessageText(String messageText);

    public abstract void setOrderType(OrderType orderType);

    public abstract void setStatusText(String statusText);
}
