/*
 * Holds a recycler view and a search view of one layout as typed fields, with no bindable
 * variables and no observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Both views are stored as passed, and the zero passed up registers no observable fields.
   */
  public SearchListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SearchView searchView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
