/*
 * Holds the one button of a layout that observes no fields and declares no bindable variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {

    public final Button button;

    public ButtonBinding2(@NonNull Object bindingComponent, @NonNull View root,
                             Button button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }


}
