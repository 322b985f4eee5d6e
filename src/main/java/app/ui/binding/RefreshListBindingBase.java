/*
 * Abstract base for a binding over a RecyclerView, a title TextView, an included
 * ConfirmDialogBinding and a SwipeRefreshLayout; subclasses supply setLoading. The 1 passed to
 * ViewDataBinding reserves one local observable slot that subclasses can register and handle in
 * onFieldChange.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBindingBase extends androidx.databinding.ViewDataBinding {
    public boolean isRefreshing;
    public final ConfirmDialogBinding headerView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;

    public abstract void setLoading(boolean z);

    public RefreshListBindingBase(Object obj, View view, RecyclerView recyclerView, TextView textView, ConfirmDialogBinding confirmDialogBinding, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 1);
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.headerView = confirmDialogBinding;
        this.refreshLayout = swipeRefreshLayout;
    }
}
