package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the list view; no bindable variable or setter is declared.
 */
public abstract class RecyclerViewBinding3 extends j_2 {

    public final RecyclerView recyclerView;

    public RecyclerViewBinding3(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
