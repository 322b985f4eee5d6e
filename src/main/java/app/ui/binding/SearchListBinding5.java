/*
 * Abstract binding that holds a list screen's search view, recycler list, root layout and action
 * button as final fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding5 extends ViewDataBinding {
	
	public final AppCompatButton actionButton;

	public final LinearLayout rootLayout;

	public final RecyclerView itemList;

	public final SearchView searchView;

	public SearchListBinding5(Object component, View view, AppCompatButton actionButton, LinearLayout rootLayout,
								 RecyclerView itemList, SearchView searchView) {
		// Zero local fields: no observable fields are tracked.
		super(component, view, 0);
		this.actionButton = actionButton;
		this.rootLayout = rootLayout;
		this.itemList = itemList;
		this.searchView = searchView;
	}
}
