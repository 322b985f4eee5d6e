/*
 * Abstract data-binding base that holds a single Toolbar reference and registers no observable
 * local fields with ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding7 extends ViewDataBinding {

    public final Toolbar toolbar;

public ToolbarBinding7(Object bindingComponent, View root, Toolbar toolbar
) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
}

}
