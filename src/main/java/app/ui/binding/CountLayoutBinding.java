/*
 * Base binding for a layout with one LinearLayout container, a count set through an abstract
 * setter, and a loading flag stored directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CountLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    public int count;

    public CountLayoutBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    public abstract void setCount(int Count);

    /** Whether the price section waits for data; kept for subclasses to apply. */
    public boolean loading;

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
