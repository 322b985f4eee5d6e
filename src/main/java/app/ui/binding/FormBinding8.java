/*
 * Holds the views of a long form: a container, a submit button, a TextView, three TextInputLayouts
 * and seventeen TextInputEditTexts, plus a step value whose setter a subclass supplies. The
 * constructor only stores the views. The getters after it return the same views under the layout's
 * id names, and that mapping does not follow parameter order for every view, so each getter has to
 * be read, not inferred from position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding8 extends ViewDataBinding {
    public final LinearLayout formLayout;
    public final AppCompatButton submitButton;
    public final TextInputEditText codeInput;
    public final TextView hintText;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputEditText fifthInput;
    public final TextInputEditText sixthInput;
    public final TextInputEditText seventhInput;
    public final TextInputEditText eighthInput;
    public final TextInputEditText ninthInput;
    public final TextInputEditText tenthInput;
    public final TextInputEditText eleventhInput;
    public final TextInputEditText twelfthInput;
    public final TextInputEditText thirteenthInput;
    public final TextInputEditText fourteenthInput;
    public final TextInputEditText fifteenthInput;
    public final TextInputEditText sixteenthInput;

    /**
     * Public and apart from the protected layoutIndex; nothing in this class reads either, so
     * their meaning rests on the subclass.
     */
    public int mStep;

    public FormBinding8(Object _bindingComponent, View _root
        , LinearLayout formLayout
        , AppCompatButton submitButton
        , TextInputEditText codeInput
        , TextView hintText
        , TextInputLayout firstLayout
        , TextInputLayout secondLayout
        , TextInputLayout thirdLayout
        , TextInputEditText firstInput
        , TextInputEditText secondInput
        , TextInputEditText thirdInput
        , TextInputEditText fourthInput
        , TextInputEditText fifthInput
        , TextInputEditText sixthInput
        , TextInputEditText seventhInput
        , TextInputEditText eighthInput
        , TextInputEditText ninthInput
        , TextInputEditText tenthInput
        , TextInputEditText eleventhInput
        , TextInputEditText twelfthInput
        , TextInputEditText thirteenthInput
        , TextInputEditText fourteenthInput
        , TextInputEditText fifteenthInput
        , TextInputEditText sixteenthInput
    ) {
        // The 0 means no local observable fields are registered, so only the subclass's own flags
        // drive rebinding.
        super(_bindingComponent, _root, 0);
        this.formLayout = formLayout;
        this.submitButton = submitButton;
        this.codeInput = codeInput;
        this.hintText = hintText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        this.eleventhInput = eleventhInput;
        this.twelfthInput = twelfthInput;
        this.thirteenthInput = thirteenthInput;
        this.fourteenthInput = fourteenthInput;
        this.fifteenthInput = fifteenthInput;
        this.sixteenthInput = sixteenthInput;
    }

    /**
     * Its body lives in a subclass, which decides whether mStep, layoutIndex or neither receives
     * the value.
     */
    public abstract void setStep(int Step);

    // Values as the layout binding keeps them.
    protected int layoutIndex;

    /*
     * The beneficiary update screen names these views after their layout ids; each getter gives the
     * view the concrete binding passes in that id's slot.
     */
    public AppCompatButton getConfirm() {
        // A caller asking for confirm gets the submit button passed as the second constructor
        // argument.
        return submitButton;
    }

    public LinearLayout getSameAddressCheck() {
        // The value comes back typed as LinearLayout, so callers can use it only through that
        // type.
        return formLayout;
    }

    public TextView getError() {
        // Gives the TextView stored as hintText, so error and hint refer to one view.
        return hintText;
    }

    public TextInputLayout getInputLayoutDay() {
        // Day, month and year layouts map in order to the first, second and third
        // TextInputLayouts.
        return firstLayout;
    }

    public TextInputLayout getInputLayoutMonth() {
        return secondLayout;
    }

    public TextInputLayout getInputLayoutYear() {
        return thirdLayout;
    }

    public TextInputEditText getDay() {
        // Day is codeInput, the third constructor argument, not one of the numbered inputs.
        return codeInput;
    }

    public TextInputEditText getMonth() {
        // Month is firstInput, so the numbered inputs are shifted by one against the getters
        // below.
        return firstInput;
    }

    public TextInputEditText getYear() {
        // Year is the last argument, sixteenthInput, out of step with the run below.
        return sixteenthInput;
    }

    public TextInputEditText getTxtCP() {
        // From here to getTxtStreet each getter moves one input along: CP is secondInput, City
        // thirdInput, up to Street at fifteenthInput, fourteen getters for fourteen inputs.
        return secondInput;
    }

    public TextInputEditText getTxtCity() {
        return thirdInput;
    }

    public TextInputEditText getTxtColony() {
        return fourthInput;
    }

    public TextInputEditText getTxtCountry() {
        return fifthInput;
    }

    /**
     * Sixth and seventh inputs hold the two last-name fields, father then mother.
     */
    public TextInputEditText getTxtLastNameFather() {
        return sixthInput;
    }

    public TextInputEditText getTxtLastNameMother() {
        return seventhInput;
    }

    public TextInputEditText getTxtName() {
        return eighthInput;
    }

    public TextInputEditText getTxtNumExt() {
        return ninthInput;
    }

    public TextInputEditText getTxtNumInt() {
        return tenthInput;
    }

    /**
     * Percent is the eleventh input; its type is still TextInputEditText, so any number parsing
     * falls to the caller.
     */
    public TextInputEditText getTxtPercent() {
        return eleventhInput;
    }

    public TextInputEditText getTxtPhone() {
        return twelfthInput;
    }

    public TextInputEditText getTxtReference() {
        return thirteenthInput;
    }

    public TextInputEditText getTxtState() {
        return fourteenthInput;
    }

    public TextInputEditText getTxtStreet() {
        // Street ends the run at fifteenthInput; sixteenthInput is reached only through getYear.
        return fifteenthInput;
    }
}
