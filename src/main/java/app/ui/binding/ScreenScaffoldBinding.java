/*
 * Binds a screen scaffold whose one variable, expanded, switches the container against the title,
 * subtitle, info and footer views. setExpanded, or setVariable with id 296, stores the flag, sets
 * bit 1 and requests a rebind; invalidateAll sets bit 2 so the first pass applies the
 * visibilities. executeBindings reads and clears the flag word under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ScreenScaffoldBinding extends CoordinatorDetailBinding {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 1 is expanded, bit 2 the full refresh.
     */
    public long dirtyFlags;

    static {
        // Mapped ids fill indices 6 to 9 of ten slots; indices 0 to 5 come from the layout's own
        // tags.
        viewIdMap.put(2131362537, 6);
        viewIdMap.put(2131363328, 7);
        viewIdMap.put(2131363681, 8);
        viewIdMap.put(2131363993, 9);
    }

    public ScreenScaffoldBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
    }

    private ScreenScaffoldBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (CoordinatorLayout) views[6], (NestedScrollView) views[8], (RecyclerView) views[9], (LinearLayout) views[1], (TextView) views[3], (TextView) views[2], (TextView) views[5], (TextView) views[4]);
        // -1 until invalidateAll sets 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        this.footerView.setTag(null);
        ImageView imageView = (ImageView) views[7];
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int containerVisibility;
        int textVisibility;
        int detailVisibility;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isExpanded = this.expanded;
        // Bit 1 comes from setExpanded and bit 2 from invalidateAll(). Either one makes this pass apply the
        // visibilities.
        long changed = dirty & 3;
        if (changed != 0) {
            if (changed != 0) {
                dirty |= isExpanded ? 8 | 32 : 4 | 16;
                dirty = isExpanded ? dirty | 128 : dirty | 64;
            }
            // With expanded true the container becomes INVISIBLE (4) and keeps its space, while
            // title, subtitle, info and footer are VISIBLE (0). With false the container is
            // VISIBLE, title and subtitle INVISIBLE, and info and footer GONE (8), so only those
            // last two stop taking space.
            detailVisibility = isExpanded ? 0 : 8;
            containerVisibility = isExpanded ? 4 : 0;
            textVisibility = isExpanded ? 0 : 4;
        } else {
            // These zeros are never applied, since the visibility block below skips on the same
            // mask.
            textVisibility = 0;
            detailVisibility = 0;
            containerVisibility = 0;
        }
        if ((dirty & 3) != 0) {
            this.container.setVisibility(containerVisibility);
            this.titleView.setVisibility(textVisibility);
            this.subtitleView.setVisibility(textVisibility);
            this.infoView.setVisibility(detailVisibility);
            this.footerView.setVisibility(detailVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (296 == variableId) {
            // A null value throws on unboxing; any other id returns false.
            setExpanded(((Boolean) value).booleanValue());
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(296);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
