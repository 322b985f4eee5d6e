/*
 * Binds a count into a localized quantity string shown in one text view. setSelectedIndex stores
 * the count and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears
 * both bits and, if either is set, formats the plural resource for the count and passes it to the
 * text adapter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

import adapters.BindingAdapters;

public final class QuantityBinding2 extends IntLayoutBinding {

    @NonNull
    public final TextView quantityText;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    public QuantityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no ids: slot 0 is the root LinearLayout passed to the base, and slot 1 is
        // the quantity text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private QuantityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0]);
        layout.setTag(null);
        quantityText = (TextView) bindings[1];
        quantityText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 10 is handled; a null value throws NullPointerException when unboxed for the int
        // setter, and other ids return false.
        if (10 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedIndex(int count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The snapshot is taken after the flags are cleared, so a count set after this point gets
        // its own later pass.
        int count = this.count;

        java.lang.String quantityString = null;
        // getQuantityString picks the plural form for count by the locale's rules and also passes
        // count as the format argument, so a count of 1 and a count of 5 can read differently in
        // one language.
        if ((dirtyFlags & 0x3L) != 0) {

                quantityText.getResources().getQuantityString(R.plurals.quantity_placeholder, count, (count));
                // read quantityText.getResources().getQuantityString(R.plurals.quantity_placeholder, count, count)
                quantityString = quantityText.getResources().getQuantityString(R.plurals.quantity_placeholder, count, (count));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.quantityText, quantityString);
        }
    }
}
