package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.transfer.TransferType;

/**
 * Binding holding two divider views and the values of one transfer.
 */
public abstract class TransferBinding2 extends ViewDataBinding {

    @NonNull
    public final View leftDivider;
    @NonNull
    public final View rightDivider;
    @Nullable
    public String mAmount;
    @Nullable
    public String mNote;
    @Nullable
    public String mSourceAccount;
    @Nullable
    public String mDestAccount;
    @Nullable
    public String mReference;
    /**
     * Primitive, so the fee starts at 0.0 and, unlike the other values, cannot be null.
     */
    public double mFee;
    @Nullable
    public TransferType mTransferType;
    @Nullable
    public String mDate;

    public TransferBinding2(
            Object bindingComponent,
            View root_,
            View leftDivider,
            View rightDivider
    ) {
        super(
                bindingComponent,
                root_,
                0
        );
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    /**
     * Amount and description are declared non-null, while the other string setters accept null.
     */
    public abstract void setAmount(
            @NonNull
            String amount
    );

    public abstract void setFee(
            double fee
    );

    public abstract void setNote(
            @Nullable
            String note
    );

    public abstract void setTransferType(
            @Nullable
            TransferType state
    );

    public abstract void setSourceAccount(
            @Nullable
            String sourceAccount
    );

    public abstract void setDestAccount(
            @Nullable
            String destAccount
    );

    public abstract void setReference(
            @Nullable
            String reference
    );

    public abstract void setDate(
            @Nullable
            String date
    );

    public abstract void setDescription(
            @NonNull
            String description
    );

    // Values as the layout binding keeps them.
    protected java.lang.String mDescription;

    /** The tracking key of the sent transfer, kept with the receipt. */
    private String trackingKey;

    /** The receipt's top edge, under the name the transfer screen styles it by. */
    public View getReceiptHeader() {
        return leftDivider;
    }

    /** The receipt's dashed separator, under the name the transfer screen styles it by. */
    public View getReceiptBody() {
        return rightDivider;
    }

    /* The receipt fields in the form the transfer screen fills them from a sent transfer. */

    public void setType(@Nullable TransferType type) {
        setTransferType(type);
    }

    public void setBeneficiary(@Nullable String beneficiary) {
        descriptionText = beneficiary;
        setDescription(beneficiary == null ? "" : beneficiary);
    }

    public void setConcept(@Nullable String concept) {
        setNote(concept);
    }

    public void setAccount(@Nullable String account) {
        setDestAccount(account);
    }

    public void setBankId(@Nullable String bankId) {
        setSourceAccount(bankId);
    }

    public void setTrackingKey(@Nullable String trackingKey) {
        this.trackingKey = trackingKey;
    }

    public void setFormattedDate(@Nullable String date) {
        setDate(date);
    }

    private double amountValue;

    /** The amount as money text ("$1,234.50"). */
    public void setAmount(double amount) {
        amountValue = amount;
        setAmount(String.format(java.util.Locale.US, "$%,.2f", amount));
    }

    /* The same receipt fields read back, so the screens can set them as properties. */

    public double getAmount() {
        return amountValue;
    }

    public TransferType getTransferType() {
        return mTransferType;
    }

    public String getBeneficiary() {
        return descriptionText;
    }

    private String descriptionText;

    public String getConcept() {
        return mNote;
    }

    public String getAccount() {
        return mDestAccount;
    }

    public String getBankId() {
        return mSourceAccount;
    }

    public String getReference() {
        return mReference;
    }

    public String getTrackingKey() {
        return trackingKey;
    }

    public String getFormattedDate() {
        return mDate;
    }

    /** The receipt's top edge, under the name the transfer-details screen styles it by. */
    public View getAnimationView() {
        return leftDivider;
    }

    /** The receipt's separator, under the name the transfer-details screen styles it by. */
    public View getPrimaryButton() {
        return rightDivider;
    }
}
