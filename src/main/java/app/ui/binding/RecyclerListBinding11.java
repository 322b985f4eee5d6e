package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding11 extends j_2 {
    public static final int LAYOUT_VERSION;
    /**
     * The only view field; set once in the constructor and final afterwards.
     */
    public final RecyclerView itemList;

    static {
        LAYOUT_VERSION = 0;
    }

    public RecyclerListBinding11(Object obj, View view, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.itemList = recyclerView;
    }
}
