package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.j_2;

/**
 * Abstract binding with a button, a text view and a label string set through setLabel.
 */
public abstract class LabelButtonBinding extends j_2 {

    public final AppCompatButton button;

    public final TextView textView;

    public String label;

    public LabelButtonBinding(Object obj, View view, AppCompatButton button, TextView textView) {
        super(view, 0, obj);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setLabel(String label);
}
