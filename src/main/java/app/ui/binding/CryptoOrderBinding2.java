/*
 * Binds an order screen that shows two prices and an amount label whose color follows a flag, and
 * embeds two included layouts as child bindings. setVariable stores three variables, firstValue,
 * secondValue and the dirty flag, and sets a dirty bit for each. Other known ids are only cast.
 * executeBindings writes the label color and the two price texts by mask, then lets both included
 * bindings run their own pending work. Changes inside the included bindings reach this binding
 * through onFieldChange, which marks bit 1 or 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.crypto.CryptoInfo;
import com.zennetra.android_app.domain.entities.crypto.OrderTypeCrypto;
import com.zennetra.android_app.utils.TextViewBinder;

/**
 * Dirty bits are 1 and 2 for changes reported by the two included bindings, 16 for dirty, 64 for
 * firstValue, 256 for secondValue and 1024 for a full rebind set by invalidateAll().
 */
public final class CryptoOrderBinding2 extends FormBaseBinding {
    // Under the name this binding uses.
    public final TextView amountTextView;
    // Under the name this binding uses.
    public final LinearContainerBinding containerBinding;
    // Under the name this binding uses.
    public final DetailTextsBinding detailTextsBinding;

    /**
     * The sixteen slots, shared by the include table and the id map below, match the count passed
     * to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public final TextView priceUsdView;

    public final TextView priceMxnView;

    static {
        // The view in slot 1 includes the item_max_min_crypto layout, whose binding lands in slot
        // 7. The view in slot 5 includes item_customdigitkeyboard, whose binding lands in slot 6.
        String[] strArr = {"item_max_min_crypto"};
        sIncludes.setIncludes(1, strArr, new int[]{7}, new int[]{2131558913});
        String[] strArr2 = {"item_customdigitkeyboard"};
        sIncludes.setIncludes(5, strArr2, new int[]{6}, new int[]{2131558897});
        // Views that have ids but no expressions are mapped to slots 8 through 15 so that
        // mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txvMinMaxFinalText, 8);
        sViewsWithIds.put(R.id.lytContainerTxvFee, 9);
        sViewsWithIds.put(R.id.txvFeeText, 10);
        sViewsWithIds.put(R.id.txvFinalPriceMxn, 11);
        sViewsWithIds.put(R.id.txvFeeMxn, 12);
        sViewsWithIds.put(R.id.prefix, 13);
        sViewsWithIds.put(R.id.lytUpdateDate, 14);
        sViewsWithIds.put(R.id.txvLastUpdate, 15);
    }

    public CryptoOrderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CryptoOrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the amount label, and slots 6 and 7, the included bindings, go to the base
        // class. The base class fields are then read back into the three public fields.
        super(bindingComponent, root, (TextView) bindings[4], (DetailTextsBinding) bindings[6], (LinearContainerBinding) bindings[7]);
        this.amountTextView = this.labelView;
        this.containerBinding = this.actionView;
        this.detailTextsBinding = this.inputLayout;
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[13];
        LinearLayout linearLayout2 = (LinearLayout) bindings[9];
        TextView textView2 = (TextView) bindings[12];
        LinearLayout linearLayout3 = (LinearLayout) bindings[14];
        ImageView imageView2 = (ImageView) bindings[11];
        Button button = (Button) bindings[15];
        TextView textView3 = (TextView) bindings[10];
        this.amountTextView.setTag((Object) null);
        ViewDataBinding includedDetails = this.detailTextsBinding;
        // Each included binding is registered as contained by this one, but only when the include
        // produced a binding.
        if (includedDetails != null) {
            setContainedBinding(includedDetails);
        }
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((RelativeLayout) bindings[1]).setTag((Object) null);
        TextView usdView = (TextView) bindings[2];
        this.priceUsdView = usdView;
        usdView.setTag((Object) null);
        TextView mxnView = (TextView) bindings[3];
        this.priceMxnView = mxnView;
        mxnView.setTag((Object) null);
        ((LinearLayout) bindings[5]).setTag((Object) null);
        ViewDataBinding includedContainer = this.containerBinding;
        if (includedContainer != null) {
            setContainedBinding(includedContainer);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        Double d;
        Double d2;
        int i;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        z = this.dirty;
        d = this.firstValue;
        d2 = this.secondValue;
        // 1040 is 1024 plus 16, so the color is recomputed on a full rebind or a new dirty value.
        // The flag chooses one of two color resources.
        if ((dirtyFlags & 1040) != 0) {
            if ((dirtyFlags & 1040) != 0) {
                if (z) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            i = ViewDataBinding.getColorFromResource(this.amountTextView, z ? 2131101026 : 2131099758);
        } else {
            i = 0;
        }
        // 1088 is 1024 plus 64, and 1280 is 1024 plus 256. Example: setVariable(71, 12.5) leaves
        // the copy at 64, so only the USD price is rewritten. Since 64 & 1040 is zero, the color
        // is left as it was.
        long j = dirtyFlags & 1088;
        long j2 = dirtyFlags & 1280;
        if ((dirtyFlags & 1040) != 0) {
            this.amountTextView.setTextColor(i);
        }
        if (j != 0) {
            TextViewBinder.setPriceUsdText(this.priceUsdView, d);
        }
        if (j2 != 0) {
            TextViewBinder.setPriceMxnText(this.priceMxnView, d2);
        }
        // Bits 1 and 2 trigger no write in this binding. Both included bindings are run after this
        // binding's own views, whatever the flags.
        executeBindingsOn(this.detailTextsBinding);
        executeBindingsOn(this.containerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also counts, so a parent pass picks it up.
        if (this.detailTextsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.containerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1024 alone satisfies all three masks used in executeBindings(), and the included bindings
            // are reset as well.
            this.dirtyFlags = 1024;
        }
        this.detailTextsBinding.invalidateAll();
        this.containerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Local field 0 is the container binding and local field 1 the details binding. Only
        // property id 0, the catch-all that any change reports, marks a bit; other ids return
        // false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            DetailTextsBinding detailTextsBinding = (DetailTextsBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                z = true;
            }
            return z;
        }
        LinearContainerBinding linearContainerBinding = (LinearContainerBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            z = true;
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // variables not bound in this layout are only type-checked
        if (68 == i) {
            CryptoInfo cryptoInfo = (CryptoInfo) obj;
        } else if (262 == i) {
            String title = (String) obj;
        } else if (127 == i) {
            // Each bound id stores the value, marks its own bit, passes the same id to notifyPropertyChanged and then
            // calls requestRebind, in the same order as the setter methods elsewhere.
            this.dirty = (Boolean) obj;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(127);
            requestRebind();
        } else if (7 == i) {
            View.OnClickListener clickListener = (View.OnClickListener) obj;
        } else if (71 == i) {
            this.firstValue = (Double) obj;
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            notifyPropertyChanged(71);
            requestRebind();
        } else if (293 == i) {
            OrderTypeCrypto orderType = (OrderTypeCrypto) obj;
        } else if (36 == i) {
            this.secondValue = (Double) obj;
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            notifyPropertyChanged(36);
            requestRebind();
        } else if (136 != i) {
            // Unknown ids return false. Known ids whose values are only cast still return true,
            // and a value of the wrong type throws ClassCastException.
            return false;
        } else {
            Boolean isLoaded = (Boolean) obj;
        }
        return true;
    }
}
