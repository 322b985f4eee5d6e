package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant.
     */
    public static final int NONE;

    @NonNull
    public final ImageView image;

    static {
        NONE = 0;
    }

    public ImageBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
}
