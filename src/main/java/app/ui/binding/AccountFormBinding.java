/*
 * Keeps an identity form's views and an IdentityFormViewModel's live data in step in both
 * directions. The model and six live data objects report changes through setModel and
 * onFieldChange. Those methods OR bits into dirtyFlags and request a rebind. executeBindings then
 * takes the bits under the lock and recomputes only what they touch: the formatted number's text
 * and color, the error text, label and container visibility, the check box and the button's
 * enabled state. User input flows back into the model through the check box and text listeners,
 * which the first full rebind attaches.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.zennetra.android_app.utils.TextViewBinder;

import app.identity2.IdentityFormViewModel;

import io.intercom.android.R;

import listeners.CheckedChangeHandler;
import listeners.ClickHandler;

public final class AccountFormBinding extends InputFormBinding2 implements ClickHandler.Listener, CheckedChangeHandler.CheckedChangeListener {

    /**
     * Maps view ids to slots in the array mapBindings fills, for views found by id rather than by
     * a binding tag; here slots 8 to 10, after the tagged views in slots 0 to 7.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Inverse listener for the check box; executeBindings wraps it together with changeListener3,
     * so one check change both writes isFormEdited and calls onCheckedChanged.
     */
    public final androidx.databinding.InverseBindingListener checkedListener;
    /**
     * Slot 3 of the mapped views; it shows the string resource chosen when isRfcValid is false.
     */
    public final TextView errorText;
    /**
     * Inverse listener that copies formattedNumber's text into rfcLiveData; it is handed to that
     * field's text watcher during the first full rebind.
     */
    public final androidx.databinding.InverseBindingListener textListener;
    /**
     * Built with id 3, the afterTextChanged case that calls onNameTextChanged; it watches
     * phoneCountryCode.
     */
    public final ClickHandler changeListener1;
    /**
     * Built with id 1, the afterTextChanged case that calls onRfcTextChanged; it watches
     * formattedNumber.
     */
    public final ClickHandler changeListener2;
    /**
     * Check handler that reaches onCheckedChanged, so a check change also updates the model's
     * submit state.
     */
    public final CheckedChangeHandler changeListener3;
    /**
     * Slot 2 of the mapped views; it is visible only while isRfcNotEmpty holds true.
     */
    public final LinearLayout labelLayout;
    /**
     * Read and written only under this instance's lock. The constructor sets it to -1, then invalidateAll()
     * replaces that with 128.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 8);
        VIEW_IDS.put(2131363900, 9);
        VIEW_IDS.put(2131362636, 10);
    }

    public AccountFormBinding(androidx.databinding.DataBindingComponent eVar, View view) {
        // Maps the root's 11 views in one pass over the layout and hands the array to the private
        // constructor.
        this(eVar, view, androidx.databinding.ViewDataBinding.mapBindings(eVar, view, 11, null, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    /** The base's inputs and button under the names this layout's expressions use. */
    public final TextInputEditText formattedNumber;
    public final TextInputEditText phoneCountryCode;
    public final Button btnChange;

    private AccountFormBinding(androidx.databinding.DataBindingComponent eVar, View view, Object[] bindings) {
        // The base class receives the check box (slot 4), container (5), button (7), the two
        // inputs (1 and 6) and the two id-mapped text views (10 and 9); a view of another type
        // throws ClassCastException here.
        super(eVar, view,
            (AppCompatCheckBox) bindings[4],
            (AppCompatTextView) bindings[10],
            (LinearLayoutCompat) bindings[5],
            (Button) bindings[7],
            (AppCompatTextView) bindings[9],
            (TextInputEditText) bindings[1],
            (TextInputEditText) bindings[6]);
        // Slot 8 is the view VIEW_IDS maps from R.id.title.
        AppCompatTextView titleView = (AppCompatTextView) bindings[8];
        // Aliases, not copies: formattedNumber and firstInput name one view, so listeners and text
        // set through either act on the same field.
        this.formattedNumber = this.firstInput;
        this.phoneCountryCode = this.secondInput;
        this.btnChange = this.button;
        // Writes the check box state back into isFormEdited, the same live data executeBindings uses to set the
        // box. Nothing is written if the model or that live data is null.
        this.checkedListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean checked = AccountFormBinding.this.checkBox.isChecked();
                IdentityFormViewModel identityFormViewModel = AccountFormBinding.this.model;
                boolean formEdited = identityFormViewModel != null;
                if (formEdited) {
                    androidx.lifecycle.MutableLiveData<Boolean> liveData = identityFormViewModel.isFormEdited;
                    formEdited = liveData != null;
                    if (formEdited) {
                        // setValue delivers at once and must run on the main thread, where check
                        // changes arrive. The live data then reports back through onFieldChange
                        // slot 4, so the next pass sets the box to the value it already shows.
                        liveData.setValue(checked);
                    }
                }
            }
        };
        // Writes formattedNumber's text back into rfcLiveData, which executeBindings reads to fill that field. A
        // null model or live data drops the text.
        this.textListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                String userEnteredText = ((TextView) AccountFormBinding.this.formattedNumber).getText().toString();
                IdentityFormViewModel identityFormViewModel = AccountFormBinding.this.model;
                boolean modelExists = identityFormViewModel != null;
                if (modelExists) {
                    androidx.lifecycle.MutableLiveData<String> liveData = identityFormViewModel.rfcLiveData;
                    modelExists = liveData != null;
                    if (modelExists) {
                        // Observers of rfcLiveData fire and onFieldChange case 0 sets bit 1, so
                        // the next executeBindings writes this same text back to formattedNumber
                        // through BindingAdapters.setText.
                        liveData.setValue(userEnteredText);
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        // Clears the tags the mapped views carried now that mapBindings has located them; the
        // root, slot 0, is cleared the same way.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.labelLayout = (LinearLayout) bindings[2];
        this.labelLayout.setTag(null);
        this.errorText = (TextView) bindings[3];
        this.errorText.setTag(null);
        this.btnChange.setTag(null);
        this.formattedNumber.setTag(null);
        this.phoneCountryCode.setTag(null);
        // Stores this binding on the root under the data binding id, so the library can return it
        // for this view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 3 and id 1 pick afterTextChanged branches; 2 goes to the check handler, and
        // afterTextChanged ignores it.
        this.changeListener1 = new ClickHandler(this, 3);
        this.changeListener2 = new ClickHandler(this, 1);
        this.changeListener3 = new CheckedChangeHandler(this, 2);
        // Must run last, because its bit 128 is what makes the first executeBindings install the listeners
        // created above.
        invalidateAll();
    }

    // Dirty bits 0-5 follow the view model's live data, bit 6 the model itself, bit 7 a full rebind.
    @Override
    public final void executeBindings() {
        // Each value below is written to a view only under the same mask that computed it, so the
        // defaults set in the else branches never reach the views.
        boolean formEdited, areViewsEnabled;
        int containerVisibility, labelVisibility, textColor;
        String rfcValue, changeError;
        long dirty;

        // Snapshot and clear under the lock. A change that lands while the rest of executeBindings runs sets its
        // bit again for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IdentityFormViewModel identityFormViewModel = this.model;
        // 255 covers bits 0 to 7. With none set, for example when nothing changed since the last
        // pass, every value takes its default and every view write below is skipped, since each of
        // their masks lies inside 255.
        if ((dirty & 255L) != 0) {
            // Example: a new model sets 64, which matches 193 and every other mask up to 224, so
            // all six live data slots are re-registered. A lone isRfcValid change sets 4 and
            // matches only 196.
            if ((dirty & 193L) != 0) {
                androidx.lifecycle.MutableLiveData<String> liveData = identityFormViewModel != null ? identityFormViewModel.rfcLiveData : null;
                // Slot 0 here is case 0 in onFieldChange, which sets bit 1. Each updateLiveDataRegistration slot and its bit must
                // stay paired.
                updateLiveDataRegistration(0, liveData);
                // With a null model or live data, rfcValue stays null and that null is what
                // BindingAdapters.setText receives.
                rfcValue = liveData != null ? liveData.getValue() : null;
            } else {
                rfcValue = null;
            }
            if ((dirty & 194L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isRfcNotEmpty = identityFormViewModel != null ? identityFormViewModel.isRfcNotEmpty : null;
                updateLiveDataRegistration(1, isRfcNotEmpty);
                // safeUnbox turns a null value into false, so a missing model or value hides the
                // label.
                boolean rfcNotEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isRfcNotEmpty != null ? isRfcNotEmpty.getValue() : null);
                if ((dirty & 194L) != 0) {
                    dirty = rfcNotEmpty ? dirty | 2048 : dirty | 1024;
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                labelVisibility = rfcNotEmpty ? 0 : 8;
            } else {
                labelVisibility = 0;
            }
            if ((dirty & 196L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isRfcValid = identityFormViewModel != null ? identityFormViewModel.isRfcValid : null;
                updateLiveDataRegistration(2, isRfcValid);
                // Null again counts as false, which selects the error text and the second color
                // resource.
                boolean rfcValid = androidx.databinding.ViewDataBinding.safeUnbox(isRfcValid != null ? isRfcValid.getValue() : null);
                if ((dirty & 196L) != 0) {
                    dirty = rfcValid ? dirty | 512 : dirty | 256;
                    dirty = rfcValid ? dirty | 32768 : dirty | 16384;
                }
                // A valid value passes null as the error text; an invalid one passes the string
                // resource's text.
                changeError = rfcValid ? null : this.errorText.getResources().getString(2132019381);
                TextInputEditText editText = rfcValid ? this.formattedNumber : this.formattedNumber;
                // The color is resolved from one of two color resources against formattedNumber's
                // context, the first for a valid value.
                int colorResId = rfcValid ? 2131099648 : 2131101021;
                textColor = androidx.databinding.ViewDataBinding.getColorFromResource(editText, colorResId);
            } else {
                changeError = null;
                textColor = 0;
            }
            if ((dirty & 200L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isConsentChecked = identityFormViewModel != null ? identityFormViewModel.isConsentChecked : null;
                updateLiveDataRegistration(3, isConsentChecked);
                Boolean d = isConsentChecked != null ? isConsentChecked.getValue() : null;
                // Null reads as false, matching safeUnbox, so the container is gone until consent
                // is true.
                boolean consentChecked = d != null ? d : false;
                if ((dirty & 200L) != 0) {
                    dirty = consentChecked ? dirty | 8192 : dirty | 4096;
                }
                containerVisibility = consentChecked ? 0 : 8;
            } else {
                containerVisibility = 0;
            }
            if ((dirty & 208L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> isFormEdited = identityFormViewModel != null ? identityFormViewModel.isFormEdited : null;
                updateLiveDataRegistration(4, isFormEdited);
                // False when the model or its value is null, which unchecks the box.
                formEdited = androidx.databinding.ViewDataBinding.safeUnbox(isFormEdited != null ? isFormEdited.getValue() : null);
            } else {
                formEdited = false;
            }
            if ((dirty & 224L) != 0) {
                // The button follows the model's isSubmitEnabled; a null model or value disables
                // it.
                androidx.lifecycle.MutableLiveData<Boolean> isButtonEnabled = identityFormViewModel != null ? identityFormViewModel.isSubmitEnabled : null;
                updateLiveDataRegistration(5, isButtonEnabled);
                Boolean d2 = isButtonEnabled != null ? isButtonEnabled.getValue() : null;
                areViewsEnabled = d2 != null ? d2 : false;
            } else {
                areViewsEnabled = false;
            }
        } else {
            rfcValue = null;
            changeError = null;
            labelVisibility = 0;
            textColor = 0;
            formEdited = false;
            containerVisibility = 0;
            areViewsEnabled = false;
        }
        // Runs on a model change, an isFormEdited change or a full rebind.
        if ((dirty & 208L) != 0) {
            adapters.CheckedBinder.setChecked(this.checkBox, formEdited);
        }
        // Only a full rebind (bit 128) reaches this block, so listeners are attached once per
        // invalidateAll, not on every data change.
        if ((dirty & 128) != 0) {
            CompoundButton compoundButton = this.checkBox;
            CheckedChangeHandler checkedHandler = this.changeListener3;
            androidx.databinding.InverseBindingListener inverseListener = this.checkedListener;
            if (inverseListener == null) {
                compoundButton.setOnCheckedChangeListener(checkedHandler);
            } else {
                // The wrapper gets both the handler and the inverse listener, so one check change
                // reaches onCheckedChanged and also writes isFormEdited.
                compoundButton.setOnCheckedChangeListener(new adapters.InverseBindingListenerImpl(checkedHandler, inverseListener));
            }
            // formattedNumber gets the id 1 handler plus the inverse listener that fills
            // rfcLiveData. phoneCountryCode gets the id 3 handler and no inverse listener, so its
            // text reaches the model only through onNameTextChanged.
            adapters.BindingAdapters.setTextWatcher(this.formattedNumber, this.changeListener2, this.textListener);
            adapters.BindingAdapters.setTextWatcher(this.phoneCountryCode, this.changeListener1, null);
        }
        if ((dirty & 200L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if ((dirty & 194L) != 0) {
            this.labelLayout.setVisibility(labelVisibility);
        }
        if ((dirty & 196L) != 0) {
            // Both depend only on isRfcValid, hence the shared mask 196.
            TextViewBinder.setTextOrHideIfBlank(this.errorText, changeError);
            this.formattedNumber.setTextColor(textColor);
        }
        if ((dirty & 224L) != 0) {
            this.btnChange.setEnabled(areViewsEnabled);
        }
        if ((dirty & 193L) != 0) {
            // The field's text is written last, and only when the model, rfcLiveData or a full
            // rebind is dirty.
            adapters.BindingAdapters.setText(this.formattedNumber, rfcValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 128 that invalidateAll leaves until
            // executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 128 is part of every mask in executeBindings, so this one bit forces every step, including listener
        // setup.
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        androidx.lifecycle.MutableLiveData<Boolean> buttonLiveData;
        boolean canEnable = false;
        // Slots match updateLiveDataRegistration in executeBindings: 0 rfcLiveData, 1
        // isRfcNotEmpty, 2 isRfcValid, 3 isConsentChecked, 4 isFormEdited, 5 isSubmitEnabled. Each
        // case sets bit 1 << slot, for example slot 3 sets 8.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData<String> rfcLiveData = (androidx.lifecycle.MutableLiveData<String>) obj;
                // Only fieldId 0 marks the binding dirty and returns true, which tells the base
                // class to request a rebind; any other id returns false and leaves the flags
                // alone.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    canEnable = true;
                }
                return canEnable;
            case 1:
                androidx.lifecycle.LiveData<Boolean> rfcNotEmptyLiveData = (androidx.lifecycle.LiveData<Boolean>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    canEnable = true;
                }
                return canEnable;
            case 2:
                androidx.lifecycle.LiveData<Boolean> rfcValidLiveData = (androidx.lifecycle.LiveData<Boolean>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    canEnable = true;
                }
                return canEnable;
            case 3:
                androidx.lifecycle.MutableLiveData<Boolean> consentLiveData = (androidx.lifecycle.MutableLiveData<Boolean>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    canEnable = true;
                }
                return canEnable;
            case 4:
                androidx.lifecycle.MutableLiveData<Boolean> formEditedLiveData = (androidx.lifecycle.MutableLiveData<Boolean>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    canEnable = true;
                }
                return canEnable;
            case 5:
                buttonLiveData = (androidx.lifecycle.MutableLiveData<Boolean>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    canEnable = true;
                }
                return canEnable;
            // An unknown slot returns false, so no rebind is requested.
            default:
                return false;
        }
    }

    @Override
    public final void onCheckedChanged(boolean value) {
        IdentityFormViewModel identityFormViewModel = this.model;
        boolean modelExists = identityFormViewModel != null;
        if (modelExists) {
            // Check changes go straight to the model's submit state; with a null model nothing is
            // forwarded.
            identityFormViewModel.updateSubmitState(value);
        }
    }

    @Override
    public final void afterTextChanged(int sourceId, Editable editable) {
        IdentityFormViewModel identityFormViewModel;

        // Source ids are those given to the ClickHandler instances: 1 is formattedNumber and 3 is
        // phoneCountryCode. 2, the check handler's id, and any other id do nothing.
        switch (sourceId) {
            case 1:
                identityFormViewModel = this.model;
                if (identityFormViewModel != null) {
                    identityFormViewModel.onRfcTextChanged(editable);
                }
                return;
            case 2:
            default:
                return;
            case 3:
                identityFormViewModel = this.model;
                if (identityFormViewModel != null) {
                    identityFormViewModel.onNameTextChanged(editable);
                }
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // 301 is the id setModel also passes to notifyPropertyChanged; any other id returns false,
        // so the caller knows it was not taken.
        if (301 == variableId) {
            setModel((IdentityFormViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(IdentityFormViewModel identityFormViewModel) {
        // The model is stored before bit 64 is set and the rebind requested, so the next
        // executeBindings reads the new model and re-registers all six live data slots against it.
        this.model = identityFormViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(301);
        requestRebind();
    }
}
