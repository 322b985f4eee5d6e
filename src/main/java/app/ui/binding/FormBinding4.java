/*
 * Binds a form from three inputs. Setters for phone, a password-visible flag and email store the
 * value, set one dirty bit and schedule a pass; executeBindings later turns the pending bits into
 * text and visibility on the inherited views. The phone decides whether errorText or the input
 * layout shows, the flag shows or hides the togglePassword image, and the email goes to a second
 * text view. Every read and write of the dirty bits happens under the binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.library.R;

import adapters.BindingAdapters;

public final class FormBinding4 extends FormBinding3 {
    // Under the name this binding uses.
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    // Under the name this binding uses.
    public final android.widget.ImageView togglePassword;
  /**
   * Fixes positions 5 to 12 of the array that mapBindings fills, keyed by view id; the constructor
   * reads views back from these positions.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.passwordToggle, 5);
    sViewsWithIds.put(R.id.loginIcon, 6);
    sViewsWithIds.put(2131363514, 7);
    sViewsWithIds.put(2131362793, 8);
    sViewsWithIds.put(R.id.inputPassword, 9);
    sViewsWithIds.put(R.id.password, 10);
    sViewsWithIds.put(R.id.login, 11);
    sViewsWithIds.put(2131362927, 12);
  }
  // Bit 0: phone, bit 1: passwordVisible, bit 2: email, bit 3: rebind everything.
  public long mDirtyFlags = -1L;
  public final android.widget.TextView mboundView2;

  public FormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 13 is the array length, one more than the highest position, 12, used below.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private FormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[6]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (android.widget.Button) bindings[12]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[9]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.Button) bindings[11]
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[10]
      );
    // phoneLayout and togglePassword are the inherited emailLayout and clearIcon under other
    // names, so tag and visibility changes through either name reach the same view.
    this.phoneLayout = this.emailLayout;
    this.togglePassword = this.clearIcon;
    this.errorText.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[4];
    this.mboundView2.setTag(null);
    this.phoneLayout.setTag(null);
    this.togglePassword.setTag(null);
    // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it from
    // the root view.
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 flags with the single rebind bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter that runs during this pass
      // marks bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String phone = mPhone;
    boolean passwordVisible = mPasswordVisible;
    int phoneNullViewVISIBLEViewGONE = 0;
    java.lang.String email = mEmail;
    int phoneNullViewGONEViewVISIBLE = 0;
    java.lang.String javaLangStringErrorLabelPhone = null;
    int passwordVisibleViewVISIBLEViewGONE = 0;

    // 0x9 is the phone bit or the rebind bit. The repeated test and the bits 0x40 to 0x200 only
    // record which branch ran; nothing reads them later.
    if ((dirtyFlags & 0x9L) != 0) {
        if ((dirtyFlags & 0x9L) != 0) {
            if(phone != null) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


        // read (phone != null) ? View.VISIBLE : View.GONE
        phoneNullViewVISIBLEViewGONE = ((phone != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read (phone != null) ? View.GONE : View.VISIBLE
        phoneNullViewGONEViewVISIBLE = ((phone != null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // Formats the resource string with phone as its argument even when phone is null; in that
        // case errorText is hidden anyway.
        javaLangStringErrorLabelPhone = errorText.getResources().getString(2132019509, phone);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        if ((dirtyFlags & 0xaL) != 0) {
            if(passwordVisible) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read (passwordVisible) ? View.VISIBLE : View.GONE
        passwordVisibleViewVISIBLEViewGONE = ((passwordVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: after setPhone(null) alone the flags are 0x1, so this block hides errorText and
    // shows phoneLayout, while the 0xa and 0xc blocks are skipped.
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapters.setText(this.errorText, javaLangStringErrorLabelPhone);
        this.errorText.setVisibility(phoneNullViewVISIBLEViewGONE);
        this.phoneLayout.setVisibility(phoneNullViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.togglePassword.setVisibility(passwordVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        com.zennetra.android_app.utils.TextViewBinder.setTextOrHideIfBlank(this.mboundView2, email);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 is the rebind bit. It replaces any pending bits so that every block in executeBindings runs.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change report returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 295, 94 and 79 are the ids the setters pass to notifyPropertyChanged. Any other id returns false.
    if (295 == variableId) {
      setPhone((java.lang.String) variable);
    }
    else if (94 == variableId) {
      // The cast unboxes, so a null value for id 94 throws NullPointerException, and a value of
      // the wrong type throws ClassCastException.
      setPasswordVisible((boolean) variable);
    }
    else if (79 == variableId) {
      setEmail((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setEmail(java.lang.String Email) {
    this.mEmail = Email;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }
  @Override
  public final void setPasswordVisible(boolean PasswordVisible) {
    this.mPasswordVisible = PasswordVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  @Override
  public final void setPhone(java.lang.String Phone) {
    // Each setter sets its own bit: phone 0x1, passwordVisible 0x2, email 0x4. These match the
    // masks tested in executeBindings.
    this.mPhone = Phone;
    // Also stores the value in the inherited phone field; executeBindings reads mPhone, not this
    // one.
    this.phone = Phone;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }
}
