package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final ConfirmDialogBinding emptyStateBinding;

    public final ImageView iconView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Defaults are false, false and null. setLoading takes a String and setErrorMessage a boolean,
     * matching these field types.
     */
    public boolean mErrorMessage;

    public boolean mEmpty;

    public String mLoading;

    /**
     * recyclerView comes first among the arguments but is declared fourth among the fields;
     * callers follow the parameter order.
     */
    public RefreshableListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView emptyText, ConfirmDialogBinding emptyStateBinding, ImageView iconView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, 1);
        this.emptyText = emptyText;
        this.emptyStateBinding = emptyStateBinding;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setErrorMessage(String errorMessage);

    public abstract void setLoading(boolean loading);

    public abstract void setEmpty(boolean empty);

    // Values as the layout binding keeps them.
    protected String imageUrl;
    protected boolean isEmpty;
    protected boolean loading;

    /** The accept block shown while the list is empty. */
    public ConfirmDialogBinding getOnboardingBlock() { return emptyStateBinding; }

    /** The placeholder text shown when there are no items. */
    public TextView getNoNotifications() { return emptyText; }

    // Read sides of the bound flags, so callers read and write them as properties.
    public boolean isEmpty() { return isEmpty; }
    public boolean isLoading() { return loading; }
}
