/*
 * Keeps the one LinearLayout of its layout for subclasses, with no variables and zero observable
 * fields passed to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    public LinearContainerBinding(
            Object bindingComponent,
            View root_,
            LinearLayout contentLayout
    ) {
        super(
                bindingComponent,
                root_,
                0
        );
        this.contentLayout = contentLayout;
    }
}
