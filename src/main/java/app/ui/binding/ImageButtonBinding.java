/*
 * Base binding for a layout with a close image button and an action button. It has no variables
 * and registers no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final AppCompatImageButton closeButton;
    public final Button actionButton;

    public ImageButtonBinding(Object _bindingComponent, View _root, AppCompatImageButton closeButton, Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }
}
