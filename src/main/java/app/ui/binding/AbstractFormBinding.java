/*
 * Abstract data binding that holds eight text inputs and one submit button as public final fields.
 * Each field is set once from the constructor's arguments for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

// Base binding for a form with eight text inputs and a submit button.
public abstract class AbstractFormBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final AppCompatButton submitButton;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final TextInputEditText seventhInput;
    public final TextInputEditText eighthInput;

    /**
     * The arguments follow the field order, with the submit button between the fourth and fifth
     * input, so callers must pass them in exactly this order. Each one is stored unchanged.
     */
    public AbstractFormBinding(Object component, View root,
                               TextInputEditText firstInput,
                               TextInputEditText secondInput,
                               TextInputEditText thirdInput,
                               TextInputEditText fourthInput,
                               AppCompatButton submitButton,
                               TextInputEditText fifthInput,
                               TextInputEditText sixthInput,
                               TextInputEditText seventhInput,
                               TextInputEditText eighthInput) {
        // Passes 0 as the count of observed local fields, so the base tracks no observable fields
        // for this binding.
        super(component, root, 0);
        this.firstInput   = firstInput;
        this.secondInput  = secondInput;
        this.thirdInput   = thirdInput;
        this.fourthInput  = fourthInput;
        this.submitButton = submitButton;
        this.fifthInput   = fifthInput;
        this.sixthInput   = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput  = eighthInput;
    }
}
