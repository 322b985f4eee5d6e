/*
 * Abstract binding base that holds only one RecyclerView and observes no local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class  RecyclerBinding10 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding10(
        Object bindingComponent,
        View root,
        RecyclerView recyclerView
    ) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
