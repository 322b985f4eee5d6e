package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds only the EpoxyRecyclerView. No variables or setters are declared.
 */
public abstract class RecyclerBinding2 extends j_2 {
    public final EpoxyRecyclerView recyclerView;

    public RecyclerBinding2(Object bindingComponent, View view, EpoxyRecyclerView recyclerView2) {
        super(view, 0, bindingComponent);
        this.recyclerView = recyclerView2;
    }
}
