/*
 * Abstract base for a layout binding that keeps one Toolbar handed in by a subclass and tracks no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class NewDataUserTradingBinding extends ViewDataBinding {
   public final Toolbar toolbar;

   public NewDataUserTradingBinding(Object bindingComponent, View root, Toolbar toolbar) {
      super(bindingComponent, root, 0);
      this.toolbar = toolbar;
   }
}
