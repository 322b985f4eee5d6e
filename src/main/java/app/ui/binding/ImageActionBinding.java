/*
 * Binding that passes an image button and a button from its layout to the base class and binds no
 * values. executeBindings only resets the dirty flags, so invalidateAll schedules a pass that
 * changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ImageActionBinding extends ImageButtonBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // All five child views are found by id; slot 0 is the root.
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(2131362355, 1);
        viewIdMap.put(2131363841, 2);
        viewIdMap.put(2131364303, 3);
        viewIdMap.put(2131363596, 4);
        viewIdMap.put(R.id.infoButton, 5);
    }

    public ImageActionBinding(DataBindingComponent component, View view) {
        // Six slots: the root and the five ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_ID_MAP));
    }

    private ImageActionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageButton) bindings[1], (Button) bindings[5]);
        this.dirtyFlags = -1L;
        TextView messageView = (TextView) bindings[4];
        ImageView imageView = (ImageView) bindings[2];
        TextView titleView = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that DataBindingUtil.getBinding can return it for
        // the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views; clearing the flags under the lock ends the
            // pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until that pass runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        // No observable fields are registered.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
