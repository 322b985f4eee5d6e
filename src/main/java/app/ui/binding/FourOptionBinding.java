/*
 * Holds references to a layout's left, center, right and bottom LinearLayouts and an ImageView. It
 * has no variables and registers no observable fields, since it passes a count of 0 to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourOptionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final LinearLayout centerContainer;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;

    /**
     * The parameter order (left, center, right, bottom, icon) differs from the field order, so
     * subclasses must pass the views in parameter order.
     */
    public FourOptionBinding(Object _bindingComponent, View _root, LinearLayout leftContainer, LinearLayout centerContainer, LinearLayout rightContainer, LinearLayout bottomContainer, ImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.bottomContainer = bottomContainer;
        this.iconView = iconView;
    }
}
