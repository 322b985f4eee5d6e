/*
 * Binds a layout that has no variables: it maps the title, text container and the positive and
 * negative buttons by id and hands the two buttons and the root LinearLayout to its base. Its only
 * dirty state is one bit for full invalidation, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

public final class ButtonBarBinding2 extends TwoButtonBinding4 {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Ids take slots 1 to 4; slot 0 is the root, so mapBindings is asked for five slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.text_container, 2);
        viewsWithIds.put(R.id.positive, 3);
        viewsWithIds.put(R.id.negative, 4);
    }

    public ButtonBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once and passes the array on, because the super call must come first and
        // already needs the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ButtonBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[3],
                (Button) bindings[4],
                (LinearLayout) bindings[0]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stands for a full invalidation.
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
        // With nothing to bind, clearing the flags is what lets hasPendingBindings return false
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
