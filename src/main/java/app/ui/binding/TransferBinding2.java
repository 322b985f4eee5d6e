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
}
