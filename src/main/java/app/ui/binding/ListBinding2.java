/*
 * Abstract data binding for a layout whose only kept view is a RecyclerView, stored by the
 * constructor in the final list field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView list;

    public ListBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.list = recyclerView;
    }
}
