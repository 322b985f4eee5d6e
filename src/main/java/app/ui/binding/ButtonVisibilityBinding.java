/*
 * Shows or hides a row's button from one boolean. setActive stores the value, sets dirty bit 1 and
 * requests a rebind. executeBindings then leaves the button visible when the value is true and
 * sets it GONE when it is false. The icon resource is accepted but never reaches a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

public final class ButtonVisibilityBinding extends ButtonRowBinding4 {

    /**
     * Bit 1 marks the active flag as changed and bit 4 forces a full rebind.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.buttons, 2);
    }

    public ButtonVisibilityBinding(DataBindingComponent bindings, View root) {
        // Three slots: the container is at 0, the button at 1 and the view with id buttons at 2.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private ButtonVisibilityBinding(DataBindingComponent bindings, View root, Object[] views) {

        super(bindings, root, (LinearLayout) views[0], (Button) views[1]);

        this.dirtyFlags = -1L;

        this.container.setTag(null);

        this.actionButton.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean isActive = this.selected;
        // Mask 5 matches a setActive change or a full rebind, and bits 8 and 16 only touch the
        // local copy. Example: setActive(false) sets bit 1, so visibility becomes 8 (View.GONE).
        long activeFlags = flags & 5L;
        int visibility = 0;
        if (activeFlags != 0L) {
            if (activeFlags != 0L) {
                flags |= isActive ? 16L : 8L;
            }

            if (!isActive) {
                visibility = 8;
            }
        }

        if ((flags & 5L) != 0L) {
            this.actionButton.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending;
            if (this.dirtyFlags != 0L) {
                hasPending = true;
            } else {
                hasPending = false;
            }

            return hasPending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (250 == variableId) {
            // A null Boolean throws NullPointerException when it is unboxed.
            this.setActive((Boolean) value);
        } else {
            if (16 != variableId) {
                return false;
            }

            // the icon value is only unboxed, it is not bound to any view
            ((Integer) value).intValue();
        }

        return true;
    }

    @Override
    public final void setIconRes(int iconRes) {}

    @Override
    public final void setActive(boolean active) {
        this.selected = active;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(250);
        this.requestRebind();
    }
}
