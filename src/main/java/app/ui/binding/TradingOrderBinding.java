/*
 * Binds an order screen that embeds a ThreeRowBinding and a ButtonBarBinding from included layouts
 * and writes strings and a price into four of its views. Each setter stores a value, sets a dirty
 * bit under the lock, notifies its property id and requests a rebind; executeBindings copies the
 * dirty values and then runs both included bindings. Bit 512 is the all-bit used by invalidateAll,
 * which also invalidates both children, while bits 1 and 2 come from onFieldChange.
 * hasPendingBindings counts the children's pending work as well.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import com.zennetra.android_app.utils.TextViewBinder;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.OrderType;

public final class TradingOrderBinding extends CompanyDetailBinding4 {
    /**
     * Describes the two include tags: the layout included under slot 1 fills slot 7 and the one
     * under slot 6 fills slot 8, so mapBindings creates their bindings in those slots.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    public final TextView companyNameText;

    public final TextView symbolText;

    public final TextView quantityText;

    static {
        // 22 slots, matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"item_bot_home_invest"}, new int[]{7}, new int[]{2131558886});
        INCLUDES.setIncludes(6, new String[]{"item_customdigitkeyboard"}, new int[]{8}, new int[]{2131558897});
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        // Slots 9 to 21 are found by id; slots 0 to 8 come from tags and includes.
        viewIdMap.put(R.id.clearIcon, 9);
        viewIdMap.put(2131362279, 10);
        viewIdMap.put(2131362282, 11);
        viewIdMap.put(2131364297, 12);
        viewIdMap.put(2131364600, 13);
        viewIdMap.put(2131364301, 14);
        viewIdMap.put(2131364601, 15);
        viewIdMap.put(2131364597, 16);
        viewIdMap.put(2131363115, 17);
        viewIdMap.put(2131362146, 18);
        viewIdMap.put(2131362263, 19);
        viewIdMap.put(2131362728, 20);
        viewIdMap.put(2131363693, 21);
    }

    public TradingOrderBinding(DataBindingComponent component, View view) {
        // INCLUDES lets mapBindings create bindings for the included layouts rather than treat
        // them as plain views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, INCLUDES, VIEW_ID_MAP));
    }

    private TradingOrderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[18], (ImageView) bindings[9], (LinearLayout) bindings[19], (ImageView) bindings[10],
                (TextView) bindings[11], (ThreeRowBinding) bindings[7], (TextView) bindings[20], (ImageView) bindings[17], (LinearLayout) bindings[6],
                (ButtonBarBinding) bindings[8], (Button) bindings[21], (TextView) bindings[12], (TextView) bindings[14], (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[16], (TextInputLayout) bindings[13], (TextInputLayout) bindings[15]);
        this.dirtyFlags = -1L;
        // Makes each included binding a child of this one, so its rebind requests are routed
        // through this binding; the null checks cover an include that yielded no binding.
        ViewDataBinding orderTypeBinding = this.orderTypeSelector;
        if (orderTypeBinding != null) {
            setContainedBinding(orderTypeBinding);
        }
        // Clears the tag that mapBindings used on each bound view.
        this.bottomLayout.setTag(null);
        ViewDataBinding priceBinding = this.priceSelector;
        if (priceBinding != null) {
            setContainedBinding(priceBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        TextView textView = (TextView) bindings[2];
        this.companyNameText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.symbolText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[5];
        this.quantityText = textView3;
        textView3.setTag(null);
        this.quantityInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setter running mid-pass triggers another
            // pass.
            this.dirtyFlags = 0L;
        }
        String companyName = this.companyName;
        String quantityLabel = null;
        double priceValue = this.priceValue;
        String companySymbol = this.companySymbol;
        String priceText = this.priceText;
        // Each mask is one setter's bit plus the all-bit 512: 8 from setCompanySymbol, 32 from
        // setPriceValue, 64 from setStatusText and 256 from setCompanyName. Example: after only
        // setPriceValue, flags is 32, so 32 & 544 is nonzero and quantityInput is reformatted
        // while the other three views are skipped.
        long companyNameDirty = 520 & flags;
        long priceValueDirty = flags & 544;
        long companySymbolDirty = flags & 576;
        long priceTextDirty = flags & 768;
        if (priceTextDirty != 0) {
            // The label is built only when bit 256 or 512 is set and is written under the same
            // test, so its null starting value never reaches quantityText.
            quantityLabel = this.quantityText.getResources().getString(2132018955, priceText);
        }
        if (companySymbolDirty != 0) {
            BindingAdapters.setText(this.companyNameText, companySymbol);
        }
        if (companyNameDirty != 0) {
            BindingAdapters.setText(this.symbolText, companyName);
        }
        if (priceTextDirty != 0) {
            BindingAdapters.setText(this.quantityText, quantityLabel);
        }
        if (priceValueDirty != 0) {
            TextViewBinder.setSignedUsdPrice(this.quantityInput, priceValue, null, null, null, null, null);
        }
        // The included bindings run after this binding's own views in every pass, whatever this
        // binding's flags are.
        executeBindingsOn(this.orderTypeSelector);
        executeBindingsOn(this.priceSelector);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; failing that, a child with pending work
            // also counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.orderTypeSelector.hasPendingBindings() || this.priceSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 512 matches every mask in executeBindings; invalidating both children as well makes
            // them rewrite their views when executeBindingsOn runs them.
            this.dirtyFlags = 512L;
        }
        this.orderTypeSelector.invalidateAll();
        this.priceSelector.invalidateAll();
        requestRebind();
    }

    // Marks the included layouts dirty when they report a change.
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int id) {
        // Slot 0 is the ThreeRowBinding and slot 1 the ButtonBarBinding, and only id 0, the
        // whole-object change, is handled. Bits 1 and 2 are in no executeBindings mask, so
        // returning true leads to a pass whose only view work is done by the children.
        if (localFieldId == 0) {
            ThreeRowBinding threeRow = (ThreeRowBinding) obj;
            if (id != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        ButtonBarBinding buttonBar = (ButtonBarBinding) obj;
        if (id != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Each id casts the value to its setter's type, so a mismatched type throws
        // ClassCastException, and a null for id 276 throws NullPointerException when unboxed to
        // double; unknown ids return false.
        if (67 == variableId) {
            setCompanyDetail((CompanyDetail) value);
        } else if (205 == variableId) {
            setCompanySymbol((String) value);
        } else if (272 == variableId) {
            setPriceText((String) value);
        } else if (276 == variableId) {
            setPriceValue((Double) value);
        } else if (278 == variableId) {
            setStatusText((String) value);
        } else if (293 == variableId) {
            setOrderType((OrderType) value);
        } else {
            if (89 != variableId) {
                return false;
            }
            setCompanyName((String) value);
        }
        return true;
    }

    @Override // app.ui.binding.CompanyDetailBinding4
    public final void setCompanyDetail(CompanyDetail companyDetail) {
    }

    @Override // app.ui.binding.CompanyDetailBinding4
    public final void setCompanyName(String companyName) {
        // Sets bit 256, which executeBindings turns into the formatted quantityText label built
        // from the priceText field.
        this.priceText = companyName;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override // app.ui.binding.CompanyDetailBinding4
    public final void setCompanySymbol(String companySymbol) {
        // Sets bit 8, which makes executeBindings write the companyName field into symbolText.
        this.companyName = companySymbol;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(205);
        requestRebind();
    }

    @Override // app.ui.binding.CompanyDetailBinding4
    public final void setOrderType(OrderType orderType) {
    }

    @Override // app.ui.binding.CompanyDetailBinding4
    public final void setPriceText(String priceText) {
    }

    @Override // app.ui.binding.CompanyDetailBinding4
    public final void setPriceValue(double priceValue) {
        // Sets bit 32, which makes executeBindings reformat quantityInput from priceValue.
        this.priceValue = priceValue;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    @Override // app.ui.binding.CompanyDetailBinding4
    public final void setStatusText(String statusText) {
        // Sets bit 64, which makes executeBindings write the companySymbol field into
        // companyNameText.
        this.companySymbol = statusText;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(278);
        requestRebind();
    }

    // This layout has no view or field for the value.
    @Override
    public final void setMessageText(String messageText) {
    }
}
