/*
 * Abstract holder for a constraint layout wrapping a RecyclerView, with a visible flag that a
 * subclass applies through setVisible.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;
    public final RecyclerView list;

    // variables
    public boolean mVisible;

    public RecyclerContainerBinding(Object _bindingComponent, View _root, RecyclerView list, ConstraintLayout container) {
        // The base class tracks zero observable fields here; note that the constructor takes the
        // list before the container.
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.container = container;
    }
    public abstract void setVisible(boolean visible);
}
