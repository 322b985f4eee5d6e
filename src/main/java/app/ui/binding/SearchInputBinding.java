/*
 * Binds an input row to a ForgotPasswordViewModel (the filter variable) and a loading flag. Text
 * flows both ways. executeBindings copies the view model's emailInput LiveData into the
 * TextInputEditText and observes it through slot 0. In the other direction, the inverse listener
 * writes edits back into emailInput, and afterTextChanged launches a coroutine in the view model's
 * scope. The dirty bits are 1 for an emailInput change, 2 for loading, 4 for filter and 8 for a
 * full pass, and loading controls the visibility of emptyText.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.intercom.android.R;

import callback.AfterTextChanged;

import viewmodel.login.AfterEmailChangedCoroutine;
import viewmodel.login.ForgotPasswordViewModel;

public final class SearchInputBinding extends SearchBarBinding implements AfterTextChanged.Listener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AfterTextChanged clickListener;
    public long mDirtyFlags;
    public final androidx.databinding.InverseBindingListener textWatcher;

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 258 sets loading and id 301 sets the filter; any other id returns false. setLoading
        // takes a primitive boolean, so a null value for 258 fails when it is unboxed.
        if (258 == i) {
            setLoading((Boolean) obj);
        } else if (301 != i) {
            return false;
        } else {
            setFilter((ForgotPasswordViewModel) obj);
        }
        return true;
    }

    static {
        // These ids fill slots 4 to 8 and match the casts in the constructor; slot 0 is the
        // ConstraintLayout root.
        sViewsWithIds.put(R.id.clearIcon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131364180, 6);
        sViewsWithIds.put(2131363164, 7);
        sViewsWithIds.put(2131364069, 8);
    }

    public SearchInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SearchInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (TextInputEditText) bindings[2], (ImageView) bindings[1], (Button) bindings[8], (TextView) bindings[3]);
        TextInputEditText input = (TextInputEditText) bindings[2];
        TextInputLayout inputLayout = (TextInputLayout) bindings[7];
        TextView hintText = (TextView) bindings[6];
        TextView titleText = (TextView) bindings[5];
        // writes the edited text back into the view model's email input
        this.textWatcher = new androidx.databinding.InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the current text on each inverse change. With no filter or no emailInput,
                // the edit is dropped.
                String textstart = ((TextInputEditText) SearchInputBinding.this.searchInput).getText().toString();
                ForgotPasswordViewModel viewModel = SearchInputBinding.this.filter;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> emailInput = viewModel.emailInput;
                    if (emailInput != null) {
                        emailInput.setValue(textstart);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        ((TextInputEditText) this.searchInput).setTag(null);
        ((ImageView) this.searchIcon).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.emptyText).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Passes source id 1, which afterTextChanged never checks. It is assigned before invalidateAll()
        // requests the first pass, and that pass attaches it.
        this.clickListener = new AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int visibility;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean loading = this.loading;
        ForgotPasswordViewModel filter = this.filter;
        // Mask 10 is loading (2) plus the full pass (8). Example: loading false gives 4
        // (INVISIBLE) for emptyText, and loading true gives 0 (VISIBLE).
        long visibilityFlags = 10 & dirtyFlags;
        String emailText = null;
        if (visibilityFlags != 0) {
            if (visibilityFlags != 0) {
                dirtyFlags |= loading ? 32L : 16L;
            }
            visibility = !loading ? 4 : 0;
        } else {
            visibility = 0;
        }
        // Mask 13 is emailInput change (1), filter (4) and full pass (8), the cases in which the
        // shown text may differ.
        if ((dirtyFlags & 13) != 0) {
            androidx.lifecycle.MutableLiveData<String> emailData = filter != null ? filter.emailInput : null;
            // Registers emailData at slot 0, the slot that onFieldChange routes to onChangeFilterEmailInput.
            // A null filter registers null.
            updateLiveDataRegistration(0, emailData);
            // A null LiveData, or a null value inside it, leaves emailText null for setText.
            if (emailData != null) {
                emailText = emailData.getValue();
            }
        }
        if ((13 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, emailText);
        }
        if ((dirtyFlags & 8) != 0) {
            // This runs only on a full pass. It attaches clickListener as the after-text-changed
            // callback and textWatcher as the inverse-binding listener, and sets the search icon
            // drawable. Later passes leave these in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, this.clickListener, this.textWatcher);
            com.zennetra.android_app.utils.ImageViewAdapters.setImageRes(this.searchIcon, R.drawable.ic_search, null);
        }
        if ((visibilityFlags & dirtyFlags) != 0) {
            this.emptyText.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone meets masks 10, 13 and 8, so the first pass sets the text, the
            // listeners, the icon and the visibility.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFilterEmailInput((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }

    private boolean onChangeFilterEmailInput(androidx.lifecycle.MutableLiveData<String> emailData, int i) {
        if (i == 0) {
            synchronized (this) {
                // Bit 1 falls within mask 13, so the next pass re-reads emailInput and updates the
                // field's text.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // app.ui.binding.SearchBarBinding
    public final void setLoading(boolean z) {
        this.loading = z;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(258);
        requestRebind();
    }

    @Override // app.ui.binding.SearchBarBinding
    public final void setFilter(ForgotPasswordViewModel forgotPasswordViewModel) {
        // The field is stored before bit 4 is set, so the scheduled pass sees the new view model
        // and moves the slot-0 registration to its emailInput.
        this.filter = forgotPasswordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(301);
        requestRebind();
    }

    @Override // callback.AfterTextChanged.Listener
    public final void afterTextChanged(int sourceId, Editable editable) {
        // sourceId is ignored, and with no filter nothing is launched. Each edit starts a new
        // coroutine in viewModelScope with the empty context and the default start mode; the
        // coroutine runs AfterEmailChangedCoroutine with the given Editable.
        ForgotPasswordViewModel viewModel = this.filter;
        if (viewModel != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AfterEmailChangedCoroutine(viewModel, editable).invoke(continuation));
        }
    }
}
