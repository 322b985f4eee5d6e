/*
 * Declares an abstract binding base for a form with a submit button, two edit fields, an included
 * header binding and a status text. It also holds a label that subclasses bind through setLabel().
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FormEditBinding extends ViewDataBinding {
    public final Button submitButton;
    public final EditText firstField;
    public final EditText secondField;
    public final DetailTextsBinding headerSection;
    public final TextView statusText;
    /**
     * Written only by subclasses; this class only reads it back in getLabel().
     */
    protected String label;

    /** The label, so that Kotlin's binding.label = ... goes through setLabel. */
    public String getLabel() {
        return label;
    }

    public FormEditBinding(Object obj, View view, Button submitButton, EditText firstField, EditText secondField, DetailTextsBinding headerSection, TextView statusText) {
        // Reserves one observable-field slot, which subclasses can use as local field id 0 in
        // onFieldChange().
        super(obj, view, 1);
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.headerSection = headerSection;
        this.statusText = statusText;
    }

    /**
     * Implementations decide how the label reaches the views; null is allowed.
     */
    public abstract void setLabel(@Nullable String str);
}
