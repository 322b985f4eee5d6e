/*
 * Abstract base for a transfer screen. It holds five EditTexts, three RecyclerViews, a fee
 * TextView and an icon, plus the amount, enabled, hint and transferType state that the abstract
 * setters are declared for. The constructor's parameter order differs from the field order. The
 * getters expose five of the EditTexts under the send screen's names, each tied to a constructor
 * position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.transfer.TransferType;

public abstract class TransferBinding3 extends ViewDataBinding {

    @NonNull
    public final EditText accountInput;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final RecyclerView bankList;
    @NonNull
    public final RecyclerView currencyList;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final RecyclerView recipientList;
    @NonNull
    public final EditText searchInput;
    /**
     * No code in this class reads or writes these; the abstract setters below share their names
     * and types.
     */
    public double amount;
    public boolean enabled;
    public String hint;
    public TransferType transferType;

    /**
     * Order is amount, note, icon, phone, recipients, search, fee, banks, account, currencies; the
     * getters depend on it.
     */
    public TransferBinding3(Object _bindingComponent, View _root, EditText amountInput, EditText noteInput, ImageView icon, EditText phoneInput, RecyclerView recipientList, EditText searchInput, TextView feeText, RecyclerView bankList, EditText accountInput, RecyclerView currencyList) {
        super(_bindingComponent, _root, 0);
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.icon = icon;
        this.phoneInput = phoneInput;
        this.recipientList = recipientList;
        this.searchInput = searchInput;
        this.feeText = feeText;
        this.bankList = bankList;
        this.accountInput = accountInput;
        this.currencyList = currencyList;
    }

    public abstract void setHint(String hint);

    public abstract void setAmount(double amount);

    public abstract void setTransferType(TransferType transferType);

    public abstract void setEnabled(boolean enabled);

    // The views under the names the send screen gives them (the layout's ids: search,
    // flinkerConcept, bankBeneficiary, bankConcept, bankReference), in the order the constructor
    // takes them.

    /** The account number or name the user searches with (id search). */
    public EditText getSearch() {
        return accountInput;
    }

    /** The concept of a transfer to another user of the app. */
    public EditText getFlinkerConcept() {
        return searchInput;
    }

    /**
     * These three return the first, second and fourth constructor arguments, so reordering the
     * arguments changes what the send screen reads.
     */
    public EditText getBankBeneficiary() {
        return amountInput;
    }

    public EditText getBankConcept() {
        return noteInput;
    }

    public EditText getBankReference() {
        return phoneInput;
    }
}
