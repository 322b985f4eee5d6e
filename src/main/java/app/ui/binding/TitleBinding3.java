/*
 * Binds a layout whose LinearLayout root holds a text view and a button found through viewIds,
 * with no variables; dirtyFlags only records that a pass is due after construction or
 * invalidateAll, and that pass clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class TitleBinding3 extends ActionTitleBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.newAmountIconImage, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleBinding3(DataBindingComponent component, View root) {
        // 3 is the array length: the root plus the two ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    private TitleBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // This parent constructor takes the root first and the component last, with the button in
        // slot 2 ahead of the text view in slot 1.
        super(root, (Button) bindings[2], (TextView) bindings[1], dataBindingComponent);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
