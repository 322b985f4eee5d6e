package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.ScatterChart;
import com.zennetra.android_app.utils.widgets.MoneyEditText;

/**
 * Base shared by several layouts (a trading transaction row, the wallet cards, the scatter chart
 * screen, the amount keypad and the money input). Each constructor matches one of them. The
 * slots primaryView to quinaryView hold either the views a layout passes in or, for the
 * transaction row, its bound values; what a layout does not use stays null.
 */
public abstract class MultiViewBaseBinding extends ViewDataBinding {

    @Nullable
    public View primaryView;
    @Nullable
    public Object secondaryView;
    @Nullable
    public Object tertiaryView;
    @Nullable
    public Object quaternaryView;
    @Nullable
    public Object quinaryView;
    /** The amount text of the transaction row. */
    @Nullable
    public TextView titleView;
    /** The keypad included in the amount keypad layout. */
    @Nullable
    public ViewDataBinding keyboardBinding;

    @Bindable
    @Nullable
    protected Object walletProvider;

    /** Trading transaction row: the row and its amount text. */
    protected MultiViewBaseBinding(View root, LinearLayout rowView, TextView amountView,
            Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.primaryView = rowView;
        this.titleView = amountView;
    }

    /** Wallet cards: three cards and two texts, kept in the five slots in this order. */
    protected MultiViewBaseBinding(Object bindingComponent, View root, CardView firstCard,
            CardView secondCard, CardView thirdCard, TextView firstText, TextView secondText) {
        super(bindingComponent, root, 0);
        this.primaryView = firstCard;
        this.secondaryView = secondCard;
        this.tertiaryView = thirdCard;
        this.quaternaryView = firstText;
        this.quinaryView = secondText;
    }

    /** Scatter chart screen: its icon, texts, chart and list stay with the subclass. */
    protected MultiViewBaseBinding(Object bindingComponent, View root, ImageView icon,
            TextView firstText, ScatterChart chart, RecyclerView list, TextView secondText,
            TextView thirdText) {
        super(bindingComponent, root, 0);
    }

    /** Amount keypad: button, input, icon, the included keypad, its container and a text. */
    protected MultiViewBaseBinding(Object bindingComponent, View root, Button button,
            AppCompatEditText input, ImageView icon, DetailTextsBinding keyboardBinding,
            LinearLayout container, TextView text) {
        super(bindingComponent, root, 0);
        this.keyboardBinding = keyboardBinding;
    }

    /** Money input: its input, icon, containers and texts stay with the subclass. */
    protected MultiViewBaseBinding(Object bindingComponent, View root, MoneyEditText input,
            ImageView icon, LinearLayout firstContainer, LinearLayout secondContainer,
            TextView firstText, TextView secondText) {
        super(bindingComponent, root, 0);
    }
}
