/*
 * Binds one Boolean, enabled, to the visibility of a card's root layout. When enabled is true the
 * card is hidden. The image, title and description are only found by id and get no expressions.
 * Setting the variable or calling invalidateAll sets a dirty bit, and executeBindings applies the
 * visibility whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.intercom.android.R;

public final class DescriptionCardBinding extends FlagBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image, title and description go to slots 1 to 3. Slot 0 is the tagged root layout.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
    }

    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    public DescriptionCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DescriptionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root view first and the binding component second, which is the
        // reverse of this constructor's own order.
        super(root, bindingComponent);
        TextView description = (TextView) bindings[3];
        ImageView image = (ImageView) bindings[1];
        TextView title = (TextView) bindings[2];
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Registers this binding on the root view so it can be looked up from there.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-all bit and 0x1 is the enabled bit.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 224 writes the field directly instead of going through a setter, but it still marks
        // 0x1, notifies observers and asks for a rebind.
        if (224 == variableId) {
            this.enabled = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(224);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        int rootVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // The 0x8 or 0x4 bit records which branch of the condition was taken, and it is
                // only set in the local copy of the flags.
                dirtyFlags |= enabled ? 0x8L : 0x4L;
            }
            // Visibility starts at 0, which is View.VISIBLE. So enabled true gives GONE and
            // enabled false leaves the card visible.
            if (enabled) {
                rootVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written on any pass where the enabled bit or the rebind-all bit is set.
            this.root.setVisibility(rootVisibility);
        }
    }

}
