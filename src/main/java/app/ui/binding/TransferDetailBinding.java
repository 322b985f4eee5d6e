/*
 * Binds a transfer detail screen: text values, a fee shown as a price, a bank icon, and four table
 * rows whose visibility depends on the transfer type. Each setter stores its value in a base
 * field, sets one dirty bit, notifies its property id and asks for a rebind. invalidateAll sets
 * 0x200, which every mask in executeBindings includes. The set methods for account name, number,
 * currency, date and status write the same fields but call invalidateAll, so they cause a full
 * pass instead of a single-bit one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;
import com.zennetra.android_app.domain.entities.transfer.TransferType;

public final class TransferDetailBinding extends TransferBinding {
  /**
   * Bits: 0x1 label, 0x2 footer, 0x4 reference, 0x8 title, 0x10 amount, 0x20 subtitle, 0x40
   * transferType, 0x80 fee, 0x100 iconUrl, 0x200 full pass.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView referenceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TableRow secondRow;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TableRow thirdRow;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TableRow fourthRow;

  @NonNull
  public final TextView footerView;

  public TransferDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots, all from the layout: the root at 0 and the bound views at 1 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
  }

  // The views are mapped once, before the super constructor runs.
  private TransferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.firstRow = (TableRow) bindings[10];
    this.firstRow.setTag(null);
    this.referenceView = (TextView) bindings[11];
    this.referenceView.setTag(null);
    this.subtitleView = (TextView) bindings[12];
    this.subtitleView.setTag(null);
    this.amountView = (TextView) bindings[13];
    this.amountView.setTag(null);
    this.labelView = (TextView) bindings[2];
    this.labelView.setTag(null);
    this.secondRow = (TableRow) bindings[3];
    this.secondRow.setTag(null);
    this.valueView = (TextView) bindings[4];
    this.valueView.setTag(null);
    this.thirdRow = (TableRow) bindings[5];
    this.thirdRow.setTag(null);
    this.detailView = (TextView) bindings[6];
    this.detailView.setTag(null);
    this.iconView = (ImageView) bindings[7];
    this.iconView.setTag(null);
    this.fourthRow = (TableRow) bindings[8];
    this.fourthRow.setTag(null);
    this.footerView = (TextView) bindings[9];
    this.footerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll(); }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any pending setter bit is replaced here, but the full pass still covers it, since every
      // mask includes 0x200.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object obj, int radioFieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (54 == variableId) {
        setLabel((java.lang.String) variable);
      } else if (211 == variableId) {
        setFooter((java.lang.String) variable);
      } else if (285 == variableId) {
        setReference((java.lang.String) variable);
      } else if (26 == variableId) {
        setTitle((java.lang.String) variable);
      } else if (1 == variableId) {
        setAmount((java.lang.String) variable);
      } else if (102 == variableId) {
        setSubtitle((java.lang.String) variable);
      } else if (291 == variableId) {
        setTransferType((com.zennetra.android_app.domain.entities.transfer.TransferType) variable);
      } else if (5 == variableId) {
        // The value is cast to Double and unboxed into setFee's double, so a null fee throws
        // NullPointerException here.
        setFee((java.lang.Double) variable);
      } else if (21 == variableId) {
        setIconUrl((java.lang.String) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setAmount(@Nullable java.lang.String value) {
    // The amount is stored in the accountName field, which executeBindings reads back as the
    // amount; setAccountName writes the same field, so whichever runs last wins.
    this.accountName = value;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  @Override
  public final void setFee(double value) {
    // A primitive, so the fee is 0.0 until it is set and is never null when bound.
    this.fee = value;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
  @Override
  public final void setIconUrl(@Nullable java.lang.String value) {
    // The icon URL lives in accountNumber, the same field setAccountNumber writes.
    this.accountNumber = value;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }
  @Override
  public final void setTitle(@Nullable java.lang.String value) {
    this.amount = value;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
  @Override
  public final void setLabel(@Nullable java.lang.String value) {
    this.currency = value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    requestRebind();
  }
  @Override
  public final void setReference(@Nullable java.lang.String value) {
    this.status = value;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(285);
    requestRebind();
  }
  @Override
  public final void setTransferType(@Nullable com.zennetra.android_app.domain.entities.transfer.TransferType value) {
    this.transferType = value;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(291);
    requestRebind();
  }
  @Override
  public final void setSubtitle(@Nullable java.lang.String value) {
    this.date = value;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(102);
    requestRebind();
  }
  @Override
  public final void setFooter(@Nullable java.lang.String value) {
    this.reference = value;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(211);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags together keeps a bit that a setter sets during this pass for
    // the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each local takes the field its setter wrote: label from currency, footer from reference,
    // reference from status, title from amount, amount from accountName, subtitle from date,
    // iconUrl from accountNumber.
    java.lang.String label = this.currency;
    java.lang.String footer = this.reference;
    java.lang.String reference = this.status;
    java.lang.String title = this.amount;
    java.lang.String amount = this.accountName;
    java.lang.String subtitle = this.date;
    com.zennetra.android_app.domain.entities.transfer.TransferType transferType = this.transferType;
    double fee = this.fee;
    java.lang.String iconUrl = this.accountNumber;
    boolean isTransferTypeFlinker = false;
    int transferTypeGetToExternalBankViewVISIBLEViewGONE = 0;
    int isTransferTypeFlinkerViewVISIBLEViewGONE = 0;
    boolean transferTypeGetToExternalBank = false;

    // Mask 0x240 covers a new transfer type or a full pass; a null type makes
    // isTransferTypeFlinker false and skips getToExternalBank, leaving both visibilities GONE.
    if ((dirtyFlags & 0x240L) != 0) {
        // An identity comparison against the enum constant, which matches just that constant and
        // is false for null.
        isTransferTypeFlinker = transferType == TransferType.FLINKER;
        if((dirtyFlags & 0x240L) != 0) {
            if(isTransferTypeFlinker) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if (transferType != null) {
            // read transferType.getToExternalBank()
            transferTypeGetToExternalBank = transferType.getToExternalBank();
        }
        if((dirtyFlags & 0x240L) != 0) {
            if(transferTypeGetToExternalBank) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
            isTransferTypeFlinkerViewVISIBLEViewGONE = ((isTransferTypeFlinker) ? (View.VISIBLE) : (View.GONE));
            // read transferType.getToExternalBank() ? View.VISIBLE : View.GONE
            transferTypeGetToExternalBankViewVISIBLEViewGONE = ((transferTypeGetToExternalBank) ? (View.VISIBLE) : (View.GONE));
    }
        if ((dirtyFlags & 0x208L) != 0) {
            BindingAdapters.setText(this.titleView, title);
        }
        // Example: a type that is not FLINKER and whose getToExternalBank() is true shows the
        // first, third and fourth rows and hides the second; a FLINKER type shows the second row,
        // and the other rows follow getToExternalBank.
        if ((dirtyFlags & 0x240L) != 0) {
            this.firstRow.setVisibility(transferTypeGetToExternalBankViewVISIBLEViewGONE);
            this.secondRow.setVisibility(isTransferTypeFlinkerViewVISIBLEViewGONE);
            this.thirdRow.setVisibility(transferTypeGetToExternalBankViewVISIBLEViewGONE);
            this.fourthRow.setVisibility(transferTypeGetToExternalBankViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            BindingAdapters.setText(this.referenceView, reference);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            BindingAdapters.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The fee, not the amount string, goes to amountView through setPriceText; setFee(2.5)
            // sets 0x80, so on that pass only this block runs.
            com.zennetra.android_app.utils.TextViewBinder.setPriceText(this.amountView, fee, null, null);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            BindingAdapters.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The same amount string fills two views.
            BindingAdapters.setText(this.valueView, amount);
            BindingAdapters.setText(this.detailView, amount);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The bank icon is chosen from the value stored by setIconUrl or setAccountNumber.
            ImageViewAdapters.setBankIcon(this.iconView, iconUrl, null);
        }
        // Mask 0x202; the footer text comes from the reference field, which setFooter wrote.
        if ((dirtyFlags & 0x202L) != 0) {
            BindingAdapters.setText(this.footerView, footer);
        }
  }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setAccountName(String accountName) {
        // Unlike the setters above, no property id is notified here; only the full rebind follows.
        this.accountName = accountName;
        invalidateAll();
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        invalidateAll();
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setCurrency(String currency) {
        this.currency = currency;
        invalidateAll();
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setDate(String date) {
        this.date = date;
        invalidateAll();
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setStatus(String status) {
        // The status field also holds the value from setReference, so this replaces that value in
        // referenceView on the next pass.
        this.status = status;
        invalidateAll();
    }
}
