package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Abstract binding for a single button. Its enabled flag is set through the abstract setEnabled.
 */
public abstract class ButtonBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton button;

    public boolean enabled;

    public ButtonBinding(Object obj, View view, AppCompatButton appCompatButton) {
        super(obj, view, 0);
        this.button = appCompatButton;
    }

    public abstract void setEnabled(boolean enabled);

    /** Sets the layout's flag (the card part of the welcome screen shows with it). */
    public void putData(boolean enabled) {
        setEnabled(enabled);
    }

    /** The button under the name the welcome screen uses. */
    public AppCompatButton getActionButton() {
        return button;
    }

    /** Shows or hides the layout: its enabled flag drives the root's visibility. */
    public void setVisible(boolean visible) {
        setEnabled(visible);
    }
}
