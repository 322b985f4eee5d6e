/*
 * Binds an expandable card. setLevel and setExpanded store their values and mark bits, and
 * executeBindings turns them into a plural count text on titleView plus a background drawable and
 * shadow colour chosen by the expanded state. setVariable routes ids 269 and 141 to those setters,
 * which notify the same ids and request a rebind. The flag word is guarded by the object's lock;
 * invalidateAll sets only the refresh bit, which both masks include, so every view is rewritten on
 * the first pass.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.github.zagum.expandicon.ExpandIconView;
import com.loopeer.shadow.ShadowView;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Flag bits: 1 level, 2 expanded, and 4 for a full refresh set by invalidateAll(). Masks 5 and 6 pair each
 * field with the refresh bit.
 */
public final class ExpandableCardBinding extends ExpandableHeaderBinding {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Pending change bits; zeroed when executeBindings takes them.
     */
    public long dirtyFlags;

    static {
        // The view with this id becomes index 4 of five slots; indices 0 to 3 come from the
        // layout's own tags.
        viewIdMap.put(2131363108, 4);
    }

    public ExpandableCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private ExpandableCardBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (ExpandIconView) views[4], (LinearLayout) views[0], (LinearLayout) views[2], (ShadowView) views[1], (TextView) views[3]);
        // -1 marks everything dirty until invalidateAll replaces it with 4.
        this.dirtyFlags = -1;
        this.header.setTag(null);
        this.body.setTag(null);
        this.shadow.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int currentLevel = this.level;
        Boolean isExpandedValue = this.expanded;
        Drawable drawable = null;
        int shadowColor = 0;
        String countText;
        if ((dirty & 5) != 0) {
            this.titleView.getResources().getQuantityString(2131886085, currentLevel, Integer.valueOf(currentLevel));
            // getQuantityString picks the plural form for currentLevel and also passes it as the
            // format argument, so for example level 1 and level 5 can select different forms, each
            // printing its own number.
            countText = this.titleView.getResources().getQuantityString(2131886085, currentLevel, Integer.valueOf(currentLevel));
        } else {
            countText = null;
        }
        long expandedDirty = dirty & 6;
        if (expandedDirty != 0) {
            // expanded is boxed and may be null here. The flag used below comes from ViewDataBinding.safeUnbox.
            boolean isExpanded = ViewDataBinding.safeUnbox(isExpandedValue);
            if (expandedDirty != 0) {
                dirty |= isExpanded ? 16 : 8;
                dirty = isExpanded ? dirty | 64 : dirty | 32;
            }
            // An expanded card gets the expanded background, otherwise the collapsed one; a null
            // expanded counts as collapsed.
            drawable = AppCompatResources.getDrawable(this.body.getContext(), isExpanded ? R.drawable.bg_card_expanded : R.drawable.bg_card_collapsed);
            int colorRes;
            if (isExpanded) {
                colorRes = 2131099648;
            } else {
                colorRes = 2131101017;
            }
            // The colour resource is resolved against the shadow view, following the same expanded
            // test as the drawable.
            shadowColor = ViewDataBinding.getColorFromResource(this.shadow, colorRes);
        }
        // drawable and shadowColor are only filled inside the mask-6 branch above, so this block
        // runs on exactly the passes where they were computed.
        if ((6 & dirty) != 0) {
            this.body.setBackground(drawable);
            this.shadow.setShadowColor(shadowColor);
        }
        if ((dirty & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, countText);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (269 == variableId) {
            // An Integer is required; unboxing a null throws.
            setLevel(((Integer) value).intValue());
        } else if (141 != variableId) {
            return false;
        } else {
            setExpanded((Boolean) value);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }

    @Override
    public final void setLevel(int level) {
        this.level = level;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(269);
        requestRebind();
    }
}
