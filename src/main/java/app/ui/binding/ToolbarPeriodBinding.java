/*
 * Concrete binding that switches between a RecyclerView and a TextView according to the enabled
 * flag. mapBindings collects six views, and the constructor passes the list and the text to
 * AbstractRecyclerBinding2. setEnabled marks bit 4 and schedules a rebind, and executeBindings
 * then sets the two visibilities together, so exactly one of the pair is shown. Bit 16 is the full
 * rebind that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.Period;

import io.intercom.android.R;

import app.payment.SearchMovementsCbViewModel;

public final class ToolbarPeriodBinding extends AbstractRecyclerBinding2 {
    /**
     * Views found by id rather than by binding tag land in slots 3 to 5 of the mapBindings array.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    public ToolbarPeriodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
    }

    private ToolbarPeriodBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (RecyclerView)views[1], (TextView)views[2]);
        // -1 marks everything pending until invalidateAll() narrows it to bit 16.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)views[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are swapped, so a setEnabled call racing with this pass still
        // leaves bit 4 set for the next pass.
        boolean enabled = this.enabled;
        int textViewVisibility = 0;
        int recyclerViewVisibility = 0;
        // 20: enabled changed or full rebind
        long dirtyMask = 20;

        if ((dirty & dirtyMask) != 0) {
            if ((dirty & dirtyMask) != 0) {
                if (enabled) {
                    dirty |= 64;
                    dirty |= 256;
                } else {
                    dirty |= 32;
                    dirty |= 128;
                }
            }
            // Example: enabled true gives emptyText VISIBLE (0) and the RecyclerView GONE (8);
            // false gives the reverse.
            textViewVisibility = enabled ? 0 : 8;
            recyclerViewVisibility = enabled ? 8 : 0;
        }

        // Mask 20 is bit 4 or bit 16, so both setEnabled and invalidateAll reach this step; with
        // neither set, the views keep their visibilities.
        if ((dirty & 20) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.emptyText.setVisibility(textViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void reset() {}

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (201 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener)value;
        } else if (200 == variableId) {
            Period movement = (Period)value;
        } else if (134 == variableId) {
            // Unboxes the value, so a null Boolean for id 134 throws NullPointerException.
            this.setEnabled((Boolean)value);
        } else {
            if (301 != variableId) {
                // Ids other than the four tested are refused.
                return false;
            }
            SearchMovementsCbViewModel searchMovementsCbUseCase = (SearchMovementsCbViewModel)value;
        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 4 alone is enough for executeBindings to reapply both visibilities.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(134);
        this.requestRebind();
    }

    static {
        idMap = new SparseIntArray();
        idMap.put(2131363942, 3);
        idMap.put(R.id.toolbar, 4);
        idMap.put(R.id.title, 5);
    }
}
