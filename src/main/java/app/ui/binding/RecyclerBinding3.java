/*
 * Holds a layout binding whose one exposed view is a RecyclerView, kept in the final field root;
 * the 0 passed to ViewDataBinding declares no observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView root;

    public RecyclerBinding3(Object _bindingComponent, View _root, RecyclerView root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }
}
