/*
 * Abstract base binding that holds a single RecyclerView reference and passes 0 observable local
 * fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public final RecyclerView currencySpinner;

  public RecyclerBaseBinding(Object _bindingComponent, View _root,
      RecyclerView currencySpinner) {
    super(_bindingComponent, _root, 0);
    this.currencySpinner = currencySpinner;
  }
}
