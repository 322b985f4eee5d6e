package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Keeps the container, text input, input layout and submit button as final fields set once here.
 * No bound variables are declared.
 */
public abstract class LinearFormBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final TextInputEditText input;
    public final AppCompatButton submitButton;
    public final TextInputLayout inputLayout;

    public LinearFormBinding(Object object, View view,
                             LinearLayout linearLayout, TextInputEditText textInputEditText,
                             AppCompatButton appCompatButton, TextInputLayout textInputLayout) {
        super(object, view, 0);
        this.container = linearLayout;
        this.input = textInputEditText;
        this.submitButton = appCompatButton;
        this.inputLayout = textInputLayout;
    }

    /** The submit button under the company-name screen's name. */
    public AppCompatButton getTradeDataBtnBusiness() { return submitButton; }

    /** The name input under the company-name screen's name. */
    public TextInputEditText getEtTradeDataNameBusiness() { return input; }

    /** The input layout around the name under the company-name screen's name. */
    public TextInputLayout getTxtInputLayoutName() { return inputLayout; }
}
