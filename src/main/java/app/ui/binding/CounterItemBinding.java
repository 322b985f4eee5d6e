/*
 * Abstract binding base holding a count and a label for subclasses to set through abstract
 * setters; DEFAULT_STATE is fixed at zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CounterItemBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public int count;
    public String label;

    static {
        DEFAULT_STATE = 0;
    }

    public CounterItemBinding(View view, Object component) {
        super(component, view, 0);
    }

    public abstract void setCount(int count);

    public abstract void setLabel(String label);
}
