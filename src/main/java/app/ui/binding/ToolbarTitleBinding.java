/*
 * Binds a title TextView and a toolbar inside a LinearLayout root. setTitle stores the text, sets
 * bit 0x1 and requests a rebind. executeBindings writes the title whenever the title bit or the
 * full-rebind bit 0x2 is set. Only variable id 282 is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import io.intercom.android.R;

public final class ToolbarTitleBinding extends TextBinding {

    /**
     * Maps the toolbar id to slot 2. The title view sits in slot 1 and the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is the title and 0x2 a full rebind. The initial -1 is narrowed by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a TextView, because it becomes the inherited titleView.
        super(bindingComponent, root, (TextView) bindings[1]);
        // the toolbar is only type-checked here
        Toolbar toolbar = (Toolbar) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        // 0x3 covers a title change or a full rebind. A null title is passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2. The title is still rewritten because the mask
            // includes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any id other than 282 returns false and changes nothing.
        if (282 == variableId) {
            setTitle((String) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(String title) {
        // The stored value is read by the next binding pass, not applied immediately.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        requestRebind();
    }
}
