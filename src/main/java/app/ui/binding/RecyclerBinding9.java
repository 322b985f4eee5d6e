/*
 * Holds one RecyclerView for a layout binding that registers no observable fields, passing 0 as
 * that count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding9 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding9(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
