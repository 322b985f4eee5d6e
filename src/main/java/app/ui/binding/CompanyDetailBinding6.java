/*
 * Inflates a company detail layout, passes four of its views to the base binding and paints the
 * action button with a CompanyDetail's text and background colors. setCompanyDetail, or
 * setVariable with id 67, stores the detail, sets bit 0x1 and requests a rebind. executeBindings
 * then takes a snapshot of the flags, reads both colors and applies them. The constructor ends in
 * invalidateAll, so the first pass applies colors even before any detail is set.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;

import io.intercom.android.R;

/**
 * Binds one CompanyDetail onto the footer button's colors. Dirty bit 0x1 means the detail changed
 * and 0x2 means a full rebind; every update in executeBindings() checks both with mask 0x3.
 */
public final class CompanyDetailBinding6 extends CompanyDetailBinding5 {
    /**
     * Maps view ids to slots of the array that mapBindings returns. Slots 0 and 1 are not in this
     * map, and the constructor clears the tags of those two views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray arr = new SparseIntArray();
        sViewsWithIds = arr;
        arr.put(2131362961, 2);
        arr.put(2131362960, 3);
        arr.put(R.id.toolbar, 4);
        arr.put(2131364473, 5);
        arr.put(2131362251, 6);
        arr.put(R.id.periodicityTitleText, 7);
        arr.put(2131363985, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public CompanyDetailBinding6(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CompanyDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the action button, 6 a LinearLayout, 8 a RecyclerView and 7 a TextView, in the
        // order the base constructor takes them.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (LinearLayout) bindings[6],
                (RecyclerView) bindings[8], (TextView) bindings[7]);
        // Views the base binding does not keep are still type-checked.
        Guideline guideline = (Guideline) bindings[3];
        Guideline guideline1 = (Guideline) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[4];
        AppCompatTextView titleView = (AppCompatTextView) bindings[5];
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag key, so a later lookup of the
        // binding for this view returns this instance.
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
            // 2 is the full-rebind bit, which satisfies the 0x3 mask in executeBindings().
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 67 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (67 == variableId) {
            setCompanyDetail((CompanyDetail) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setCompanyDetail(CompanyDetail companyDetail) {
        super.stockDetail = companyDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CompanyDetail companyDetail = super.stockDetail;
        // These zero defaults mean a null detail paints the button with color int 0, which is
        // fully transparent for both text and tint.
        int textColorProp = 0;
        int backgroundProp = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (companyDetail != null) {
                textColorProp = companyDetail.getTextColor();
                backgroundProp = companyDetail.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList exists only from API 21, so older builds get the text color
            // alone.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(ColorStateList.valueOf(backgroundProp));
            }
            this.actionButton.setTextColor(textColorProp);
        }
    }
}
