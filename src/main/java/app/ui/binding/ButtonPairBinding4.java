/*
 * Abstract binding holder exposing two buttons and their linear container as public final fields,
 * each assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding4 extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final LinearLayout buttonContainer;

    public ButtonPairBinding4(Object obj, View view, Button secondaryButton, Button primaryButton, LinearLayout buttonContainer) {
        // The base binding is created with zero observed local fields, so no field change reaches
        // this class.
        super(obj, view, 0);
        this.primaryButton = secondaryButton;
        this.secondaryButton = primaryButton;
        this.buttonContainer = buttonContainer;
    }
}
