/*
 * Keeps the icon view and the two linear layouts beside it that a data-binding subclass passes to
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconRowBinding extends ViewDataBinding
{
    public final ImageView iconView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    
    public AbstractIconRowBinding(final Object bindingComponent, final View view, final LinearLayout leftLayout, final LinearLayout rightLayout, final ImageView iconView) {
        // No observable fields are tracked, hence the 0.
        super(bindingComponent, view, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.iconView = iconView;
    }
}
