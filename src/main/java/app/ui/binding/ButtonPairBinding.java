package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a bottom sheet with two buttons, one that closes it and one that goes on to the
 * conversion.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {

    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnConvert;

    protected ButtonPairBinding(Object bindingComponent, View root, Button btnClose,
            Button btnConvert) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.btnConvert = btnConvert;
    }
}
