/*
 * Binds a single label string to the icon of a promo code form that also holds a code field, three
 * texts and an exchange button. setLabel stores the string and marks bit 0x1. executeBindings
 * passes the label to ImageViewAdapters.setImageUrl as the icon's image URL. The remaining views
 * are mapped by id and kept by the parent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennetra.android_app.R;

public final class PromoCodeBinding extends ImageTextBinding   {

    /**
     * Slots 2 to 6 are found by id. Slot 1, the icon, is found by its binding tag because it has
     * an expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promo_text, 2);
        sViewsWithIds.put(R.id.rebate_text, 3);
        sViewsWithIds.put(R.id.currency_code, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.btnExchange, 6);
    }
    /**
     * All bits start set until invalidateAll() narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public PromoCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PromoCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order against slots: button 6, code field 5, icon 1, promo text 2, currency code
        // 4, rebate text 3.
        super(bindingComponent, root
            , (AppCompatButton) bindings[6]
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Only the icon carries a binding expression, so only its marker tag is cleared besides
        // the root's.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and 0x1 marks a new label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 117 is accepted, the id setLabel notifies.
        if (117 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLabel(String Label) {
        this.label = Label;
        synchronized(this) {
            // ORed in so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        requestRebind();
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
        java.lang.String Label = label;

        // Example: setLabel("x") sets 0x1, and 0x1 & 0x3 is non-zero, so the icon is rebound. The
        // first pass after construction rebinds it through 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // The label string is used as the icon's image URL, with the three remaining adapter
            // arguments set to null.
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.iconView, Label, null, null, null);
        }
    }
}
