/*
 * Abstract binding base that holds a recycler view and a title text, plus a selectedIndex whose
 * setter each subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public int selectedIndex;

    public RecyclerTextBinding2(Object bindingComponent, View root, RecyclerView recyclerView, TextView titleText) {
        // It observes zero local fields, so no field ids are assigned.
        super(bindingComponent, root, 0);

        this.recyclerView = recyclerView;

        this.titleText = titleText;
    }

    public abstract void setSelectedIndex(int selectedIndex);
}
