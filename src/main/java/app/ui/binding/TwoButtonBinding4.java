/*
 * Abstract binding base holding a positive button, a negative button and the bar that contains
 * them, with no observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding4 extends ViewDataBinding {

    public final Button positiveButton;

    public final Button negativeButton;

    public final LinearLayout buttonBar;

    public TwoButtonBinding4(
            Object bindings,
            View root,
            Button positiveButton,
            Button negativeButton,
            LinearLayout buttonBar
    ) {
        super(bindings, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonBar = buttonBar;
    }
}
