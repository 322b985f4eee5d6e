/*
 * Abstract binding whose only view is an Epoxy recycler view, stored as the constructor receives
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;

    public RecyclerBinding2(Object bindingComponent, View view, EpoxyRecyclerView recyclerView2) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView2;
    }
}
