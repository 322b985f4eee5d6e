/*
 * Shows a number as a day-plural string in one label. setVariable with id 10 stores the number in
 * the inherited dirtyFlags field and sets bit 1 of this class's own flag word, dirtyFlags2.
 * invalidateAll sets bit 2. executeBindings runs when either bit is set, formats the number with
 * the day_plurals resource and passes the text to BindingAdapters.setText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CountBinding extends LabelBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 2 is found by id; slot 1, the label, comes from its layout tag.
        viewIds.put(2131363984, 2);
    }

    /**
     * The flag word for this class; the inherited field dirtyFlags holds the bound number, not
     * flags.
     */
    public long dirtyFlags2 = -1L;

    public CountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    /**
     * Slot 1 is read as the label's TextView; the root LinearLayout's and the label's binding tags
     * are cleared after mapping.
     */
    private CountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags2 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags2 = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object object, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }
        // The number is read after the flags are taken, so the pass uses the latest stored value.
        int dirtyFlags = this.dirtyFlags;
        long dirtyFlags1 = dirtyFlags2 & 3;
        String quantityText = null;
        if (dirtyFlags1 != 0) {
            this.label.getResources().getQuantityString(R.plurals.day_plurals, dirtyFlags, dirtyFlags);
            // The number both picks the plural form and fills the format argument; for example, 3
            // selects the locale's form for three and puts 3 into it.
            quantityText = this.label.getResources().getQuantityString(R.plurals.day_plurals, dirtyFlags, dirtyFlags);
        }
        // When neither bit is set, quantityText stays null but the label is not touched.
        if ((dirtyFlags2 & 3) != 0) {
            BindingAdapters.setText(this.label, quantityText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // The unboxing throws NullPointerException on a null variable and ClassCastException
            // on a non-Integer.
            this.dirtyFlags = (Integer) variable;
            synchronized (this) {
                dirtyFlags2 |= 1;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
