/*
 * Binds two booleans to visibility. selected (variable 48) shows messageText or leaves it
 * INVISIBLE. loading (variable 224) shows the container or sets it GONE. Bit 1 marks selected, bit
 * 2 loading and bit 4 a full invalidation, so each setter redraws only its own view, while
 * invalidateAll redraws both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

public final class DiscoverItemBinding extends ConfirmDialogBinding {

    /**
     * Maps image, title, description and one further id to slots 2 to 5. Slot 0 is the root
     * container and slot 1 the message text.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.description, 4);
        sparseIntArray.put(2131361813, 5);
    }

    public long mDirtyFlags;

    public final ConstraintLayout container;

    public DiscoverItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DiscoverItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is passed as the dialog button and slot 1 as messageText.
        super(view, (Button) bindings[5], (TextView) bindings[1], bindingComponent);
        this.mDirtyFlags = -1L;
        ((TextView) super.messageText).setTag((Object) null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean bl;
        boolean bl2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        bl = super.selected;
        bl2 = super.loading;
        // Mask 5 is bit 1 or bit 4: a new selected value or a full invalidation.
        long l2 = dirtyFlags & 5L;
        int messageVisibility = 0;
        int n2 = 0;
        if (l2 != 0L) {
            if (l2 != 0L) {
                if (bl) {
                    dirtyFlags |= 64L;
                    l2 = 64L;
                } else {
                    dirtyFlags |= 32L;
                    l2 = 32L;
                }
                dirtyFlags |= l2;
            }
            // A false selected gives 4 (INVISIBLE), which keeps the message's space in the layout;
            // true keeps the default 0 (VISIBLE).
            if (!bl) {
                messageVisibility = 4;
            }
        }
        // Mask 6 is bit 2 or bit 4: a new loading value or a full invalidation.
        l2 = dirtyFlags & 6L;
        if (l2 != 0L) {
            if (l2 != 0L) {
                if (bl2) {
                    dirtyFlags |= 16L;
                    l2 = 16L;
                } else {
                    dirtyFlags |= 8L;
                    l2 = 8L;
                }
                dirtyFlags |= l2;
            }
            // A false loading gives 8 (GONE). For example, setLoading(true) makes the flags 2, 2 &
            // 6 = 2, and the container is set to 0 (VISIBLE).
            if (!bl2) {
                n2 = 8;
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            ((TextView) super.messageText).setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.container.setVisibility(n2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks, so the first bind after construction applies both visibilities.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        // Ids 48 and 224 are accepted and unboxed as Boolean, so a null value would fail on
        // unboxing; any other id returns false.
        if (48 == variableId) {
            this.setSelected((Boolean) object);
        } else {
            if (224 != variableId) {
                bl = false;
                return bl;
            }
            this.setLoading((Boolean) object);
        }
        return bl;
    }

    @Override
    public final void setSelected(boolean bl) {
        super.selected = bl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public final void setLoading(boolean bl) {
        super.loading = bl;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(224);
        this.requestRebind();
    }
}
