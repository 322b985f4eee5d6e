package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

/**
 * Base holding a button and a radio group, set once at construction. It declares no variables or
 * setters.
 */
public abstract class RadioGroupBindingBase extends androidx.databinding.ViewDataBinding {

    // UI components
    public final Button button;
    public final RadioGroup radioGroup;

    public RadioGroupBindingBase(Object component, View view, Button button, RadioGroup radioGroup){
        super(component, view, 0);
        this.button = button;
        this.radioGroup = radioGroup;
    }

    /** The continue button, under the name the sex screen uses. */
    public Button getNext() { return button; }
}
