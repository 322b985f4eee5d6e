package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.movements2.MovementsViewModel;

import com.zennetra.android_app.R;

/**
 * Binding of the movements screen: the search input, the list of movements and the button below
 * it. The view model is held for the layout; enabled marks an empty result, which hides the list.
 * Dirty bits: 0x1 item, 0x2 enabled, 0x4 full rebind.
 */
public class ActivityMovementsBinding extends InputBinding3 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityMovementsBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMovementsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3], (RecyclerView) bindings[2],
                (AppCompatEditText) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Shows the empty state when there are no movements to list. */
    public void putData(boolean empty) {
        setEnabled(empty);
    }

    public void setViewModel(@Nullable MovementsViewModel viewModel) {
        setItem(viewModel);
    }

    @Override
    public void setItem(@Nullable MovementsViewModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // The variable ids are not known here; callers use the setters.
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
        if ((dirtyFlags & 0x6L) != 0) {
            list.setVisibility(enabled ? View.GONE : View.VISIBLE);
        }
    }
}
