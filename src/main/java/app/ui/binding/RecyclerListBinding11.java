/*
 * Abstract data-binding holder that exposes one RecyclerView as itemList, tracks no observable
 * fields and fixes LAYOUT_VERSION at 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding11 extends ViewDataBinding {
    public static final int LAYOUT_VERSION;
    public final RecyclerView itemList;

    static {
        LAYOUT_VERSION = 0;
    }

    public RecyclerListBinding11(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.itemList = recyclerView;
    }
}
