package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one list view and declares no bindable values.
 */
public abstract class RecyclerBinding9 extends j_2 {
    public final RecyclerView recyclerView;

    public RecyclerBinding9(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
    }

}
