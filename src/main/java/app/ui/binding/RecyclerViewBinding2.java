/*
 * Holds a single RecyclerView from an inflated layout for subclasses and callers to bind; it
 * passes zero observable local fields to the base.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {

    public final RecyclerView list;

    public RecyclerViewBinding2(Object binding, View root, RecyclerView list) {
        super(binding, root, 0);
        this.list = list;
    }
}
