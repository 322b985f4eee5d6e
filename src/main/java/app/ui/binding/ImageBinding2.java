/*
 * Holds the single image view of its layout, handed in at construction and kept as a final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that exposes a single image view.
 */
public abstract class ImageBinding2 extends ViewDataBinding {
   public final ImageView imageView;

   public ImageBinding2(Object bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
   }
}
