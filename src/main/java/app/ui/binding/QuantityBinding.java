/*
 * Shows a count as plural text. setCount (variable 11) stores the number and marks bit 1, and
 * executeBindings formats it with a quantity string resource and writes it to countView.
 * invalidateAll sets bit 2, and both bits fall in the mask-3 check.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class QuantityBinding extends CountLayoutBinding {

    public final TextView countView;

    /**
     * Starts with all bits set. The constructor's invalidateAll() call then leaves only bit 2.
     */
    public long mDirtyFlags = -1L;

    public QuantityBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed; the two slots are the tagged root layout and the count text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private QuantityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        this.container.setTag((Object) null);
        this.countView = (TextView) bindings[1];
        this.countView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int count;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        count = super.count;
        long l2 = dirtyFlags & 3L;
        String string = null;
        if (l2 != 0L) {
            // The count both selects the plural form and serves as the format argument. For
            // example, in English count 1 picks the singular form and count 5 the plural one, each
            // filled with its own number.
            this.countView.getResources().getQuantityString(2131886085, count, count);
            string = this.countView.getResources().getQuantityString(2131886085, count, count);
        }
        if (l2 != 0L) {
            BindingAdapters.setText(this.countView, string);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl = false;
        // Only id 11 is handled; it unboxes an Integer, so a null would fail.
        if (11 == variableId) {
            this.setCount((Integer) object);
            bl = true;
        }
        return bl;
    }

    @Override
    public final void setCount(int count) {
        // For example, setCount(3) gives flags 1, and 1 & 3 = 1, so the next bind writes the
        // plural text for 3.
        super.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(11);
        this.requestRebind();
    }
}
