/*
 * Binds a label string to a text view and stores an int count as the container's tag. Each setter
 * saves its value in the inherited field, sets its dirty bit and requests a rebind.
 * executeBindings then applies only the parts whose bits are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

public final class TagTextBinding extends CounterItemBinding {

    /**
     * Bit 1 marks the label, bit 2 the count and bit 4 a full rebind.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final TextView labelView;

    public TagTextBinding(DataBindingComponent bindings, View root) {
        // Two slots and no id map: the container is at 0 and the label at 1.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, null, null));
    }

    private TagTextBinding(DataBindingComponent bindings, View root, Object[] views) {

        super(root, bindings);

        this.dirtyFlags = -1L;

        this.container = (LinearLayout) views[0];

        this.container.setTag(null);

        this.labelView = (TextView) views[1];

        this.labelView.setTag(null);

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

        String label = this.label;
        int count = this.count;
        long labelFlags = 5L & flags;
        // Mask 6 matches a count change or a full rebind. Example: setCount(3) sets bit 2, so the
        // next pass tags the container with Integer 3 and leaves the label alone.
        if ((flags & 6L) != 0L) {
            this.container.setTag(Integer.valueOf(count));
        }

        if (labelFlags != 0L) {
            BindingAdapters.setText(this.labelView, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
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
        if (278 == variableId) {
            this.setLabel((String) value);
        } else {
            if (204 != variableId) {
                return false;
            }

            // A null Integer throws NullPointerException when it is unboxed.
            this.setCount((Integer) value);
        }

        return true;
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(204);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(278);
        this.requestRebind();
    }

}
