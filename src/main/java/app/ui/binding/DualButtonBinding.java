/*
 * Keeps a primary and a secondary button and their enclosing linear layout, all set once in the
 * constructor. It declares no variables or observable fields, so it only offers typed access to
 * those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final LinearLayout buttonsLayout;

    public DualButtonBinding(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton, LinearLayout buttonsLayout) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonsLayout = buttonsLayout;
    }
}
