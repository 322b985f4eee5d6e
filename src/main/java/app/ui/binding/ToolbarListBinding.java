/*
 * Binds a toolbar layout with no variables. The constructor maps seven view slots and passes four
 * LinearLayout options and one ImageView to the base binding. The dirty flag is the only state:
 * invalidateAll sets it to 1 and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

public final class ToolbarListBinding extends FourOptionBinding {

    /**
     * These ids fill slots 1 to 6; the id for slot 2 comes from another package's resource class
     * rather than the app's own.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.appBar, 1);
        VIEW_INDEXES.put(io.intercom.android.R.id.toolbar_title, 2);
        VIEW_INDEXES.put(R.id.leftOption, 3);
        VIEW_INDEXES.put(R.id.middleOption, 4);
        VIEW_INDEXES.put(R.id.rightOption, 5);
        VIEW_INDEXES.put(R.id.rightLastOption, 6);
    }

    public ToolbarListBinding(DataBindingComponent dataBindingComponent,
                              View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, VIEW_INDEXES));
    }

    // Maps the layout's views once and hands them to the base binding.
    private ToolbarListBinding(DataBindingComponent dataBindingComponent,
                               View root, Object[] bindings) {
        // The arguments are slots 3, 6, 5, 4, then 1, so the base receives the options in that
        // order, not in slot order.
        super(dataBindingComponent, root
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
