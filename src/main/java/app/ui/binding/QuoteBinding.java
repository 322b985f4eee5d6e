package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the crypto order form: the included keypad and the included minimum and maximum
 * amounts, bound from the USD and MXN prices, the quote and a flag.
 */
public abstract class QuoteBinding extends ViewDataBinding {

    @NonNull
    public final ButtonBarBinding keyboardView;
    @NonNull
    public final LinearContainerBinding maxMinView;

    @Bindable
    protected boolean flagged;
    @Bindable
    protected Double priceUsd;
    @Bindable
    protected Double priceMxn;
    @Bindable
    protected double quote;

    protected QuoteBinding(Object bindingComponent, View root, ButtonBarBinding keyboardView,
            LinearContainerBinding maxMinView) {
        super(bindingComponent, root, 2);
        this.keyboardView = keyboardView;
        this.maxMinView = maxMinView;
    }

    public boolean isFlagged() {
        return flagged;
    }

    @Nullable
    public Double getPriceUsd() {
        return priceUsd;
    }

    @Nullable
    public Double getPriceMxn() {
        return priceMxn;
    }

    public double getQuote() {
        return quote;
    }
}
