package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.j_2;

/**
 * Holds the single Button this layout binds.
 */
public abstract class ButtonBinding5 extends j_2 {
    public final Button actionButton;

    /**
     * The parameter accepts any Button, not only an AppCompatButton.
     */
    public ButtonBinding5(Object bindingComponent, View root, Button appCompatButton) {
        super(root, 0, bindingComponent);
        this.actionButton = appCompatButton;
    }
}
