/*
 * Holds the single button of a dialog layout, exposes it under a second getter name, and inflates
 * that layout through the shared data-binding path.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding3 extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final Button actionButton;

    public ButtonBinding3(Object _bindingComponent, View _root, Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

    /** The button under the name the proof screen dialog uses. */
    public Button getBtnDialog() {
        return actionButton;
    }

    /** Inflates dialog_proof_screen, the layout the mapper gives ButtonGroupBinding. */
    public static ButtonBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The inflated layout is attached to root only when attachToRoot is true. The default
        // binding component is used for it.
        return ViewDataBinding.<ButtonBinding3>inflateInternal(inflater,
                com.zennetra.android_app.R.layout.dialog_proof_screen, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
