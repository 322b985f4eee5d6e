package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Base of a layout that holds only a toolbar and binds no variables. The toolbar is not handed in
 * by the subclass, so it is looked up by its id.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

    @Nullable
    public final Toolbar toolbar;

    protected ToolbarBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
    }
}
