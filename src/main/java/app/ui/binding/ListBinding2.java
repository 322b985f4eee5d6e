package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the RecyclerView this layout binds.
 */
public abstract class ListBinding2 extends j_2 {
    public final RecyclerView list;

    public ListBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.list = recyclerView;
    }
}
