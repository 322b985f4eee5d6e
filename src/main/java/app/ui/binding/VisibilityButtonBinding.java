/*
 * Binds a position and a selected flag onto a container and its button. The button is hidden when
 * selected is true, and the container's tag holds the position. setPosition sets bit 0x1,
 * setSelected sets 0x2 and invalidateAll sets 0x4. executeBindings applies each value only when
 * its own bit or 0x4 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class VisibilityButtonBinding extends SelectionBinding2 {
    @NonNull
    public final LinearLayout container;

    public long dirtyFlags = -1L;

    public VisibilityButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, only the two tagged views fill slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private VisibilityButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the button that the superclass keeps as actionButton.
        super(bindingComponent, root, (Button) bindings[1]);
        actionButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 rebinds all, 0x1 is position and 0x2 is selected.
            dirtyFlags = 4;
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
        // Id 204 goes to the position and id 241 to the selected flag. The Integer for 204 is
        // unboxed into an int.
        if (204 == variableId) {
            setPosition((Integer) variable);
        } else if (241 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }

    @Override
    public final void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(241);
        requestRebind();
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
        int position = this.position;
        Boolean selected = this.selected;
        int actionButtonVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing selected value leaves
                // the button visible.
                boolean selectedValue = safeUnbox(selected);
                // The 0x10 or 0x8 bit records which branch was taken, only in the local copy of
                // the flags.
                dirtyFlags |= selectedValue ? 0x10L : 0x8L;
                // A selected value of true gives GONE. A value of false or null gives VISIBLE.
                actionButtonVisibility = selectedValue ? View.GONE : View.VISIBLE;
            }
        }
        // Only the selected bit or the full bit changes visibility. After setPosition(5) alone the
        // flags are 0x1, so the button is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // In that same case 0x1 matches 0x5, so the container's tag becomes the boxed Integer
            // 5.
            this.container.setTag(Integer.valueOf(position));
        }
    }

}
