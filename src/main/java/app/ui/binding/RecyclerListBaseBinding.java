/*
 * Wraps a single RecyclerView from a layout as a binding base that observes no fields, passing
 * zero as the field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends androidx.databinding.ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerListBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
