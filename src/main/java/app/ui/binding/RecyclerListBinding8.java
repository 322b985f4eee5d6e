package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding with a single RecyclerView child, kept final for the binding's lifetime.
 */
public abstract class RecyclerListBinding8 extends j_2 {

    @NonNull
    public final RecyclerView itemList;

    public RecyclerListBinding8(
            Object bindingComponent,
            View root_,
            RecyclerView itemList
    ) {
        super(
                root_,
                0,
                bindingComponent
        );
        this.itemList = itemList;
    }
}
