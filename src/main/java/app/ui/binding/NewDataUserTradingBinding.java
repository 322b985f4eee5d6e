package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.j_2;

/**
 * Abstract base that exposes only the toolbar view.
 */
public abstract class NewDataUserTradingBinding extends j_2 {
   public final Toolbar toolbar;

   public NewDataUserTradingBinding(Object bindingComponent, View root, Toolbar toolbar) {
      super(root, 0, bindingComponent);
      this.toolbar = toolbar;
   }
}
