/*
 * Binds the home screen: a swipe-refresh container holding a list, a shimmer placeholder and a
 * layout with three notification rows, plus one included header block. The only variable is the
 * loading flag, and it decides whether the list or the shimmer is visible. The four child bindings
 * are linked to this one, so invalidateAll, hasPendingBindings and executeBindings each pass on to
 * all four after handling this binding's own bits. A whole-object change on the header child
 * arrives through onFieldChange and schedules a pass without touching this binding's own views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.intercom.android.R;

public final class HomeScreenBinding extends RefreshListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds one included layout, and its binding is placed in slot 8.
        sIncludes.setIncludes(1, new String[] {"section_onboarding_block"}, new int[] {8}, new int[] {2131559178});
        // The view in slot 4 holds three includes of the same layout, and their bindings go to
        // slots 5, 6 and 7.
        sIncludes.setIncludes(4, new String[] {"item_notifications", "item_notifications", "item_notifications"},
                        new int[] {5, 6, 7},
                        new int[] {2131558922, 2131558922, 2131558922});
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 9 and the other id to slot 10, so the array passed to mapBindings has 11
        // slots (0 to 10).
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(2131363696, 10);
    }
    // views
    public final ShimmerFrameLayout shimmerLayout;
    public final NotificationBinding notificationFirst;
    public final NotificationBinding notificationSecond;
    public final NotificationBinding notificationThird;

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, matching the IncludedLayouts size: 0 to 4 are tagged views, 5 to 8 are
        // included bindings, and 9 and 10 are views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the list (slot 2), the id-mapped TextView (slot 10), the header binding (slot 8)
        // and the refresh layout (slot 1) to the base, which exposes them as the recyclerView,
        // headerView and refreshLayout used below.
        super(bindingComponent, root, (RecyclerView) bindings[2]
            , (TextView) bindings[10]
            , (ConfirmDialogBinding) bindings[8]
            , (SwipeRefreshLayout) bindings[1]
        );
        this.recyclerView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.notificationFirst = (NotificationBinding) bindings[5];
        // Linking a child makes its rebind requests run through this binding's pass. The null
        // check skips a slot that mapBindings left empty.
        if (this.notificationFirst != null) {
            setContainedBinding(this.notificationFirst);
        }
        this.notificationSecond = (NotificationBinding) bindings[6];
        if (this.notificationSecond != null) {
            setContainedBinding(this.notificationSecond);
        }
        this.notificationThird = (NotificationBinding) bindings[7];
        if (this.notificationThird != null) {
            setContainedBinding(this.notificationThird);
        }
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        this.refreshLayout.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[3];
        this.shimmerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4L;
        }
        // Full invalidation spreads to the four children, so every included view is rebound too.
        // Each call is made without a null check, so every child must be present.
        this.notificationFirst.invalidateAll();
        this.notificationSecond.invalidateAll();
        this.notificationThird.invalidateAll();
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because the children are rebound from this binding's
        // executeBindings.
        if (this.notificationFirst.hasPendingBindings()) {
            return true;
        }
        if (this.notificationSecond.hasPendingBindings()) {
            return true;
        }
        if (this.notificationThird.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, as the flag mapping shows.
                return onChangeHeaderView((ConfirmDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(ConfirmDialogBinding headerView, int fieldId) {
        // fieldId 0 is the data binding id for all properties, and returning true makes the
        // framework schedule a rebind. The 0x1 bit set here lies outside the 0x6 mask, so this
        // binding's own views stay as they are while the children still run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException.
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // Stored in the base's isRefreshing field, which executeBindings reads.
        this.isRefreshing = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        boolean isLoading = isRefreshing;
        int progressDisplayRVGone = 0;
        int progressDisplayRVVisible = 0;

        // Bit 0x2 (loading) or 0x4 (full rebind).
        long dirtyFlagsOr0x6L = dirtyFlags & 0x6L;
        if (dirtyFlagsOr0x6L != 0) {
            if (isLoading) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

            // read isLoading ? View.GONE : View.VISIBLE
            progressDisplayRVGone = (isLoading) ? View.GONE : View.VISIBLE;
            // read isLoading ? View.VISIBLE : View.GONE
            progressDisplayRVVisible = (isLoading) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsOr0x6L) != 0) {

            // Example: loading true makes recyclerView GONE and shimmerLayout VISIBLE, and false
            // does the reverse, so one of the two shows after each pass that reaches here.
            this.recyclerView.setVisibility(progressDisplayRVGone);
            this.shimmerLayout.setVisibility(progressDisplayRVVisible);
        }
        // The children are passed to executeBindingsOn on every pass, whatever this binding's own
        // bits are.
        executeBindingsOn(this.notificationFirst);
        executeBindingsOn(this.notificationSecond);
        executeBindingsOn(this.notificationThird);
        executeBindingsOn(this.headerView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): isLoading ? View.GONE : View.VISIBLE
        flag 4 (0x10L): isLoading ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
