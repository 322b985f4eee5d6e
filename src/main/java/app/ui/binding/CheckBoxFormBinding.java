/*
 * Abstract view holder for a form layout with a check box, a label, a text input layout holding
 * two edit texts, a button row with a submit button, and error and hint texts. The constructor
 * takes each of these views already found and stores it in a public final field, and a concrete
 * subclass implements setViewState to push a view model into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.identity2.IdentityFormViewModel;

public abstract class CheckBoxFormBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final TextView labelText;
    public final TextInputLayout inputLayout;
    public final LinearLayoutCompat buttonRow;
    public final Button submitButton;
    public final TextView errorText;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextView hintText;

    // variables
    public IdentityFormViewModel mViewState;

    public CheckBoxFormBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, TextView labelText, TextInputLayout inputLayout, LinearLayoutCompat buttonRow, Button submitButton, TextView errorText, TextInputEditText firstInput, TextInputEditText secondInput, TextView hintText) {
        // Passes 5 to the ViewDataBinding constructor as its local field count, the number of
        // observable fields the base class tracks for this layout.
        super(_bindingComponent, _root, 5);
        this.checkBox = checkBox;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
        this.buttonRow = buttonRow;
        this.submitButton = submitButton;
        this.errorText = errorText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.hintText = hintText;
    }
    public abstract void setViewState(IdentityFormViewModel viewState);

    // Values as the layout binding keeps them.
    protected app.identity2.IdentityFormViewModel viewState;
}
