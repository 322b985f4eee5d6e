/*
 * Holds a container, a text field and a button from an inflated layout, and passes 0 observable
 * fields to ViewDataBinding. getEtTradeDataNameBusiness() returns the same editText field, so both
 * names reach one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextButtonBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatEditText editText;

    public final Button actionButton;

    public EditTextButtonBinding(Object _bindingComponent, View _root, LinearLayout container, AppCompatEditText editText, Button actionButton) {
        // No variables or observed fields belong to this binding.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.editText = editText;
        this.actionButton = actionButton;
    }


    /** The text field under the name the trading-name screens use for it. */
    public AppCompatEditText getEtTradeDataNameBusiness() {
        return editText;
    }
}
