package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base for a layout with one text view; subclasses implement setText.
 */
public abstract class TextBindingBase extends androidx.databinding.ViewDataBinding {

    // UI components
    public final TextView textView;

    // Model components
    public String text;

    public TextBindingBase(Object component, View view, TextView textView){
        super(component, view, 0);
        this.textView = textView;
    }

    public abstract void setText(String text);

    /** The order header text, under the name the orders screen assigns it by. */
    public String getTicketCompanyDetail() { return text; }

    public void setTicketCompanyDetail(String header) { setText(header); }
}
