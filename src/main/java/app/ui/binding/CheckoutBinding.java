package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckoutBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final Button button;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Arguments run check box, button, list, then title text and subtitle text. Both TextViews
     * share a type, so swapping them still compiles.
     */
    public CheckoutBinding(Object obj, View view,
                           AppCompatCheckBox appCompatCheckBox,
                           Button button2,
                           RecyclerView recyclerView2,
                           TextView textView,
                           TextView textView2) {
        super(obj, view, 0);
        this.checkBox = appCompatCheckBox;
        this.button = button2;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    // The views under the names the terms screen uses. The parameters come in the alphabetical
    // order of those names, so the second text (subtitleText here) is the title line.

    public AppCompatCheckBox getCbTerms() { return checkBox; }

    public Button getNext() { return button; }

    public TextView getTxtTitle() { return subtitleText; }
}
