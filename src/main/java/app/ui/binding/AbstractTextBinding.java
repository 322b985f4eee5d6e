package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.j_2;

/**
 * Only the TextView is fixed here. Subclasses decide how setLabel and setPosition store and apply
 * their values.
 */
public abstract class AbstractTextBinding extends j_2 {
    public static final int DEFAULT_FLAG = 0;
    public String label;
    public int position;
    public final TextView textView;

    public abstract void setLabel(String str);

    public abstract void setPosition(int i);

    public AbstractTextBinding(Object bindingComponent, View root, TextView textView2) {
        super(root, 0, bindingComponent);
        this.textView = textView2;
    }
}
