/*
 * Binds a checkout form whose three string variables are shown in two TextInputEditText fields and
 * an error TextView. Each setter stores its value, ORs one bit into dirtyFlags under the lock,
 * notifies its property id and requests a rebind. executeBindings then snapshots and clears the
 * flags and writes only the views whose mask matches. invalidateAll, run at the end of
 * construction, sets the bit shared by every mask, so the first pass writes all three views.
 * setVariable routes generic variable ids to the typed setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.presentation.views.currency.CurrencyEditText;
import com.ncorti.slidetoact.SlideToActView;

import io.intercom.android.R;

public final class CheckoutFormBinding extends PaymentFormBinding2 {
    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Bit 0x1 guards reference, 0x2 amount and 0x8 currency. invalidateAll sets 0x10, which is in every mask,
     * so a full rebind writes all three views.
     */
    public long dirtyFlags;

    static {
        // Ids take slots 4 to 13 of the fourteen-slot array; the constructor also reads slots 0 to
        // 3 as the root and the three bound text views.
        VIEW_ID_INDEX.put(2131363005, 4);
        VIEW_ID_INDEX.put(R.id.toolbar, 5);
        VIEW_ID_INDEX.put(2131362790, 6);
        VIEW_ID_INDEX.put(2131364734, 7);
        VIEW_ID_INDEX.put(2131363177, 8);
        VIEW_ID_INDEX.put(2131364260, 9);
        VIEW_ID_INDEX.put(2131363175, 10);
        VIEW_ID_INDEX.put(2131364279, 11);
        VIEW_ID_INDEX.put(2131364115, 12);
        VIEW_ID_INDEX.put(2131364728, 13);
    }

    public CheckoutFormBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 14, null, VIEW_ID_INDEX));
    }

    private CheckoutFormBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (CurrencyEditText) bindings[6],
                (SlideToActView) bindings[12],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[2],
                (TextInputEditText) bindings[9],
                (TextView) bindings[1],
                (View) bindings[13]);
        // Overwritten by invalidateAll at the end of the constructor, so the first executeBindings
        // sees 0x10.
        dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag((Object)null);
        // Besides the root, only the three views that executeBindings writes have their tags
        // cleared.
        nameInput.setTag((Object)null);
        emailInput.setTag((Object)null);
        errorText.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during executeBindings marks its bit
            // for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String reference = this.reference;
        String amount = this.amount;
        String currency = this.currency;
        // Each mask pairs one setter bit with 0x10. For example, after setCurrency alone the flags
        // are 0x8, so 0x8 & 0x18 is nonzero while 0x8 & 0x11 and 0x8 & 0x12 are zero, and only
        // emailInput is written.
        long referenceDirty = dirtyFlags & 0x11L;
        long amountDirty = dirtyFlags & 0x12L;
        // The resource string is formatted with amount only when errorText will actually be
        // written, so passes for the other views skip the lookup.
        String amountText = amountDirty != 0L ? errorText.getResources().getString(2132017786, amount) : null;
        long currencyDirty = dirtyFlags & 0x18L;

        if (referenceDirty != 0L) {
            BindingAdapters.setText(nameInput, reference);
        }

        if (currencyDirty != 0L) {
            BindingAdapters.setText(emailInput, currency);
        }

        if (amountDirty != 0L) {
            BindingAdapters.setText(errorText, amountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any setter bit or the 0x10 from invalidateAll waits for
            // executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Ids outside those handled below return false; a data object of the wrong type fails at
        // its cast.
        if (22 == variableId) {
            setAmount((String) data);
        } else if (212 == variableId) {
            setReference((String) data);
        } else if (261 == variableId) {
            ((Double) data).doubleValue();
        } else if (46 != variableId) {
            return false;
        } else {
            setCurrency((String) data);
        }

        return true;
    }

    @Override
    public final void setAmount(String amount) {
        // The value goes into the reference field under bit 0x1, so the next executeBindings shows
        // it in nameInput.
        reference = amount;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        // Observers of property 22 are told at once; the views change only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void setCurrency(String currency) {
        // Bit 0x8 is tested only by currencyDirty, so emailInput is the one view this refreshes.
        this.currency = currency;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setReference(String reference) {
        // Stored in the amount field under bit 0x2, which is the mask that rebuilds the formatted
        // string shown in errorText.
        this.amount = reference;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(212);
        requestRebind();
    }
}
