/*
 * Holds two buttons and their container; the first button passed becomes primaryButton and the
 * second secondaryButton, though the fields are declared in the other order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBarBinding extends ViewDataBinding {

    public final Button secondaryButton;
    public final Button primaryButton;

    public final LinearLayout buttonContainer;


    public TwoButtonBarBinding(Object component,
            View anchor,
            Button bindingView1,
            Button bindingView2,
            LinearLayout bindingView3) {
        super(component, anchor, 0);
        primaryButton = bindingView1;
        secondaryButton = bindingView2;
        buttonContainer = bindingView3;
    }

}
