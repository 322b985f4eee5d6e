/*
 * Binds a pull-to-refresh list screen whose one data value is the loading flag, kept in the base
 * class field isRefreshing. setLoading and setIsLoading store the flag, mark bit 0x1 and request a
 * pass; executeBindings takes and clears the flags under the lock and pushes the flag into the
 * refresh layout's spinner. The list, title, refresh layout and empty-state view come from the
 * mapped array in the constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zennetra.android_app.R;

/**
 * Binding of the activity_notification_trading layout: the pull-to-refresh list of the trading
 * notifications, its title and the view shown while there are none. The layout binds only the
 * loading flag.
 */
public class ActivityNotificationTradingBinding extends RefreshListBindingBase {

    /**
     * Maps each looked-up view id to its slot in the array built by mapBindings; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.noNotifications, 4);
    }

    /** Shown when the first page came back empty or failed with no rows in the list. */
    public final View noNotifications;

    private long mDirtyFlags = -1L;

    public ActivityNotificationTradingBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityNotificationTradingBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Hands the list, title and refresh layout to the base class; the fourth argument is null,
        // so that base class slot gets no view from this layout.
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[3], null,
                (SwipeRefreshLayout) bindings[1]);
        this.noNotifications = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Whether a page is being loaded. */
    public boolean isLoading() {
        return isRefreshing;
    }

    @Override
    public void setLoading(boolean loading) {
        // Stored before the bit is marked, so the pass that follows reads the new value.
        this.isRefreshing = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** The same flag under the name the scroll listener sets it by. */
    public void setIsLoading(boolean loading) {
        setLoading(loading);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a setLoading that lands later sets the bit again and
        // gets its own pass.
        boolean refreshing = isRefreshing;
        if ((dirtyFlags & 0x1L) != 0) {
            // Only bit 0x1 exists, set by setLoading and by invalidateAll, so a pass after either
            // one updates the spinner.
            this.refreshLayout.setRefreshing(refreshing);
        }
    }

    @NonNull
    public static ActivityNotificationTradingBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityNotificationTradingBinding>inflateInternal(inflater,
                R.layout.activity_notification_trading, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
