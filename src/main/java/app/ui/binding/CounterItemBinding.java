package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;

/**
 * Abstract base holding count and label. Subclasses implement both setters. DEFAULT_STATE is
 * always 0.
 */
public abstract class CounterItemBinding extends j_2 {
    public static final int DEFAULT_STATE;
    public int count;
    public String label;

    static {
        DEFAULT_STATE = 0;
    }

    public CounterItemBinding(View view, Object component) {
        super(view, 0, component);
    }

    public abstract void setCount(int count);

    public abstract void setLabel(String label);
}
