/*
 * Holds the views of a payment or withdrawal form, along with the amount, currency and reference
 * strings that subclasses set through the abstract setters. Two getters expose the amount field
 * and the phoneInput field under the names the withdrawal screen reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.presentation.views.currency.CurrencyEditText;
import com.ncorti.slidetoact.SlideToActView;

public abstract class PaymentFormBinding2 extends ViewDataBinding {
    /**
     * Each view reference is final and set once in the constructor, so the getters always return
     * the same instances.
     */
    public final CurrencyEditText amountInput;
    public final SlideToActView slideButton;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextView errorText;
    public final View divider;

    public abstract void setAmount(String amount);
    public abstract void setCurrency(String currency);
    public abstract void setReference(String reference);

    public String amount;

    public String currency;

    public String reference;

    public PaymentFormBinding2(Object bindingComponent, View root,
            CurrencyEditText amountInput, SlideToActView slideButton,
            TextInputEditText nameInput, TextInputEditText emailInput,
            TextInputEditText phoneInput, TextView errorText, View divider) {
        // Zero observable local fields are passed to ViewDataBinding.
        super(bindingComponent, root, 0);
        this.amountInput = amountInput;
        this.slideButton = slideButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.errorText = errorText;
        this.divider = divider;
    }

    /** The amount field, under the name the withdrawal screen reads it by. */
    public CurrencyEditText getEditTextAmount() {
        return amountInput;
    }

    /** The concept field (id text_input_concept), the free text that goes with the withdrawal. */
    public TextInputEditText getTextInputConcept() {
        // Returns the view passed in as phoneInput.
        return phoneInput;
    }
}
