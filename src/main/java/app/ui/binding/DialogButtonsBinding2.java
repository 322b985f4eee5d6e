/*
 * Abstract data-binding holder for two buttons and a message text, with two getters that hand the
 * buttons out under other names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
    public final Button negativeButton;
    public final AppCompatTextView messageText;
    public final Button positiveButton;

    public DialogButtonsBinding2(Object obj, View view, Button button, Button button2, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        // The first Button argument becomes positiveButton and the second becomes negativeButton.
        this.positiveButton = button;
        this.negativeButton = button2;
        this.messageText = appCompatTextView;
    }

    // The buttons under the names the geolocation screens use (parameters in alphabetical order).

    public Button getBtnNeedHelp() { return positiveButton; }

    /**
     * getButtonConfirm returns negativeButton, while getBtnNeedHelp above returns positiveButton.
     */
    public Button getButtonConfirm() { return negativeButton; }
}
