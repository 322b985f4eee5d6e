package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.transfer.TransferType;
import com.zennetra.android_app.utils.TextViewBinder;

/**
 * Binds amount, enabled, transferType and hint to the transfer detail views. Each setter sets one
 * dirty bit, and executeBindings() updates only the views whose mask includes a set bit.
 */
public final class TransferDetailBinding2 extends TransferBinding3 {
    // Under the name this binding uses.
    public final EditText amountBox;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each key maps to the bindings slot given as its value (9 to 16). The constructor casts those
    // slots by position, so a slot number and its cast must change together.
    sViewsWithIds.put(2131364016, 9);
    sViewsWithIds.put(2131362880, 10);
    sViewsWithIds.put(2131364185, 11);
    sViewsWithIds.put(R.id.bankConcept, 12);
    sViewsWithIds.put(R.id.bankBeneficiary, 13);
    sViewsWithIds.put(R.id.bankReference, 14);
    sViewsWithIds.put(2131362908, 15);
    sViewsWithIds.put(2131362910, 16);
  }
  // views
  public final LinearLayout naLayout;
  public final RelativeLayout statusLayout;
  public final LinearLayout bankLayout;
  public final LinearLayout extraLayout;
  public final TextView amountView;
  public final LinearLayout flinkerLayout;

  public TransferDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 17 matches the slots read below, 0 to 16.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private TransferDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (EditText) bindings[13]
        , (EditText) bindings[12]
        , (ImageView) bindings[2]
        , (EditText) bindings[14]
        , (RecyclerView) bindings[10]
        , (EditText) bindings[7]
        , (TextView) bindings[15]
        , (RecyclerView) bindings[16]
        , (EditText) bindings[9]
        , (RecyclerView) bindings[11]
        );
    this.amountBox = this.searchInput;
    this.icon.setTag(null);
    this.amountBox.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.amountView = (TextView) bindings[1];
    this.amountView.setTag(null);
    this.naLayout = (LinearLayout) bindings[3];
    this.naLayout.setTag(null);
    this.bankLayout = (LinearLayout) bindings[4];
    this.bankLayout.setTag(null);
    this.flinkerLayout = (LinearLayout) bindings[5];
    this.flinkerLayout.setTag(null);
    this.statusLayout = (RelativeLayout) bindings[6];
    this.statusLayout.setTag(null);
    this.extraLayout = (LinearLayout) bindings[8];
    this.extraLayout.setTag(null);
    // The root's tag holds this binding under the dataBinding key.
    root.setTag(R.id.dataBinding, this);
    // Sets the invalidate-all bit, so the first executeBindings() updates every view group.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit. Every mask in executeBindings() includes it (0x11, 0x12, 0x14, 0x18),
        // so all groups refresh.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Also true for the all-ones start value, before invalidateAll() has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change is never reported here.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only ids 5, 96, 291 and 21 are accepted; any other id returns false. A null value for 5 or
    // 96 throws when it is unboxed to double or boolean.
    if (5 == variableId) {
        setAmount((Double) variable);
    }
    else if (96 == variableId) {
        setEnabled((Boolean) variable);
    }
    else if (291 == variableId) {
        setTransferType((TransferType) variable);
    }
    else if (21 == variableId) {
        setHint((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setAmount(double Amount) {
    this.amount = Amount;
    synchronized(this) {
        // Bit 0x1 drives only the amount text (mask 0x11).
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public final void setHint(String Hint) {
    this.hint = Hint;
    synchronized(this) {
        // Bit 0x8 is tested only by mask 0x18.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public final void setEnabled(boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
        // Bit 0x2 drives amountBox, statusLayout and extraLayout (mask 0x12).
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  @Override
  public final void setTransferType(TransferType TransferType) {
    this.transferType = TransferType;
    synchronized(this) {
        // Bit 0x4 drives icon, naLayout, bankLayout and flinkerLayout (mask 0x14).
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Flags are read and cleared under the lock, so a setter running during this pass sets its
        // bit again for the next pass. Field values are read afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    double amount = this.amount;
    boolean enabled = this.enabled;
    TransferType transferType = this.transferType;
    String hint = this.hint;
    int enabledViewVISIBLEViewGONE = 0;
    int enabledViewGONEViewVISIBLE = 0;
    boolean transferTypeToExternalBank = false;
    boolean transferTypeViewFLINKER = false;
    boolean transferTypeViewNA = false;
    int transferTypeViewFLINKERViewVISIBLE = 0;
    int transferTypeToExternalBankViewVISIBLE = 0;
    int transferTypeViewNAViewVISIBLE = 0;

    // When enabled, amountBox and statusLayout are VISIBLE and extraLayout is GONE. When disabled,
    // it is the reverse.
    if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        if(enabled) {
            enabledViewVISIBLEViewGONE = View.VISIBLE;
        } else {
            enabledViewVISIBLEViewGONE = View.GONE;
        }
        if(enabled) {
            enabledViewGONEViewVISIBLE = View.GONE;
        } else {
            enabledViewGONEViewVISIBLE = View.VISIBLE;
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // A null transferType leaves toExternalBank false and matches neither FLINKER nor NA. All
        // four type-driven views then go GONE.
        if (transferType != null) {
            transferTypeToExternalBank = transferType.getToExternalBank();
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (transferTypeToExternalBank) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        transferTypeViewFLINKER = (transferType) == (TransferType.FLINKER);

        transferTypeViewNA = (transferType) == (TransferType.NA);
        if ((dirtyFlags & 0x14L) != 0) {
            if (transferTypeViewFLINKER) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (transferTypeViewNA) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if(transferTypeViewFLINKER) {
            transferTypeViewFLINKERViewVISIBLE = View.VISIBLE;
        } else {
            transferTypeViewFLINKERViewVISIBLE = View.GONE;
        }
        if(transferTypeToExternalBank) {
            transferTypeToExternalBankViewVISIBLE = View.VISIBLE;
        } else {
            transferTypeToExternalBankViewVISIBLE = View.GONE;
        }
        if(transferTypeViewNA) {
            transferTypeViewNAViewVISIBLE = View.VISIBLE;
        } else {
            transferTypeViewNAViewVISIBLE = View.GONE;
        }
    }
        if ((dirtyFlags & 0x14L) != 0) {
            // icon and bankLayout always share one visibility, which follows getToExternalBank().
            this.icon.setVisibility(transferTypeToExternalBankViewVISIBLE);
            this.naLayout.setVisibility(transferTypeViewNAViewVISIBLE);
            this.bankLayout.setVisibility(transferTypeToExternalBankViewVISIBLE);
            this.flinkerLayout.setVisibility(transferTypeViewFLINKERViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setBankIcon(this.icon, hint, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.amountBox.setVisibility(enabledViewVISIBLEViewGONE);
            this.statusLayout.setVisibility(enabledViewVISIBLEViewGONE);
            this.extraLayout.setVisibility(enabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Runs when amount changes or on invalidate-all.
            TextViewBinder.setPriceText(this.amountView, amount, null, null);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): amount
      flag 1 (0x2L): enabled
      flag 2 (0x4L): transferType
      flag 3 (0x8L): hint
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
