package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.j_2;

/**
 * Binding whose only view field is the single action button.
 */
public abstract class ActionButtonBinding2 extends j_2 {
    public final Button actionButton;

    public ActionButtonBinding2(Object obj, View view, Button button) {
        super(view, 0, obj);
        this.actionButton = button;
    }
}
