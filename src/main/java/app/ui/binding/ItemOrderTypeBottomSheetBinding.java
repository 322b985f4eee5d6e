/*
 * Binds one order type option to its row. setOrderType and setChecked store the value, raise a
 * dirty bit and request a rebind, and executeBindings then copies the title and subtitle into the
 * two texts and the flag into the check box. The public constructor gets the views from
 * mapBindings, and the private one casts them into the base class's slots. Variables reach the
 * binding only through these setters, never by id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.trading.OrderTypeOptions;

/**
 * Binding of the item_order_type_bottom_sheet layout: one order type of the order-type sheet, its
 * title and description and the check box that marks the selected one.
 */
public class ItemOrderTypeBottomSheetBinding extends OrderTypeOptionsBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the
     * three child views use slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.labelView, 2);
        sViewsWithIds.put(R.id.descriptionView, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemOrderTypeBottomSheetBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemOrderTypeBottomSheetBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slot order must match sViewsWithIds: the check box is slot 1, the root LinearLayout
        // is slot 0, and the label and description are slots 2 and 3.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1], (LinearLayout) bindings[0],
                (TextView) bindings[2], (TextView) bindings[3]);
        optionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrderType(@Nullable OrderTypeOptions orderType) {
        this.orderType = orderType;
        synchronized (this) {
            // Bit 0x1 marks orderType as changed and setChecked uses 0x2. invalidateAll sets both
            // bits, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    /**
     * Always true: the adapter writes orderType and checked as fields, so every pass binds them
     * again.
     */
    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the generic setVariable path can set nothing here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null orderType leaves both texts as they were, but the check box is set on every pass.
        if (orderType != null) {
            labelView.setText(orderType.getTitle());
            descriptionView.setText(orderType.getSubtitle());
        }
        checkBox.setChecked(checked);
    }

    @NonNull
    public static ItemOrderTypeBottomSheetBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemOrderTypeBottomSheetBinding>inflateInternal(inflater,
                R.layout.item_order_type_bottom_sheet, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
