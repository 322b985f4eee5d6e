/*
 * Holds two buttons, a LinearLayout and a text view passed in by a subclass, with no observed
 * local fields. The first Button argument becomes primaryButton and the second secondaryButton, so
 * a caller that swaps them swaps the two fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding3 extends ViewDataBinding {

    public final Button primaryButton;

    public final LinearLayout buttonLayout;

    public final Button secondaryButton;

    public final TextView messageView;

    public TwoButtonBinding3(Object obj, View view,
                             Button button,
                             Button button2,
                             LinearLayout buttonLayout,
                             TextView textView) {
        super(obj, view, 0);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.buttonLayout = buttonLayout;
        this.messageView = textView;
    }
}
