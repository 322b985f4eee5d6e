/*
 * Declares a binding holding one RecyclerView, fixed by the constructor, and a label string whose
 * abstract setter a subclass implements; it observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    public final RecyclerView mRecyclerView;
    public String mLabel;

    public RecyclerItemBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.mRecyclerView = recyclerView;
    }

    public abstract void setLabel(String label);
}
