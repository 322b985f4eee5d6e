/*
 * Abstract holder for an icon, an action button and a message text, which a concrete binding
 * supplies through the constructor; it registers 0 observable fields, and DEFAULT_FLAGS is set to
 * 0 in a static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final ImageView iconImage;
    public final Button actionButton;
    public final TextView messageText;

    public ImageTextButtonBinding(Object _bindingComponent, View _root, ImageView iconImage, Button actionButton, TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
