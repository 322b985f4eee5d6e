/*
 * Abstract binding base holding a left and a right LinearLayout and an icon ImageView; the
 * constructor stores the three views and observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SplitLayoutBinding extends ViewDataBinding {
   public final LinearLayout leftLayout;
   public final LinearLayout rightLayout;
   public final ImageView iconView;

   public SplitLayoutBinding(Object component, View view, LinearLayout leftLayout, LinearLayout rightLayout, ImageView iconView) {
      super(component, view, 0);
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.iconView = iconView;
   }
}
