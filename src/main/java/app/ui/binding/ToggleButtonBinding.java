package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.j_2;

public abstract class ToggleButtonBinding extends j_2 {
    public final Button actionButton;
    /**
     * checked is public and not final. setChecked is left to subclasses.
     */
    public boolean checked;

    public ToggleButtonBinding(Object localObject, View view, Button button) {
        super(view, 0, localObject);
        this.actionButton = button;
    }

    public abstract void setChecked(boolean bl);
}
