/*
 * Switches a recycler list and a status text between two visibility states from one boolean passed
 * to setLoading. The setter stores it in the inherited enabled field, sets dirty bit 1 and
 * requests a rebind, and executeBindings then sets both visibilities. The password field, its
 * layout and the button are located and passed to the superclass, but nothing here binds them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.zennetra.android_app.R;

public final class VisibilityToggleBinding extends SheetFormBinding {

    /**
     * Bit 1 marks the boolean as changed and bit 2 forces a full rebind.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.recycler_items, 3);
        viewIdToIndex.put(R.id.password_input, 4);
        viewIdToIndex.put(R.id.button_password, 5);
    }

    public VisibilityToggleBinding(DataBindingComponent bindings, View root) {
        // Six slots: slot 1 is a RecyclerView, slot 2 a TextView, and slots 3 to 5 come from the
        // id map.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, viewIdToIndex));
    }

    private VisibilityToggleBinding(DataBindingComponent bindings, View root, Object[] views) {

        super(bindings, root, (Button) views[5], (RecyclerView) views[1], (TextInputEditText) views[4], (TextInputLayout) views[3], (TextView) views[2]);

        this.dirtyFlags = -1L;

        ((LinearLayout) views[0]).setTag(null);

        this.recyclerList.setTag(null);

        this.statusText.setTag(null);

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

        boolean enabled = this.enabled;
        // Mask 3 matches a setLoading change or a full rebind; bits 4 to 32 only touch the local
        // copy.
        long changedFlags = flags & 3L;
        int statusVisibility = 0;
        int listVisibility;
        if (changedFlags != 0L) {
            if (changedFlags != 0L) {
                long branchFlags;
                long extraFlags;
                if (enabled) {
                    branchFlags = flags | 8L;
                    extraFlags = 32L;
                } else {
                    branchFlags = flags | 4L;
                    extraFlags = 16L;
                }

                flags = branchFlags | extraFlags;
            }

            // 0 is View.VISIBLE, 4 is View.INVISIBLE and 8 is View.GONE. Example: true gives the
            // list VISIBLE and the status text GONE. False gives the list INVISIBLE, so it still
            // takes its space, and the status text VISIBLE.
            int recyclerVisibility = enabled ? 0 : 4;
            if (enabled) {
                statusVisibility = 8;
            }

            listVisibility = statusVisibility;
            statusVisibility = recyclerVisibility;
        } else {
            listVisibility = 0;
        }

        // statusVisibility now holds the list's visibility and listVisibility the status text's
        if ((flags & 3L) != 0L) {
            this.recyclerList.setVisibility(statusVisibility);
            this.statusText.setVisibility(listVisibility);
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
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (306 == variableId) {
            // A null Boolean throws NullPointerException when it is unboxed.
            this.setLoading((Boolean) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setLoading(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(306);
        this.requestRebind();
    }
}
