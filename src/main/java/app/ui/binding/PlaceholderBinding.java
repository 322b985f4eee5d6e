/*
 * Abstract data-binding holder with no exposed views or variables; it only passes the root view to
 * its base.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION;

    static {
        LAYOUT_VERSION = 0;
    }

    public PlaceholderBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
