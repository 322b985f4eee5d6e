/*
 * Abstract base holding a form of two text inputs, each inside its own TextInputLayout, plus a
 * submit button and their LinearLayout container, all fixed at construction. The getters below
 * return these same fields under other names, so either access path reaches the same view objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding3 extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final AppCompatButton submitButton;
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;


    /**
     * Arguments arrive as container, both inputs, the button, then both layouts. Each is stored as
     * given and never reassigned.
     */
    public InputFormBinding3(Object obj, View view, LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, AppCompatButton appCompatButton, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.submitButton = appCompatButton;
        this.firstInputLayout = textInputLayout;
        this.secondInputLayout = textInputLayout2;
    }

    /** The submit button under the public-company screen's name. */
    public AppCompatButton getTradeDataBtnBusiness() { return submitButton; }

    /** The company-name input (first). */
    public TextInputEditText getEtTradeDataNameBusiness() { return firstInput; }

    /** The ticker input (second). */
    public TextInputEditText getEtTradeDataSymbolBusiness() { return secondInput; }

    /** The layout around the company-name input. */
    public TextInputLayout getTxtInputLayoutName() { return firstInputLayout; }

    /** The layout around the ticker input. */
    public TextInputLayout getTxtInputLayout() { return secondInputLayout; }
}
