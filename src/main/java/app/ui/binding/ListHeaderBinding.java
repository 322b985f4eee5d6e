/*
 * Abstract binding that keeps a title TextView, a LinearLayoutCompat container and a RecyclerView
 * from its layout, each set once in the constructor, with no observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final LinearLayoutCompat containerLayout;
    public final RecyclerView itemList;

    public ListHeaderBinding(java.lang.Object _bindingComponent, View root, TextView titleText, LinearLayoutCompat containerLayout, RecyclerView itemList) {
        super(_bindingComponent, root, 0);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.itemList = itemList;
    }
}
