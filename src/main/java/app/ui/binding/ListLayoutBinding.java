/*
 * Declares a layout binding whose only view is a recycler list, with no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    public ListLayoutBinding(Object _bindingComponent, View _root, RecyclerView list) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
}
