/*
 * Base binding for a layout with a check box, one button and two text views, each held in a public
 * final field for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final Button actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * The 0 passed up is the count of observed local fields, so this binding tracks none.
     */
    public AbstractCheckBinding(Object obj, View view, CheckBox checkBox, Button button, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
