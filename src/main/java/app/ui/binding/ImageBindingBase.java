/*
 * Abstract binding that holds one image view and a text field. Subclasses bind an image URL
 * through setImageUrl.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the count of observed local fields, which is zero.
     */
    public static final int NO_FLAGS = 0;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public String text;

    public ImageBindingBase(Object _bindingComponent, View _root, AppCompatImageView imageView) {
        super(_bindingComponent, _root, NO_FLAGS);
        this.imageView = imageView;
    }

    public abstract void setImageUrl(String url);
}
