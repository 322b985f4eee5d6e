package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleButtonBinding extends ViewDataBinding {
    public final Button actionButton;
    /**
     * checked is public and not final. setChecked is left to subclasses.
     */
    public boolean checked;

    public ToggleButtonBinding(Object localObject, View view, Button button) {
        super(localObject, view, 0);
        this.actionButton = button;
    }

    public abstract void setChecked(boolean bl);

    /** Sets the layout's flag (the header part of the welcome screen shows with it). */
    public void putData(boolean checked) {
        setChecked(checked);
    }

    /** The button under the name the account screen uses. */
    public Button getButton() {
        return actionButton;
    }

    /** Shows or hides the layout: its checked flag drives the root's visibility. */
    public void setVisible(boolean visible) {
        setChecked(visible);
    }
}
