/*
 * Holds the views of a form layout: eight edit texts, a submit button and an included
 * DetailTextsBinding, plus a hint text whose setter a subclass supplies. The constructor only
 * stores the views after passing one local-field slot to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding2 extends ViewDataBinding {
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final DetailTextsBinding inputBinding;
    public final EditText thirdEdit;
    public final EditText fourthEdit;
    public final Button submitButton;
    public final EditText fifthEdit;
    public final EditText sixthEdit;
    public final EditText seventhEdit;
    public final EditText eighthEdit;

    /**
     * Public, and a separate field from the protected hintText that getHintText reads.
     */
    public String mHintText;

    public EditTextFormBinding2(Object _bindingComponent, View _root
        , EditText firstEdit
        , EditText secondEdit
        , DetailTextsBinding inputBinding
        , EditText thirdEdit
        , EditText fourthEdit
        , Button submitButton
        , EditText fifthEdit
        , EditText sixthEdit
        , EditText seventhEdit
        , EditText eighthEdit
    ) {
        // The 1 reserves one local observable-field slot in ViewDataBinding's listener
        // bookkeeping.
        super(_bindingComponent, _root, 1);
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.inputBinding = inputBinding;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.submitButton = submitButton;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.seventhEdit = seventhEdit;
        this.eighthEdit = eighthEdit;
    }

    /**
     * Its body lives in a subclass; which of the two hint fields that body writes decides what
     * getHintText returns.
     */
    public abstract void setHintText(String HintText);

    // Values as the layout binding keeps them.
    protected String hintText;

    // The hint text last set, read back as the hintText property.
    public String getHintText() {
        // Reads hintText, not mHintText, so a value stored only in mHintText is not seen here.
        return hintText;
    }
}
