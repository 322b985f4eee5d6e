/*
 * Abstract base for data-binding classes that hold a varying set of views. Each of its five
 * constructors passes the binding component and root to ViewDataBinding and stores the given views
 * in fixed slots. primaryView and titleView are final and are set by every constructor. The four
 * Object slots hold whatever each layout supplies, so readers must cast them to the type their
 * constructor stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.ScatterChart;
import com.zennetra.android_app.utils.widgets.MoneyEditText;

public abstract class BaseTransactionItemBinding extends ViewDataBinding {
    public final View primaryView;
    public final TextView titleView;
    /**
     * Left null by the first constructor. Holds a CardView, ImageView, AppCompatEditText or
     * ScatterChart, depending on which constructor ran.
     */
    public Object secondaryView;
    public Object tertiaryView;
    public Object quaternaryView;
    public Object quinaryView;

    /**
     * Fills only primaryView and titleView, so the four Object slots stay null. The third argument
     * of zero tells ViewDataBinding that no observable local fields are tracked.
     */
    public BaseTransactionItemBinding(View root, LinearLayout container, TextView titleView2, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.primaryView = container;
        this.titleView = titleView2;
    }

    /**
     * quinaryView stays null with this constructor.
     */
    public BaseTransactionItemBinding(Object bindingComponent, View root, CardView cardView, CardView cardView2, CardView cardView3, TextView titleView2, TextView textView2) {
        super(bindingComponent, root, 0);
        this.primaryView = cardView;
        this.secondaryView = cardView2;
        this.tertiaryView = cardView3;
        this.titleView = titleView2;
        this.quaternaryView = textView2;
    }

    public BaseTransactionItemBinding(Object bindingComponent, View root, MoneyEditText moneyEditText, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView titleView2, TextView textView2) {
        super(bindingComponent, root, 0);
        this.primaryView = moneyEditText;
        this.secondaryView = imageView;
        this.tertiaryView = linearLayout;
        this.quinaryView = linearLayout2;
        this.titleView = titleView2;
        this.quaternaryView = textView2;
    }

    /**
     * The only constructor that reserves one local field slot. Here quaternaryView holds an
     * included DetailTextsBinding rather than a view.
     */
    public BaseTransactionItemBinding(Object bindingComponent, View root, Button button, AppCompatEditText appCompatEditText, ImageView imageView, DetailTextsBinding detailTextsBinding, LinearLayout linearLayout, TextView titleView2) {
        super(bindingComponent, root, 1);
        this.primaryView = button;
        this.secondaryView = appCompatEditText;
        this.tertiaryView = imageView;
        this.quaternaryView = detailTextsBinding;
        this.quinaryView = linearLayout;
        this.titleView = titleView2;
    }

    /**
     * Fills all six slots. titleView is the second view argument here rather than the last.
     */
    public BaseTransactionItemBinding(Object bindingComponent, View root, ImageView imageView, TextView titleView2, ScatterChart scatterChart, RecyclerView recyclerView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, 0);
        this.primaryView = imageView;
        this.titleView = titleView2;
        this.secondaryView = scatterChart;
        this.tertiaryView = recyclerView;
        this.quaternaryView = textView2;
        this.quinaryView = textView3;
    }
}
