package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.j_2;

/**
 * Abstract binding exposing an icon view and an action button; it has no variables.
 */
public abstract class IconButtonBinding extends j_2 {

    public static final int defaultId = 0;

    public final ImageView iconView;

    public final Button actionButton;

    public IconButtonBinding(Object obj, View view, ImageView imageView, Button actionButton) {
        super(view, 0, obj);
        this.iconView = imageView;
        this.actionButton = actionButton;
    }

}
