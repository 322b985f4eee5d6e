/*
 * Base for a generated binding of a layout with one TextView. It keeps label and position as
 * public variables whose setters each concrete binding implements, and reports zero observable
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public String label;
    public int position;
    public final TextView textView;

    public abstract void setLabel(String str);

    public abstract void setPosition(int i);

    public AbstractTextBinding(Object bindingComponent, View root, TextView textView2) {
        super(bindingComponent, root, 0);
        this.textView = textView2;
    }
}
