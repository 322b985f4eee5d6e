/*
 * Binds one string into a text view in a layout that also holds a toolbar. setText stores the
 * string, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings writes
 * the text into textView when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

import adapters.BindingAdapters;

public final class ToolbarBinding4 extends TextBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // Only the toolbar is found by id; the text view at slot 1 comes from its tag.
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(R.id.toolbar, 2);
    }

    public ToolbarBinding4(DataBindingComponent component, View view) {
        // Three slots: the root, the text view and the toolbar.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_ID_MAP));
    }

    private ToolbarBinding4(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        Toolbar toolbar = (Toolbar) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.textView.setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a concurrent setText schedules a new pass.
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        // Example: setText alone gives flags 1 and invalidateAll gives 2; each ANDed with 3 is
        // nonzero, so the text, even a null one, is rewritten.
        if ((flags & 3) != 0) {
            BindingAdapters.setText(this.textView, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only id 282 is accepted; a value that is not a String throws ClassCastException.
        if (282 != variableId) {
            return false;
        }
        setText((String) value);
        return true;
    }

    @Override // app.ui.binding.TextBindingBase
    public final void setText(String text) {
        // Store the value, mark bit 1, notify observers of property 282, then schedule
        // executeBindings.
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(282);
        requestRebind();
    }
}
