/*
 * Binds a scrolling form layout with no variables. It maps the scroller, card list, action layout,
 * action button and error view by id, and uses the mapping to clear the root's binding tag. Its
 * single dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

public final class ScrollFormBinding2 extends PlainBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Ids take slots 1 to 5; slot 0 is the root ConstraintLayout, hence six slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wrapper_scroller, 1);
        viewsWithIds.put(R.id.card_list, 2);
        viewsWithIds.put(R.id.action_layout, 3);
        viewsWithIds.put(R.id.action_button, 4);
        viewsWithIds.put(R.id.action_error, 5);
    }

    public ScrollFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The base receives only the root, so mapping can run after the super call; the root must
        // be a ConstraintLayout for the cast that follows.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and marks a full invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Rebinding has no expressions, so it only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
