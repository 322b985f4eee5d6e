/*
 * Binds a layout whose LinearLayout root holds two more LinearLayouts, an image view and a text
 * view, all located through viewIds. One dirty bit is tracked: invalidateAll sets it and requests
 * a rebind, and hasPendingBindings stays true until the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

/**
 * No variables; setVariable accepts any id and executeBindings only clears the flags.
 */
public final class ImageListBinding extends SplitLayoutBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363114, 1);
        viewIds.put(R.id.toolbar_title, 2);
        viewIds.put(2131362309, 3);
        viewIds.put(2131362235, 4);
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public ImageListBinding(DataBindingComponent component, View view) {
        // 5 is the array length: the root plus slots 1 to 4 from viewIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ImageListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent gets slot 4, then slot 3, then the image view in slot 1; the text view in
        // slot 2 is cast but kept only as a local.
        super(dataBindingComponent, view,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (ImageView) bindings[1]);
        this.dirtyFlags = -1L;
        TextView textViews = (TextView) bindings[2];

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag((Object) null);

        // Registers this object on the root view so DataBindingUtil.getBinding can find it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
