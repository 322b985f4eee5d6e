/*
 * Fills a profile header from eight bound values. Each setter stores its value, ORs in its own bit
 * from 0x1 to 0x80, notifies and requests a rebind, while invalidateAll sets 0x100, which every
 * view mask contains. executeBindings takes and clears the bits under the lock, then writes each
 * view whose mask meets them, sometimes from several values at once. The base's other setters only
 * store their values and never set a bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.zennetra.android_app.utils.TextViewBinder;
import com.ncorti.slidetoact.SlideToActView;

import io.intercom.android.R;

public final class ProfileHeaderBinding extends SlideActionBinding  {

  // View ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids but no binding tags go to slots 7 to 14; the constructor passes slots 8, 9
    // and 14 to the base.
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(2131362549, 8);
    sViewsWithIds.put(R.id.arrowView, 9);
    sViewsWithIds.put(R.id.exchangeRateText, 10);
    sViewsWithIds.put(2131364644, 11);
    sViewsWithIds.put(R.id.exchangeDivider, 12);
    sViewsWithIds.put(R.id.detailsTable, 13);
    sViewsWithIds.put(2131364114, 14);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100.
   */
  public long mDirtyFlags = -1L;

  /**
   * Both fields are set from bindings slots 5 and 6 in the constructor.
   */
  public final TextView addressView;
  public final ImageView avatarView;

  public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // 15 is the length of the bindings array, covering slots 0 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 become the base's titleText, subtitleText, hintText and footerText, in that
    // order, because of the constructor's argument order.
    super(bindingComponent, root, (LinearLayout) bindings[8], (ImageView) bindings[9],
        (SlideToActView) bindings[14], (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.addressView = (TextView) bindings[5];
    this.addressView.setTag(null);
    this.avatarView = (ImageView) bindings[6];
    this.avatarView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.hintText.setTag(null);
    this.footerText.setTag(null);
    // The root keeps this binding under the library's dataBinding id so that
    // DataBindingUtil.getBinding can find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last so that every view field is set before the first pass can run.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replacing the pending bits loses nothing, because 0x100 is in every mask that
        // executeBindings tests.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never causes a rebind.
    return false;
  }

  // Dispatches binding variable ids to their setters
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // The casts are unchecked. A null Integer passed for id 15 throws NullPointerException when it
    // is unboxed into setAvatarRes's int, and an id not listed returns false.
    if (15 == variableId) {
      setAvatarRes((Integer) variable);
    } else if (5 == variableId) {
      setBalance((Double) variable);
    } else if (200 == variableId) {
      setAddress((String) variable);
    } else if (24 == variableId) {
      setEmail((String) variable);
    } else if (175 == variableId) {
      setPhone((String) variable);
    } else if (275 == variableId) {
      setName((String) variable);
    } else if (149 == variableId) {
      setVerified((Boolean) variable);
    } else {
      if (209 != variableId) {
        return false;
      }
      setNote((String) variable);
    }
    return true;
  }

  @Override
  public final void setAvatarRes(int avatarRes) {
    this.avatarRes = avatarRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }
  @Override
  public final void setBalance(Double balance) {
    this.balance = balance;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }
  @Override
  public final void setAddress(String address) {
    this.address = address;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(200);
    requestRebind();
  }
  @Override
  public final void setEmail(String email) {
    this.email = email;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }
  @Override
  public final void setPhone(String phone) {
    this.phone = phone;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(175);
    requestRebind();
  }
  @Override
  public final void setName(String name) {
    this.name = name;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(275);
    requestRebind();
  }
  @Override
  public final void setVerified(Boolean verified) {
    this.verified = verified;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(149);
    requestRebind();
  }
  @Override
  public final void setNote(String note) {
    this.note = note;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(209);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The values are read after the flags are cleared, so a setter racing with this pass at most
    // triggers one more pass.
    int avatarResGet = this.avatarRes;
    Double balanceGet = this.balance;
    String addressGet = this.address;
    String emailGet = this.email;
    String phoneGet = this.phone;
    String nameGet = this.name;
    Boolean verifiedGet = this.verified;
    String noteGet = this.note;
    // 0x101 covers avatarRes and full invalidation, and it drives hintText's text colour.
    long colorDirty = 0x101L & dirtyFlags;
    // 0x1c2 joins the balance, verified and note bits with full invalidation, because all three
    // feed one setDollarAmount call. For example, setNote alone sets 0x80, and 0x1c2 & 0x80 is
    // non-zero, so subtitleText is rewritten with the current balance and verified values too.
    long balanceDirty = 0x1c2L & dirtyFlags;
    boolean verifiedValue;
    double balanceValue;
    if (balanceDirty != 0L) {
      // safeUnbox turns a null Double into 0.0 and a null Boolean into false, so a missing value
      // never throws here.
      balanceValue = ViewDataBinding.safeUnbox(balanceGet);
      verifiedValue = ViewDataBinding.safeUnbox(verifiedGet);
    } else {
      // These defaults are never bound, because subtitleText is written only under the same
      // balanceDirty test.
      verifiedValue = false;
      balanceValue = 0.0;
    }
    long emailDirty = 0x108L & dirtyFlags;
    long phoneDirty = dirtyFlags & 0x110L;
    long nameDirty = dirtyFlags & 0x120L;
    if ((0x104L & dirtyFlags) != 0L) {
      BindingAdapters.setTextOrHide(addressView, addressGet);
    }
    if (phoneDirty != 0L) {
      // The phone value, not avatarRes, is handed to setImageUrl for avatarView, with TRUE and two
      // nulls as its other arguments.
      ImageViewAdapters.setImageUrl(avatarView, phoneGet, Boolean.TRUE, null, null);
    }
    if (nameDirty != 0L) {
      // The name is written to both titleText and hintText, so hintText takes its text from name
      // and its colour from avatarRes.
      BindingAdapters.setTextOrHide(titleText, nameGet);
      BindingAdapters.setTextOrHide(hintText, nameGet);
    }
    if (balanceDirty != 0L) {
      TextViewBinder.setDollarAmount(subtitleText, balanceValue, noteGet, verifiedValue);
    }
    if (colorDirty != 0L) {
      hintText.setTextColor(avatarResGet);
    }
    if (emailDirty != 0L) {
      BindingAdapters.setTextOrHide(footerText, emailGet);
    }
  }

    // This layout binds no view to the value; it is only kept.
    @Override
    public final void setAmount(Double amount) {
        // With no dirty bit and no requestRebind, setting this or any of the other stored-only
        // values never starts executeBindings.
        this.mAmount = amount;
    }

    // This layout binds no view to the value; it is only kept.
    @Override
    public final void setColor(int color) {
        this.mColor = color;
    }

    // This layout binds no view to the value; it is only kept.
    @Override
    public final void setConfirmText(String confirmText) {
        this.mConfirmText = confirmText;
    }

    // This layout binds no view to the value; it is only kept.
    @Override
    public final void setCurrency(String currency) {
        this.mCurrency = currency;
    }

    // This layout binds no view to the value; it is only kept.
    @Override
    public final void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
    }

    // This layout binds no view to the value; it is only kept.
    @Override
    public final void setErrorText(String errorText) {
        this.mErrorText = errorText;
    }

    // This layout binds no view to the value; it is only kept.
    @Override
    public final void setSlideText(String slideText) {
        this.mSlideText = slideText;
    }

    // This layout binds no view to the value; it is only kept.
    @Override
    public final void setSuccessText(String successText) {
        this.mSuccessText = successText;
    }
}
