/*
 * Abstract binding over a title view and a subtitle view, with matching string fields. Subclasses
 * implement the two setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {
    /**
     * Used as the observed local field count, which is zero.
     */
    public static final int NO_FLAGS = 0;

    public final TextView titleView;
    public final TextView subtitleView;

    public String title;
    public String subtitle;

    public TextPairBindingBase(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, NO_FLAGS);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
}
