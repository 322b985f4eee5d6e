/*
 * Base binding that holds one RecyclerView and declares no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int defaultSpan = 0;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // 0 is the local field count, so no observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
