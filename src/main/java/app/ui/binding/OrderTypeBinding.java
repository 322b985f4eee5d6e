/*
 * Binds one order type option row: an icon kept by the parent binding, a title, a description and
 * a checkbox image found by id. setVariable stores the option or the position directly, each with
 * its own dirty bit, instead of going through setters. executeBindings sets the icon's image only
 * on a full refresh, puts the position on the root layout's tag, and writes the option's title and
 * description.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import adapters.BindingAdapters;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zennetra.android_app.domain.entities.trading.OrderTypeOption;

public final class OrderTypeBinding extends OrderTypeItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox is found by id, in slot 4; slots 0–3 come from tagged views.
        sViewsWithIds.put(2131362109, 4);
    }
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;

    public OrderTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private OrderTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        AppCompatImageView checkbox = (AppCompatImageView) bindings[4];
        // icon was set by the parent constructor from slot 1, so it can be untagged here.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[3];
        this.descriptionView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (158 == variableId) {
            this.orderType = (OrderTypeOption) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(158);
            super.requestRebind();
        }
        else if (204 == variableId) {
            // Unboxing the Integer means a null position fails here with a NullPointerException.
            this.position = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(204);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennetra.android_app.domain.entities.trading.OrderTypeOption OrderType = orderType;
        int Position = position;
        java.lang.String orderTypeTitle = null;
        java.lang.String orderTypeDescription = null;
        // Mask 0x5 is the option bit plus the full-refresh bit. A null option leaves both texts
        // null, and they are written as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (OrderType != null) {
                    // read orderType.title
                    orderTypeTitle = OrderType.getTitle();
                    // read orderType.description
                    orderTypeDescription = OrderType.getDescription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full refresh (bit 0x4), such as the first pass after
            // construction. Setting the option or the position never touches the icon.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.icon, null, Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is the position bit 0x2 plus 0x4. After position 3 is set the flags hold
            // 0x2, so only the root's tag becomes 3 and the texts are left alone.
            this.mboundView0.setTag(Position);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setTextValue(this.titleView, orderTypeTitle);
            BindingAdapters.setTextValue(this.descriptionView, orderTypeDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): orderType
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
