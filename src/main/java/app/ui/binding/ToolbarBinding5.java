package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.j_2;

public abstract class ToolbarBinding5 extends  j_2 {

  public final Toolbar toolbar;

  /**
   * Keeps the given Toolbar as is, with no null check.
   */
  public ToolbarBinding5(Object bindingComponent, View root, Toolbar toolbar) {
      super(root, 0, bindingComponent);
      this.toolbar = toolbar;
  }
}
