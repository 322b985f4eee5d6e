/*
 * Holds two buttons fixed at construction and two model values, a label and a selected flag, which
 * concrete subclasses set through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

public abstract class ChoiceBindingBase extends androidx.databinding.ViewDataBinding {

    // UI components
    public final Button firstButton;
    public final Button secondButton;

    // Model components
    public String label;
    public boolean selected;

    public ChoiceBindingBase(Object component, View view, Button firstButton, Button secondButton){
        super(component, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setSelected(boolean isSelected);

    public abstract void setLabel(String label);
}
