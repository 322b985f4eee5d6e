/*
 * Keeps the one RecyclerView of its layout for subclasses, with no variables and zero observable
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding8 extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemList;

    public RecyclerListBinding8(
            Object bindingComponent,
            View root_,
            RecyclerView itemList
    ) {
        super(
                bindingComponent,
                root_,
                0
        );
        this.itemList = itemList;
    }
}
