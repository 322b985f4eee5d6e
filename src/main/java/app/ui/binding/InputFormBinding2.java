/*
 * Abstract base that holds the views of an identity form, which are two text inputs, a check box,
 * a button, two labels and a container. It also holds the IdentityFormViewModel that a subclass
 * binds through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

import app.identity2.IdentityFormViewModel;

public abstract class InputFormBinding2 extends androidx.databinding.ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    /**
     * The only non-final field, so the model can change after construction while the views stay
     * fixed.
     */
    public IdentityFormViewModel model;
    public final AppCompatTextView label;
    public final LinearLayoutCompat container;
    public final Button button;
    public final AppCompatTextView helperLabel;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;

    public InputFormBinding2(Object object, View view, AppCompatCheckBox appCompatCheckBox,
                             AppCompatTextView appCompatTextView,
                             LinearLayoutCompat linearLayoutCompat, Button button2,
                             AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText,
                             TextInputEditText textInputEditText2) {
        // The 6 tells ViewDataBinding how many observable local fields the subclass will track.
        super(object, view, 6);
        this.checkBox = appCompatCheckBox;
        this.label = appCompatTextView;
        this.container = linearLayoutCompat;
        this.button = button2;
        this.helperLabel = appCompatTextView2;
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
    }

    public abstract void setModel(IdentityFormViewModel model);
}
