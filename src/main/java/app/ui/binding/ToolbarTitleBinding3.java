/*
 * Binds a titleText string into the footer text view of a layout with a coordinator root and a
 * toolbar. setVariable with id 282 stores the string, sets bit 0x1, notifies and requests a
 * rebind. executeBindings applies it under mask 0x5, and so also on the first pass, because the
 * constructor's invalidateAll sets the full-rebind bit 0x4. Id 25 only stores a
 * BottomSheetBehavior.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.intercom.android.R;

/**
 * Binds titleText into the footer text view. Bit 0x1 is titleText and 0x4 is a full rebind; executeBindings()
 * uses mask 0x5.
 */
public final class ToolbarTitleBinding3 extends ItemBinding {
    /**
     * Only the toolbar, slot 2, is found by id; slots 0 and 1 are not in the map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(R.id.toolbar, 2);
    }

    public long dirtyFlags = -1L;

    public ToolbarTitleBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarTitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the toolbar and slot 1 is the text view the base keeps as footer.
        super(bindingComponent, root, (Toolbar) bindings[2],
                (TextView) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((TextView) this.footer).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // 4 is the full-rebind bit and falls inside the 0x5 mask, so the first pass sets the
            // footer even while titleText is still null.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (282 == variableId) {
            // A value that is not a String throws ClassCastException here, before any flag is set.
            super.titleText = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(282);
            super.requestRebind();
            return true;
        }
        if (25 == variableId) {
            // Stored without a dirty bit, since executeBindings() never reads content.
            super.content = (BottomSheetBehavior) variable;
            return true;
        }
        // Unknown ids return false and leave the flags unchanged.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String footer;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        footer = (String) super.titleText;

        // For example, setting titleText makes the flags 0x1; 0x1 & 0x5 is nonzero, so the text is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText((TextView) this.footer, footer);
        }
    }
}
