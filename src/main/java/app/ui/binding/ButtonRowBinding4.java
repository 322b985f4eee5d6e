package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding a container and an action button. Subclasses implement setActive and
 * setIconRes. selected starts false.
 */
public abstract class ButtonRowBinding4 extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout container;
    public boolean selected;

    public ButtonRowBinding4(Object component, View view, LinearLayout linearLayout, Button button) {
        super(component, view, 0);
        this.container = linearLayout;
        this.actionButton = button;
    }

    public abstract void setActive(boolean active);

    public abstract void setIconRes(int iconRes);

    // The crypto detail screen drives this button row by whether a position is held, which shows or hides
    // the button, and by the asset's colour.
    public void setHasPosition(boolean hasPosition) {
        setActive(hasPosition);
    }

    public void setBackgroundColor(int backgroundColor) {
        actionButton.setBackgroundColor(backgroundColor);
    }
}
