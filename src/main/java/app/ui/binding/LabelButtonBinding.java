/*
 * Holds an AppCompatButton, a text view and one String variable, label, whose setter subclasses
 * implement; the parent is told no local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class LabelButtonBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final TextView textView;

    public String label;

    public LabelButtonBinding(Object obj, View view, AppCompatButton button, TextView textView) {
        super(obj, view, 0);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setLabel(String label);
}
