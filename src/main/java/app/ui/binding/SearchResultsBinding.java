package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.trading.SearchCompaniesViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the company search screen. Subclasses bind empty, loading, refreshing and the view
 * model.
 */
public abstract class SearchResultsBinding extends ViewDataBinding {

    public final TextInputEditText searchInput;

    public final TextInputLayout searchLayout;

    public final RecyclerView resultsList;

    public final RecyclerView suggestionList;

    public final NestedScrollView scrollContainer;

    public final TextView emptyText;

    public final ListSectionBinding2 headerBinding;

    public final ViewOnlyBindingBase footerBinding;

    public boolean empty;

    public SearchCompaniesViewModel viewModel;

    public boolean loading;

    public boolean refreshing;

    /**
     * Constructor order differs from the field order: the header and footer bindings come first,
     * then the lists, input and empty text.
     */
    public SearchResultsBinding(Object _bindingComponent, View _root, ListSectionBinding2 headerBinding,
            ViewOnlyBindingBase footerBinding, RecyclerView resultsList, NestedScrollView scrollContainer,
            TextInputEditText searchInput, RecyclerView suggestionList, TextInputLayout searchLayout,
            TextView emptyText) {
        // Reserves three observed local field slots for subclasses to track.
        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.resultsList = resultsList;
        this.scrollContainer = scrollContainer;
        this.searchInput = searchInput;
        this.suggestionList = suggestionList;
        this.searchLayout = searchLayout;
        this.emptyText = emptyText;
    }

    public abstract void setEmpty(boolean empty);

    public abstract void setViewModel(SearchCompaniesViewModel viewModel);

    public abstract void setLoading(boolean loading);

    public abstract void setRefreshing(boolean refreshing);

    /** The screen the layout's click handlers call; set by the search screen. */
    public androidx.appcompat.app.AppCompatActivity _activity;

    /** The search field, under the name the search screen reads it by. */
    public TextInputEditText getSearch() {
        return searchInput;
    }

    /** The included categories section, under the name the search screen reads it by. */
    public ListSectionBinding2 getContainerCategories() {
        return headerBinding;
    }

    /** Whether the categories or results are loading; setLoading changes it. */
    public boolean isLoading() {
        return loading;
    }
}
