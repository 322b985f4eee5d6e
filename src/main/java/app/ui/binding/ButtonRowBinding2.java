/*
 * Holds the icon, button and label views of a row layout for subclasses; it declares no variables,
 * passes zero observable fields to ViewDataBinding, and the constructor only stores the three
 * views it receives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView labelText;

    public ButtonRowBinding2(
            View root_,
            Button actionButton,
            ImageView iconImage,
            TextView labelText,
            Object bindingComponent
    ) {
        super(
                bindingComponent,
                root_,
                0
        );
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.labelText = labelText;
    }
}
