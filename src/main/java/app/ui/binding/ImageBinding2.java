package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.j_2;

/**
 * Abstract base that exposes a single image view.
 */
public abstract class ImageBinding2 extends j_2 {
   public final ImageView imageView;

   public ImageBinding2(Object bindingComponent, View root, ImageView imageView) {
      super(root, 0, bindingComponent);
      this.imageView = imageView;
   }
}
