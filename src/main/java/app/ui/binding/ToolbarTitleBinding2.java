/*
 * Binds a toolbar header to a single string variable, id 282, which setVariable stores in
 * mContainer before setting dirty bit 1 and requesting a rebind. executeBindings copies and clears
 * the mask under the lock and, on bit 1 or the full-refresh bit 2, writes the string to the title
 * view. The toolbar is located through R.id.toolbar of the imported io.intercom.android R class
 * and placed in slot 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;

import io.intercom.android.R;

public final class ToolbarTitleBinding2 extends TitleBinding {

    public static final SparseIntArray toolbarIds = new SparseIntArray();
    static {
        toolbarIds.put(R.id.toolbar, 2);
    }


    public long dirtyFlags = -1;

    public ToolbarTitleBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, toolbarIds));
    }

    private ToolbarTitleBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Toolbar) bindings[2],
             (TextView) bindings[1]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        title.setTag(null);
        // The full library path is needed because the short name R refers to the
        // io.intercom.android class imported above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // This cast throws ClassCastException if mContainer holds anything but a String or null;
        // setVariable casts to String before storing.
        String container1 = (String) this.mContainer;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(title, container1);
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
            dirtyFlags = 2;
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
        // This variable has no setter of its own: setVariable writes the field, marks it dirty,
        // notifies and queues the rebind inline.
        if (282 == variableId) {
            mContainer = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(282);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
