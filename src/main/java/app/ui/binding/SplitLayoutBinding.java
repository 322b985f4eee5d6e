package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.j_2;

/**
 * Exposes the left and right layouts and an icon. Each view is stored exactly as it is passed in.
 */
public abstract class SplitLayoutBinding extends j_2 {
   public final LinearLayout leftLayout;
   public final LinearLayout rightLayout;
   public final ImageView iconView;

   public SplitLayoutBinding(Object component, View view, LinearLayout leftLayout, LinearLayout rightLayout, ImageView iconView) {
      super(view, 0, component);
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.iconView = iconView;
   }
}
