/*
 * Holds the button, three check boxes and three text views of an inflated layout as final fields
 * for subclasses and callers. The constructor only stores them and passes 0 to ViewDataBinding as
 * the count of observable local fields, so no field changes are tracked here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

public abstract class CheckboxGroupBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton button;

    public final AppCompatCheckBox checkBox1;

    public final AppCompatCheckBox checkBox2;

    public final AppCompatCheckBox checkBox3;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public CheckboxGroupBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, AppCompatCheckBox appCompatCheckBox3, TextView textView, TextView textView2, TextView textView3) {
        // The views arrive already found, and a view passed as null stays null in its field.
        super(obj, view, 0);
        this.button = appCompatButton;
        this.checkBox1 = appCompatCheckBox;
        this.checkBox2 = appCompatCheckBox2;
        this.checkBox3 = appCompatCheckBox3;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

}
