package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding only the RecyclerView; subclasses do the binding.
 */
public abstract class RecyclerViewBinding2 extends j_2 {

    public final RecyclerView list;

    public RecyclerViewBinding2(Object binding, View root, RecyclerView list) {
        super(root, 0, binding);
        this.list = list;
    }
}
