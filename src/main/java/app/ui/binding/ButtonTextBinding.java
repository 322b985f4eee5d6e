package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Base holding a button and a text view, with no variables.
 */
public abstract class ButtonTextBinding extends androidx.databinding.j_2 {

    public final Button primaryButton;
    public final TextView messageText;

    public ButtonTextBinding(java.lang.Object _bindingComponent, View root, Button primaryButton, TextView messageText) {
        // The 0 passed to the base means no observed fields.
        super(root, 0, _bindingComponent);
        this.primaryButton = primaryButton;
        this.messageText = messageText;
    }
}
