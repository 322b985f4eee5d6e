package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout holding one RecyclerView. Subclasses implement setLabel.
 */
public abstract class RecyclerItemBinding extends j_2 {
    public final RecyclerView mRecyclerView;
    public String mLabel;

    public RecyclerItemBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.mRecyclerView = recyclerView;
    }

    public abstract void setLabel(String label);
}
