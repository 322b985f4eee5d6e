package app.ui.binding;

import android.view.View;

import com.zennetra.android_app.domain.entities.transfer.TransferType;

/**
 * Abstract binding with transfer-detail variables and no view fields.
 */
public abstract class TransferBinding extends androidx.databinding.ViewDataBinding {
  public String mAccountName;

  public String mAccountNumber;

  public String mAmount;

  public String mCurrency;

  public String mDate;

  /**
   * mFee is a primitive double, so it starts at 0.0 and can never be null. The amount is a String.
   */
  public double mFee;

  public String mReference;

  public String mStatus;

  public TransferType mTransferType;

  /**
   * Takes the root before the binding component, which is the reverse of the other abstract
   * bindings here.
   */
  public TransferBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setAccountName(String accountName);

  public abstract void setAccountNumber(String accountNumber);

  public abstract void setAmount(String amount);

  public abstract void setCurrency(String currency);

  public abstract void setDate(String date);

  public abstract void setFee(double fee);

  public abstract void setReference(String reference);

  public abstract void setStatus(String status);

  public abstract void setTransferType(TransferType transferType);

    // Values as the layout binding keeps them.
    protected java.lang.String accountName;
    protected java.lang.String accountNumber;
    protected java.lang.String amount;
    protected java.lang.String currency;
    protected java.lang.String date;
    protected double fee;
    protected java.lang.String reference;
    protected java.lang.String status;
    protected com.zennetra.android_app.domain.entities.transfer.TransferType transferType;

    // Setters of the layout binding.
    public abstract void setIconUrl(java.lang.String value);
    public abstract void setTitle(java.lang.String value);
    public abstract void setLabel(java.lang.String value);
    public abstract void setSubtitle(java.lang.String value);
    public abstract void setFooter(java.lang.String value);

    // The variables under the names the transfer-complete screen gives them. Each has a getter so
    // that Kotlin reads and writes it as a property; the value goes to the layout binding's setter
    // of its slot, and the getter reads the field where TransferDetailBinding keeps that slot.
    public com.zennetra.android_app.domain.entities.transfer.TransferType getTransferType() {
        return transferType;
    }

    /** The account number, which TransferDetailBinding.setAmount keeps in accountName. */
    public java.lang.String getAmount() {
        return accountName;
    }

    /** The amount sent; the screen's navigation argument is a Float. */
    public float getFee() {
        return (float) fee;
    }

    public void setFee(float value) {
        setFee((double) value);
    }

    public java.lang.String getReference() {
        return status;
    }

    public java.lang.String getDate() {
        return date;
    }

    /** Shown as the title. */
    public java.lang.String getBeneficiaryName() {
        return amount;
    }

    public void setBeneficiaryName(java.lang.String value) {
        setTitle(value);
    }

    /** Shown as the label. */
    public java.lang.String getConcept() {
        return currency;
    }

    public void setConcept(java.lang.String value) {
        setLabel(value);
    }

    /** The bank's icon is loaded from its id. */
    public java.lang.String getBankId() {
        return accountNumber;
    }

    public void setBankId(java.lang.String value) {
        setIconUrl(value);
    }

    /** Shown in the footer, the slot the reference leaves free. */
    public java.lang.String getTrackingKey() {
        return reference;
    }

    public void setTrackingKey(java.lang.String value) {
        setFooter(value);
    }
}
