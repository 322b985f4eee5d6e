/*
 * Holds an action button, a container layout and an input field, all fixed at construction, plus a
 * hint string that concrete subclasses set through setHint. The 0 passed to ViewDataBinding means
 * no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

public abstract class EditBindingBase extends androidx.databinding.ViewDataBinding {

    // UI components
    public final Button actionButton;
    public final RelativeLayout containerLayout;
    public final EditText inputField;

    // Model components
    public String hint;

    public EditBindingBase(Object component, View view, Button actionButton,
                              RelativeLayout containerLayout, EditText inputField){
        super(component, view, 0);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.inputField = inputField;
    }

    public abstract void setHint(String hint);
}
