/*
 * Abstract binding base that keeps a single RecyclerView passed in by the concrete binding and
 * registers no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding7 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding7(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
