/*
 * Exposes a layout's confirm button and message text, plus loading and selected flags whose
 * setters a concrete binding supplies, with accessors under a second set of names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    public final Button confirmButton;

    public final TextView messageText;

    public boolean loading;

    public boolean selected;

    public ConfirmDialogBinding(View _root, Button confirmButton,
            TextView messageText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setLoading(boolean loading);

    // The block under the names the home screen's onboarding step uses.
    public Button getActionButton() { return confirmButton; }
    public boolean getStepSelected() { return selected; }
    /**
     * Delegates to the abstract setSelected, so the concrete binding's handling of a change also
     * runs; getStepSelected returns the field only as that setter leaves it.
     */
    public void setStepSelected(boolean value) { setSelected(value); }
}
