/*
 * Base binding that exposes one ConstraintLayout; the 0 passed to the superclass reserves no
 * observed-field slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ContainerBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}
