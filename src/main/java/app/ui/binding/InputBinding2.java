/*
 * Holds a layout's container, a text field with its TextInputLayout and an action button. It has
 * no variables and registers no observable fields. The getters expose three of these views under
 * the names a company-name screen uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * The parameters come as container, input text, button, layout; the button comes before the
     * layout, so subclasses must keep that order.
     */
    public InputBinding2(Object _bindingComponent, View _root, LinearLayout container, TextInputEditText inputText, AppCompatButton actionButton, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.inputText = inputText;
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
    }
    /** The company-name screen's continue button is the action button. */
    public AppCompatButton getTradeDataBtnBusiness() {
        return actionButton;
    }

    /** The company-name screen's name field is the input text. */
    public TextInputEditText getEtTradeDataNameBusiness() {
        return inputText;
    }

    /** The company-name screen's name layout is the input layout. */
    public TextInputLayout getTxtInputLayoutName() {
        return inputLayout;
    }
}
