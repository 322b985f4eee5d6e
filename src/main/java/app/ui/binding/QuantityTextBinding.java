/*
 * Binds a list layout to an integer count that is shown as a plural-aware sentence. setPosition
 * stores the count, sets dirty bit 1 and requests a rebind. On bit 1 or the full-refresh bit 2,
 * executeBindings formats the count with getQuantityString and writes it to emptyText. The
 * three-slot array gives the RecyclerView in slot 2 and the text view in slot 1 to the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

public final class QuantityTextBinding extends PositionListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131363984, 2);
    }

    public long dirtyFlags = -1;

    public QuantityTextBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, viewIds));
    }

    private QuantityTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[2],
             (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The count is kept in the inherited field named position.
        int count = this.position;

        String countGetResourcesGetQuantityString2 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // getQuantityString uses count both to choose the plural form for the current locale
            // and as the single format argument, so counts such as 1 and 5 may produce different
            // wordings of resource 2131886085.
            emptyText.getResources().getQuantityString(2131886085, count, Integer.valueOf(count));
            countGetResourcesGetQuantityString2 = emptyText.getResources().getQuantityString(2131886085, count, Integer.valueOf(count));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(emptyText, countGetResourcesGetQuantityString2);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 lies inside the 0x3 mask, so a full refresh reformats the text with whatever count
            // is stored.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // A null value throws NullPointerException when unboxed into setPosition, and a
            // non-Integer value throws ClassCastException.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPosition(int text) {
       this.position= text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

}
