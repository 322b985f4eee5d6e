/*
 * Abstract binding that holds a layout's Button and TextView, each set once in the constructor;
 * the 0 passed to the base constructor declares no observed local fields, and getTxtAddress
 * returns the same TextView as messageText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonTextBinding extends androidx.databinding.ViewDataBinding {

    public final Button primaryButton;
    public final TextView messageText;

    public ButtonTextBinding(java.lang.Object _bindingComponent, View root, Button primaryButton, TextView messageText) {
        super(_bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.messageText = messageText;
    }

    /** The message text, under the name the identity tutorial uses. */
    public TextView getTxtAddress() { return messageText; }
}
