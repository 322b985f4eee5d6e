package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Base of the transfer amount layout: title, amount and icon, three buttons and the included
 * digit keypad, bound from a price, its symbol, a label and a selected flag.
 */
public abstract class PriceBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final DetailTextsBinding chartView;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final ImageView iconView;

    @Bindable
    protected boolean mSelected;
    @Bindable
    protected String mLabel;
    @Bindable
    protected double mPrice;
    @Bindable
    protected String mSymbol;

    protected PriceBinding(Object bindingComponent, View root, AppCompatTextView titleView,
            Button firstButton, DetailTextsBinding chartView, Button thirdButton,
            Button secondButton, TextView valueView, ImageView iconView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.chartView = chartView;
        this.thirdButton = thirdButton;
        this.secondButton = secondButton;
        this.valueView = valueView;
        this.iconView = iconView;
    }

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return mSelected;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setPrice(double price);

    public double getPrice() {
        return mPrice;
    }

    public abstract void setSymbol(@Nullable String symbol);

    @Nullable
    public String getSymbol() {
        return mSymbol;
    }

    @NonNull
    public static PriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PriceBinding>inflateInternal(inflater,
                R.layout.fragment_transfer_amount, root, attachToRoot, component);
    }

    @NonNull
    public static PriceBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PriceBinding>inflateInternal(inflater,
                R.layout.fragment_transfer_amount, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PriceBinding bind(@NonNull View view) {
        return (PriceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_transfer_amount);
    }

    /** The selected flag as a property named selected (isSelected reads the same value). */
    public boolean getSelected() {
        return isSelected();
    }

    /*
     * The amount screen's buttons under the names it reads them by: the binding shows the first
     * two (favourites and send) in the send flow and only the third (next) in the deposit flow.
     */

    public Button getNext() {
        return thirdButton;
    }

    public Button getSend() {
        return secondButton;
    }

    public Button getFavorites() {
        return firstButton;
    }

    /** The history icon of the amount screen. */
    public View getHistory() {
        return getRoot().findViewById(R.id.history);
    }

    /** The digit keypad: the binding of the included item_customdigitkeyboard layout. */
    public DetailTextsBinding getKeyboard() {
        return chartView;
    }
}
