/*
 * Holds an image view and a button a subclass passes in and observes no local fields; defaultId is
 * the constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconButtonBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public final ImageView iconView;

    public final Button actionButton;

    public IconButtonBinding(Object obj, View view, ImageView imageView, Button actionButton) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.actionButton = actionButton;
    }

}
