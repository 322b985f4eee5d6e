/*
 * Abstract binding that only exposes the layout's Toolbar; it tracks no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding5 extends  ViewDataBinding {

  public final Toolbar toolbar;

  public ToolbarBinding5(Object bindingComponent, View root, Toolbar toolbar) {
      // The 0 is the count of observable local fields passed to ViewDataBinding.
      super(bindingComponent, root, 0);
      this.toolbar = toolbar;
  }
}
