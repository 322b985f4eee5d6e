/*
 * Two-way form binding: the first input mirrors rfcLiveData, the checkbox mirrors isFormEdited, a
 * row's visibility follows isConsentChecked, the submit button follows isSubmitEnabled and the
 * second input's text color follows isRfcValid. Each LiveData is observed under its own local
 * field id, and a change to it sets one dirty bit, so executeBindings re-reads only what changed.
 * User input flows back through two inverse listeners and two callback handlers that call the view
 * model. Listeners are installed only on a full rebind, while every handler reads viewState at
 * call time.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import adapters.CheckedBinder;
import adapters.InverseBindingListenerImpl;

import app.identity2.IdentityFormViewModel;

import callback.CheckedChangeHandler;
import callback.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.intercom.android.R;

/**
 * Two-way form binding over IdentityFormViewModel. Dirty bits: 1 rfcLiveData, 2 isRfcValid, 4
 * isConsentChecked, 8 isFormEdited, 0x10 isSubmitEnabled, 0x20 viewState replaced, 0x40 full
 * rebind from invalidateAll().
 */
public final class LoginFormBinding3 extends CheckBoxFormBinding
      implements CheckedChangeHandler.CheckedChangeListener, ClickHandler.Listener {
   /**
    * Views with ids but no bindings take slots 6 to 11 of the twelve mapBindings fills; slots 1 to
    * 5 are the bound views.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Writes the checkbox state back into the view state.
   public final androidx.databinding.InverseBindingListener checkedChangedListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
         boolean checked = LoginFormBinding3.this.checkBox.isChecked();
         IdentityFormViewModel viewState = LoginFormBinding3.this.viewState;
         // Drops the edit when no view state is set or its isFormEdited is null, leaving the
         // LiveData unchanged.
         if (viewState != null) {
            androidx.lifecycle.MutableLiveData<Boolean> isFormEdited = viewState.isFormEdited;
            if (isFormEdited != null) {
               // If isFormEdited is registered, this write fires its observer, which sets bit 8
               // and leads to a pass that feeds the same value back to the checkbox.
               isFormEdited.setValue(checked);
            }
         }
      }
   };
   // Writes the first input's text back into the view state.
   public final androidx.databinding.InverseBindingListener textChangedListener = new androidx.databinding.InverseBindingListener() {
      @Override
      public final void onChange() {
         String text = ((TextView) LoginFormBinding3.this.firstInput).getText().toString();
         IdentityFormViewModel viewState = LoginFormBinding3.this.viewState;
         if (viewState != null) {
            androidx.lifecycle.MutableLiveData<String> rfcLiveData = viewState.rfcLiveData;
            if (rfcLiveData != null) {
               // If rfcLiveData is registered, this write sets bit 1 and the next pass writes the
               // same text back through BindingAdapters.setText.
               rfcLiveData.setValue(text);
            }
         }
      }
   };
   /**
    * Starts at -1, but the constructor's invalidateAll() replaces it with 0x40 before the first
    * pass.
    */
   public long dirtyFlags = -1L;
   /**
    * Built with this binding as its listener and source id 1, then set on the checkbox in the 0x40
    * branch.
    */
   public final CheckedChangeHandler mboundView1;
   public final ClickHandler mboundView4;
   /** The consent row in slot 3, shown or hidden with the checkbox state. */
   private final LinearLayoutCompat mboundView2;

   static {
      sViewsWithIds.put(R.id.toolbar, 6);
      sViewsWithIds.put(R.id.title, 7);
      sViewsWithIds.put(R.id.inputLayoutRfc, 8);
      sViewsWithIds.put(2131363900, 9);
      sViewsWithIds.put(2131362636, 10);
      sViewsWithIds.put(2131363194, 11);
   }

   public LoginFormBinding3(androidx.databinding.DataBindingComponent parent, View view) {
      // Asks for twelve slots; slot 0 is the root ConstraintLayout.
      this(parent, view, androidx.databinding.ViewDataBinding.mapBindings(parent, view, 12, null, sViewsWithIds));
   }

   // Receives the views mapped from the inflated layout by index.
   private LoginFormBinding3(androidx.databinding.DataBindingComponent parent, View view, Object[] bindings) {
      // Bound slots are first input 1, checkbox 2, consent row 3, second input 4 and submit 5;
      // slots 7 to 10 are views mapped by id.
      super(parent, view, (AppCompatCheckBox) bindings[2], (TextView) bindings[10], (TextInputLayout) bindings[8],
            (LinearLayoutCompat) bindings[3], (Button) bindings[5], (TextView) bindings[9],
            (TextInputEditText) bindings[1], (TextInputEditText) bindings[4], (TextView) bindings[7]);
      this.mboundView2 = (LinearLayoutCompat) bindings[3];
      this.checkBox.setTag(null);
      this.mboundView2.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.submitButton.setTag(null);
      this.firstInput.setTag(null);
      this.secondInput.setTag(null);
      // Tags the root with this binding for later lookups of the view's binding.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Both handlers must exist before executeBindings() runs, since the 0x40 branch hands them to the views.
      this.mboundView1 = new CheckedChangeHandler(this, 1);
      this.mboundView4 = new ClickHandler(this, 2);
      // Sets only bit 0x40, which every mask below includes, so the first pass reads all five
      // LiveData values and installs the listeners.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Read once so the whole pass works on the same view state.
      IdentityFormViewModel viewState = this.viewState;
      String rfc;
      int secondInputColor;
      int consentVisibility;
      boolean submitEnabled;
      boolean formEdited;
      // 0x7f is the OR of all seven dirty bits; with none set, every value takes the default in
      // the else branch and no mask below matches, so nothing is written.
      if ((0x7fL & dirtyFlags) != 0L) {
         // Each block tests its own bit plus 0x20 and 0x40, so a new view state or a full rebind
         // re-reads every LiveData. Example: after only rfcLiveData changes, dirtyFlags is 1; 1 &
         // 0x61 is nonzero while 0x62, 0x64, 0x68 and 0x70 all give 0, so only the first input's
         // text is rewritten.
         if ((dirtyFlags & 0x61L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> rfcLiveData;
            if (viewState != null) {
               rfcLiveData = viewState.rfcLiveData;
            } else {
               rfcLiveData = null;
            }

            // The first updateLiveDataRegistration argument is the localFieldId that onFieldChange maps to a bit: 0→1, 1→2, 2→4, 3→8,
            // 4→0x10.
            this.updateLiveDataRegistration(0, rfcLiveData);
            if (rfcLiveData != null) {
               rfc = rfcLiveData.getValue();
            } else {
               rfc = null;
            }
         } else {
            rfc = null;
         }

         long rfcValidFlags = dirtyFlags & 0x62L;
         if (rfcValidFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isRfcValid;
            if (viewState != null) {
               isRfcValid = viewState.isRfcValid;
            } else {
               isRfcValid = null;
            }

            this.updateLiveDataRegistration(1, isRfcValid);
            // safeUnbox turns a null value into false, so an unset isRfcValid picks the second
            // color resource.
            boolean rfcValid = androidx.databinding.ViewDataBinding.safeUnbox(isRfcValid != null ? isRfcValid.getValue() : null);
            if (rfcValidFlags != 0L) {
               // Bits 0x80 and 0x100 only record the branch taken; no mask below tests them.
               dirtyFlags |= rfcValid ? 256L : 128L;
            }

            TextInputEditText colorTarget;
            int colorRes;
            // Both branches resolve against secondInput; only the color resource differs.
            if (rfcValid) {
               colorTarget = this.secondInput;
               colorRes = 2131099648;
            } else {
               colorTarget = this.secondInput;
               colorRes = 2131101021;
            }

            // The color is resolved through the view's resources and written below only when bit
            // 2, 0x20 or 0x40 is set.
            secondInputColor = androidx.databinding.ViewDataBinding.getColorFromResource(colorTarget, colorRes);
         } else {
            secondInputColor = 0;
         }

         long consentFlags = dirtyFlags & 0x64L;
         if (consentFlags != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isConsentChecked;
            if (viewState != null) {
               isConsentChecked = viewState.isConsentChecked;
            } else {
               isConsentChecked = null;
            }

            this.updateLiveDataRegistration(2, isConsentChecked);
            Boolean consentValue;
            if (isConsentChecked != null) {
               consentValue = isConsentChecked.getValue();
            } else {
               consentValue = null;
            }

            boolean consentChecked;
            // A null value counts as unchecked, which hides the row in slot 3.
            if (consentValue != null) {
               consentChecked = consentValue;
            } else {
               consentChecked = false;
            }

            if (consentFlags != 0L) {
               // Like the bits above, 0x200 and 0x400 are not tested later.
               dirtyFlags |= consentChecked ? 1024L : 512L;
            }

            // Unchecked gives GONE (8) and checked gives VISIBLE (0).
            if (!consentChecked) {
               consentVisibility = 8;
            } else {
               consentVisibility = 0;
            }
         } else {
            // This default is never applied, because the row is written only when 0x64 matched.
            consentVisibility = 0;
         }

         if ((dirtyFlags & 0x68L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isFormEdited;
            if (viewState != null) {
               isFormEdited = viewState.isFormEdited;
            } else {
               isFormEdited = null;
            }

            this.updateLiveDataRegistration(3, isFormEdited);
            // A null value becomes false, so the checkbox is cleared when isFormEdited has no
            // value.
            formEdited = androidx.databinding.ViewDataBinding.safeUnbox(isFormEdited != null ? isFormEdited.getValue() : null);
         } else {
            formEdited = false;
         }

         if ((dirtyFlags & 0x70L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isSubmitEnabled;
            if (viewState != null) {
               isSubmitEnabled = viewState.isSubmitEnabled;
            } else {
               isSubmitEnabled = null;
            }

            this.updateLiveDataRegistration(4, isSubmitEnabled);
            Boolean submitValue;
            if (isSubmitEnabled != null) {
               submitValue = isSubmitEnabled.getValue();
            } else {
               submitValue = null;
            }

            if (submitValue != null) {
               submitEnabled = submitValue;
            } else {
               // A null or missing isSubmitEnabled leaves the submit button disabled.
               submitEnabled = false;
            }
         } else {
            submitEnabled = false;
         }
      } else {
         rfc = null;
         submitEnabled = false;
         secondInputColor = 0;
         consentVisibility = 0;
         formEdited = false;
      }

      // The checkbox is fed isFormEdited, not isConsentChecked; the consent LiveData only drives
      // the row's visibility.
      if ((dirtyFlags & 0x68L) != 0L) {
         CheckedBinder.setChecked(this.checkBox, formEdited);
      }

      // Runs only on a full rebind, so a later setViewState keeps the installed listeners; they
      // still follow the new state because each reads viewState when it fires.
      if ((0x40L & dirtyFlags) != 0L) {
         CompoundButton button = this.checkBox;
         CheckedChangeHandler checkedCallback = this.mboundView1;
         androidx.databinding.InverseBindingListener checkedListener = this.checkedChangedListener;
         // checkedChangedListener is a final field set at construction, so the else branch is the
         // one that runs, joining the handler and the inverse listener in one
         // InverseBindingListenerImpl.
         if (checkedListener == null) {
            button.setOnCheckedChangeListener(checkedCallback);
         } else {
            button.setOnCheckedChangeListener(new InverseBindingListenerImpl(checkedCallback, checkedListener));
         }

         // The first input gets only the write-back to rfcLiveData; the second gets only
         // mboundView4, so its text never reaches rfcLiveData.
         BindingAdapters.setTextWatcher(this.firstInput, null, this.textChangedListener);
         BindingAdapters.setTextWatcher(this.secondInput, this.mboundView4, null);
      }

      if ((dirtyFlags & 0x64L) != 0L) {
         this.mboundView2.setVisibility(consentVisibility);
      }

      if ((0x70L & dirtyFlags) != 0L) {
         this.submitButton.setEnabled(submitEnabled);
      }

      if ((0x61L & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.firstInput, rfc);
      }

      if ((dirtyFlags & 0x62L) != 0L) {
         this.secondInput.setTextColor(secondInputColor);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Replaces pending bits with 0x40 alone; that bit reaches every block, so no pending
         // change is lost.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only fieldId 0, a change of the LiveData value itself, sets a bit; any other fieldId
      // returns false.
      switch (localFieldId) {
         case 0: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  changed = true;
               }
            }
            return changed;
         }
         case 1: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  changed = true;
               }
            }
            return changed;
         }
         case 2: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         case 3: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
                  changed = true;
               }
            }
            return changed;
         }
         case 4: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
                  changed = true;
               }
            }
            return changed;
         }
         default:
            // Unknown local field ids report no change, so no rebind is requested.
            return false;
      }
   }

   @Override
   public final void onCheckedChanged(boolean checked) {
      // Handles the checkbox callback by passing the new state to updateSubmitState, apart from
      // the isFormEdited write-back; before a view state is set the change is dropped.
      IdentityFormViewModel viewState = this.viewState;
      if (viewState != null) {
         viewState.updateSubmitState(checked);
      }
   }

   @Override
   public final void afterTextChanged(int sourceId, Editable editable) {
      IdentityFormViewModel viewState = this.viewState;
      if (viewState != null) {
         // sourceId is ignored, so every watcher wired to this listener lands here with its
         // Editable.
         viewState.onNameTextChanged(editable);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 301 is the only variable id accepted; any other returns false.
      if (301 == variableId) {
         // A null argument is accepted and, on the next pass, unregisters all five LiveData
         // observers.
         this.setViewState((IdentityFormViewModel) variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void setViewState(IdentityFormViewModel viewState) {
      this.viewState = viewState;
      synchronized (this) {
         // Bit 0x20 is in every mask, so the next pass re-reads all five values from the new state
         // and moves each observer off the old one.
         this.dirtyFlags |= 0x20L;
      }

      this.notifyPropertyChanged(301);
      this.requestRebind();
   }
}
