/*
 * Abstract data-binding holder that exposes an image view and a text label of one layout; it
 * observes no fields and sets a LAYOUT_VERSION constant of 0 in its static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public static final int LAYOUT_VERSION;
    public final AppCompatImageView iconView;
    public final TextView labelText;

    static {
        LAYOUT_VERSION = 0;
    }

    public ImageLabelBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.labelText = textView;
    }
}
