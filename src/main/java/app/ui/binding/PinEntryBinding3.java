/*
 * Abstract data binding for a six-field code entry with a submit button; the constructor fixes all
 * seven views, and a subclass implements setState for the int state field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PinEntryBinding3 extends ViewDataBinding {
    public final TextInputEditText firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput;
    public final AppCompatButton submitButton;
    public int state;

    /**
     * The button comes first, then the six inputs in field order; the last two parameters become
     * fifthInput and sixthInput.
     */
    public PinEntryBinding3(Object bindingComponent, View root, AppCompatButton appCompatButton, TextInputEditText firstEditText, TextInputEditText secondEditText, TextInputEditText thirdEditText, TextInputEditText fourthEditText, TextInputEditText firstEditTexts, TextInputEditText secondEditTexts) {
        super(bindingComponent, root, 0);
        this.submitButton = appCompatButton;
        this.firstInput = firstEditText;
        this.secondInput = secondEditText;
        this.thirdInput = thirdEditText;
        this.fourthInput = fourthEditText;
        this.fifthInput = firstEditTexts;
        this.sixthInput = secondEditTexts;
    }

    public abstract void setState(int i);
}
