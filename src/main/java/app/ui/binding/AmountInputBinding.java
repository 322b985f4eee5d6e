package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base holding three text inputs and an icon. Only the subclass setters write the amount, label,
 * hint and error fields.
 */
public abstract class AmountInputBinding extends ViewDataBinding {
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final ImageView iconView;
    public final TextInputEditText thirdInput;
    public double amountValue;
    public String labelText;
    public String hintText;
    public String errorText;

    /**
     * The three inputs share a type. A subclass that swaps two of them in its call still compiles
     * but binds the wrong view.
     */
    public AmountInputBinding(Object _bindingComponent, View _root, TextInputEditText firstInput, TextInputEditText secondInput, ImageView iconView, TextInputEditText thirdInput) {
        super(_bindingComponent, _root, 0);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.iconView = iconView;
        this.thirdInput = thirdInput;
    }

    public abstract void setAmount(double amountValue);

    public abstract void setLabel(String labelText);

    public abstract void setHint(String hintText);

    public abstract void setError(String errorText);

    // The inputs and variables under the names the send screen gives them, in the order the
    // constructor takes the inputs; each variable has a getter so Kotlin sets it as a property.

    public TextInputEditText getBankBeneficiary() {
        return firstInput;
    }

    public TextInputEditText getBankConcept() {
        return secondInput;
    }

    /** The account number field. */
    public TextInputEditText getSearch() {
        return thirdInput;
    }

    public double getAmount() {
        return amountValue;
    }

    public String getLabel() {
        return labelText;
    }

    public String getHint() {
        return hintText;
    }

    public String getError() {
        return errorText;
    }
}
