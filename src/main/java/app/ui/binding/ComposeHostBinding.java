/*
 * Abstract data-binding holder for a layout whose only bound view is a ComposeView, with a
 * LAYOUT_VERSION constant fixed at 0 in the static block.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION;
    public final ComposeView composeHost;

    static {
        LAYOUT_VERSION = 0;
    }

    public ComposeHostBinding(Object obj, View view, ComposeView composeView) {
        super(obj, view, 0);
        this.composeHost = composeView;
    }
}
