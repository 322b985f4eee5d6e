/*
 * Holds the one button a subclass passes in; the 0 given to the parent means it observes no local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding4 extends ViewDataBinding {

    public final Button button;

    public ButtonBinding4(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.button = button;
    }
}
