package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a layout with one text view; subclasses implement setText.
 */
public abstract class TextBindingBase extends androidx.databinding.j_2 {

    // UI components
    public final TextView textView;

    // Model components
    public String text;

    public TextBindingBase(Object component, View view, TextView textView){
        super(view, 0, component);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
