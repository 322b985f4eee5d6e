package app.ui.binding;

import android.view.View;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base holding one RecyclerView.
 */
public abstract class RecyclerBaseBinding extends j_2 {
  public final RecyclerView currencySpinner;

  public RecyclerBaseBinding(Object _bindingComponent, View _root,
      RecyclerView currencySpinner) {
    super(_root, 0, _bindingComponent);
    this.currencySpinner = currencySpinner;
  }
}
