/*
 * Defines the shared shape of an exchange-rate layout binding: six views that a subclass passes
 * in, plus four bound values set through abstract setters. The constructor only stores the views
 * and registers one observed local field with ViewDataBinding. Subclasses decide what each setter
 * stores and when the views refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType;

public abstract class ExchangeRateBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView flagView;
    public final ImageView iconView;
    public final DetailTextsBinding inputLayout;
    public final Button submitButton;
    public final LinearLayout container;
    public Double amount;
    public boolean enabled;
    public ExchangeCurrencyType currencyType;
    public double rate;

    public ExchangeRateBinding(Object _bindingComponent, View _root, TextView titleView, ImageView flagView, LinearLayout container, ImageView iconView, DetailTextsBinding inputLayout, Button submitBtn) {
        // The 1 is the number of observable local fields the base class tracks for this binding.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.flagView = flagView;
        this.container = container;
        this.iconView = iconView;
        this.inputLayout = inputLayout;
        this.submitButton = submitBtn;

    }

    /**
     * Each setter is left to the subclass, which decides which of the two sets of value fields
     * below or above it updates.
     */
    public abstract void setAmount(Double amount);

    public abstract void setEnabled(boolean enabled);

    public abstract void setCurrencyType(ExchangeCurrencyType currencyType);

    public abstract void setRate(double rate);

    // Values as the layout binding keeps them.
    protected Double mAmount;
    protected com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType mCurrencyType;
    protected boolean mEnabled;
    protected double mRate;
}
