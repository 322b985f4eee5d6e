/*
 * Abstract base binding that holds one RecyclerView and tracks no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding7 extends androidx.databinding.ViewDataBinding {
    public final RecyclerView list;

    public RecyclerListBinding7(Object object, View view,
                                RecyclerView recyclerView) {
        super(object, view, 0);
        this.list = recyclerView;
    }
}
