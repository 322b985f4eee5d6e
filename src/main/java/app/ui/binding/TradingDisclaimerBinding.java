/*
 * Binds a screen whose root holds an included closable disclaimer layout, a scroll area, a text
 * view and two RecyclerViews, with no variables of its own. The included header is a child
 * binding: invalidation, pending checks and rebinding are all passed on to it, and its change
 * notices mark bit 0x1 here. Bit 0x2 is a full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.BR;
import com.zennetra.android_app.R;

public final class TradingDisclaimerBinding extends ScrollableListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        includes.setIncludes(0, new String[]{"item_trading_closabledisclaimer"},
                new int[]{1},
                new int[]{2131558952});
        // Ids take slots 2 to 6; slot 0 is the root RelativeLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_container, 2);
        viewsWithIds.put(R.id.disclaimer_text, 3);
        viewsWithIds.put(R.id.disclaimer_area, 4);
        viewsWithIds.put(R.id.stock_price_list, 5);
        viewsWithIds.put(R.id.spacer, 6);
    }

    public TradingDisclaimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private TradingDisclaimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's binding object rather than a view, which is why it is
        // cast to a binding type.
        super(bindingComponent, root,
                (ImageTextBaseBinding) bindings[1],
                (ImageView) bindings[2],
                (NestedScrollView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[5]);
        // Makes the header's binding a child of this one so that its rebinds run through this
        // binding.
        setContainedBinding(this.includedHeader);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The header is invalidated too, so a full refresh also covers the included layout.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a pending-bindings pass is not
        // skipped while only the header is dirty.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedHeader((ImageTextBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(ImageTextBaseBinding IncludedHeader, int fieldId) {
        // Only a change to all of the header's properties marks bit 0x1; any other property id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        executeBindingsOn(includedHeader);
    }
}
