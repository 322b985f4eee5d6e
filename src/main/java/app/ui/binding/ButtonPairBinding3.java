/*
 * Gives a two-button layout a data binding base with no bindable variables. The getters below
 * return the same two button fields under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding3 extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    static {
        NONE = 0;
    }

    public ButtonPairBinding3(Object _bindingComponent, View _root, Button positiveButton,
            Button negativeButton) {
        // The 0 tells the base class that this layout observes no local fields.
        super(_bindingComponent, _root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    // The buttons under the names the id-type dialog uses (parameters in alphabetical order).

    public Button getBtnIne() { return positiveButton; }

    public Button getBtnPassport() { return negativeButton; }
}
