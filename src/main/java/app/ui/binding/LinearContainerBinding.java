package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.j_2;

/**
 * Binding with a single LinearLayout child, stored once and never replaced.
 */
public abstract class LinearContainerBinding extends j_2 {

    @NonNull
    public final LinearLayout contentLayout;

    public LinearContainerBinding(
            Object bindingComponent,
            View root_,
            LinearLayout contentLayout
    ) {
        super(
                root_,
                0,
                bindingComponent
        );
        this.contentLayout = contentLayout;
    }
}
