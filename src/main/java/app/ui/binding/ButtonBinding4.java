package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.j_2;

/**
 * Abstract base that exposes the layout's button; subclasses supply the binding logic.
 */
public abstract class ButtonBinding4 extends j_2 {

    public final Button button;

    public ButtonBinding4(Object obj, View view, Button button) {
        super(view, 0, obj);
        this.button = button;
    }
}
