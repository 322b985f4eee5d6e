package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.trading.SearchCompaniesViewModel;

/**
 * Exposes the search input, result list, empty text and icon. mLoading and mShowEmpty start false,
 * and subclasses implement all three setters.
 */
public abstract class SearchResultsBinding2 extends ViewDataBinding {
   public final TextView emptyText;
   public final ImageView iconView;
   public final RecyclerView listView;
   public final TextInputEditText searchInput;
   public boolean mLoading;
   public boolean mShowEmpty;

   public SearchResultsBinding2(Object component, View view, TextView emptyText, ImageView iconView, RecyclerView listView, TextInputEditText searchInput) {
      super(component, view, 0);
      this.emptyText = emptyText;
      this.iconView = iconView;
      this.listView = listView;
      this.searchInput = searchInput;
   }

   public abstract void setFilter(SearchCompaniesViewModel filter);

   public abstract void setLoading(boolean loading);

   public abstract void setShowEmpty(boolean showEmpty);

    // Values as the layout binding keeps them.
    protected boolean showEmpty;
    protected boolean showProgress;

    // Setters of the layout binding.
    public abstract void setEmptyState(boolean emptyState);

    /** The search input under the name the discover search sheet uses. */
    public TextInputEditText getSearch() {
        return searchInput;
    }

    public boolean getLoading() {
        return mLoading;
    }

    public boolean getEmptyState() {
        return showEmpty;
    }

    /** The filter view model is not bound to any view, so reading it back gives null. */
    public SearchCompaniesViewModel getFilter() {
        return null;
    }
}
