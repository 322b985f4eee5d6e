/*
 * Binds four values of an amount-input form: two strings for input fields, a double amount shown
 * as a price, and a label that selects the bank icon. Each setter stores its value in the
 * superclass field, sets one dirty bit, notifies observers and schedules a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose own bit, or the
 * full-rebind bit, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.utils.TextViewBinder;

import adapters.TextViewAdapter;
import com.zennetra.android_app.R;

/**
 * Binds hint, amount, error and label. The hint goes to firstInput, the amount to titleView as a
 * price, the error to thirdInput, and the label is passed with iconView to ImageViewAdapters.setBankIcon.
 */
public final class CardFormBinding extends AmountInputBinding {
    
    /**
     * Lets mapBindings also place the views with these ids at slots 5 to 8, next to the root and
     * tagged views at 0 to 4.
     */
    public static final SparseIntArray viewIdMap;
    
    /**
     * Starts at -1 but becomes 16 when the constructor calls invalidateAll(), so the first
     * executeBindings does a full pass.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;
    
    public CardFormBinding(final androidx.databinding.DataBindingComponent component, final View view) {
        // Nine slots: the root, the four tagged views and the four id-mapped views.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 9, null, CardFormBinding.viewIdMap));
    }

    private CardFormBinding(final androidx.databinding.DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, (TextInputEditText) bindings[4], (TextInputEditText) bindings[7], (ImageView) bindings[3], (TextInputEditText) bindings[2]);
        this.firstInput.setTag((Object)null);
        this.iconView.setTag((Object)null);
        ((LinearLayout) bindings[0]).setTag((Object)null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object)null);
        this.thirdInput.setTag((Object)null);
        // Lets DataBindingUtil.getBinding(view) return this instance for the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These reads happen after the lock is released. A setter that runs between the flag swap
        // and these reads may show its value now, and its bit stays set, so another pass follows.
        final String hintTextDerived = super.hintText;
        final double amountValueDerived = super.amountValue;
        final String errorTextDerived = super.errorText;
        final String labelTextDerived = super.labelText;
        // Flag bits: 1 hint, 2 amount, 4 error, 8 label, 16 full rebind. Each mask pairs one bit
        // with 16. After setLabel alone the flags are 8, so only the 0x18 branch runs; after invalidateAll()
        // they are 16, so all four branches run.
        if ((dirtyFlags & 0x11L) != 0x0L) {
            // Calling setHint and then setError before one pass leaves the flags at 5. This branch
            // and the error branch run, and the icon and price views keep their current content.
            TextViewAdapter.setText(this.firstInput, hintTextDerived);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            com.zennetra.android_app.utils.ImageViewAdapters.setBankIcon(this.iconView, labelTextDerived, null);
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            TextViewBinder.setPriceText(this.titleView, amountValueDerived, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextViewAdapter.setText(this.thirdInput, errorTextDerived);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // These ids must match the ones passed to notifyPropertyChanged() in the matching setters.
        if (26 == n) {
            this.setHint((String) o);
            return true;
        }
        if (5 == n) {
            // The Double is unboxed, so a null value for id 5 throws NullPointerException.
            this.setAmount((Double) o);
            return true;
        }
        if (46 == n) {
            this.setError((String) o);
            return true;
        }
        if (21 == n) {
            this.setLabel((String) o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void setAmount(final double amountValue) {
        // The field is written before the bit is set, so the pass that clears the bit sees the new
        // amount.
        super.amountValue = amountValue;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }
    
    @Override
    public final void setLabel(final String labelText) {
        super.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }
    
    @Override
    public final void setHint(final String hintText) {
        super.hintText = hintText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }
    
    @Override
    public final void setError(final String errorText) {
        super.errorText = errorText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }
    
    static {
        // Runs once at class load, before any constructor passes the map to mapBindings.
        viewIdMap = new SparseIntArray();
        CardFormBinding.viewIdMap.put(2131363175, 5);
        CardFormBinding.viewIdMap.put(2131363177, 6);
        CardFormBinding.viewIdMap.put(R.id.bankConcept, 7);
        CardFormBinding.viewIdMap.put(2131363173, 8);
    }
}
