/*
 * Binds a password form to a RegistryPasswordViewModel by observing eleven of its LiveData fields.
 * It styles four status labels from their Boolean values, enables the submit button only when a
 * chain of conditions holds, and keeps the password input in two-way sync with errorText.
 * onFieldChange and setViewModel set bits in dirtyFlags, and requestRebind later runs
 * executeBindings. That pass takes and clears the flags, re-registers each LiveData it reads and
 * updates only the views whose bits were pending. Every view group's mask includes the full-rebind
 * bit that invalidateAll sets, so the first pass after construction refreshes everything and
 * attaches the watcher.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennetra.android_app.R;

import adapters.BindingAdapters;
import registry.RegistryPasswordViewModel;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binding usado para acceder a las vistas del formulario y enlazarlas con su view model.
 */
public final class WalletDetailBinding
extends FormBinding {
    // Under the name this binding uses.
    public final Button submitButton;
    // Under the name this binding uses.
    public final com.google.android.material.textfield.TextInputEditText passwordInput;
    /**
     * Ids for the views that have no binding expressions, at indexes 7 to 13; indexes 0 to 6 are
     * the root and the bound views, which mapBindings locates by their binding tags.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    public final AppCompatTextView amountLabel;
    public final AppCompatTextView dateLabel;
    /**
     * Inverse listener on the password input. On each text change it copies the input's text into
     * the view model's errorText, and does nothing when there is no view model or no errorText.
     * executeBindings writes errorText back into the same input under bit 0x100.
     */
    public final androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener(){

        @Override
        public final void onChange() {
            RegistryPasswordViewModel registryPasswordViewModel;
            // The text is read fresh on every change rather than cached.
            String text = ((TextView) WalletDetailBinding.this.passwordInput).getText().toString();
            boolean hasValue = (registryPasswordViewModel = WalletDetailBinding.this.viewModel) != null;
            boolean present = true;
            if (hasValue) {
                // present is always true, so this reduces to a null check on errorText.
                hasValue = registryPasswordViewModel.errorText != null ? present : false;
                if (hasValue) {
                    registryPasswordViewModel.errorText.setValue(text);
                    return;
                }
                return;
            }
        }
    };
    /**
     * Pending-work bits. Bits 0 to 10 match the observed slots in onFieldChange, 0x2000 marks a new view
     * model, and 0x4000 marks a full rebind. Starts at -1L, so R is true before U runs.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView typeLabel;

    static {
        VIEW_INDEX_MAP.put(R.id.hint_new, 7);
        VIEW_INDEX_MAP.put(R.id.id_user, 8);
        VIEW_INDEX_MAP.put(R.id.labelPassword, 9);
        VIEW_INDEX_MAP.put(R.id.inputPasswordContainer, 10);
        VIEW_INDEX_MAP.put(R.id.inputConfirmPasswordContainer, 11);
        VIEW_INDEX_MAP.put(R.id.checkboxShowPassword, 12);
        VIEW_INDEX_MAP.put(R.id.validatorEmpty, 13);
    }

    public WalletDetailBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 14 sizes the views array for indexes 0 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, VIEW_INDEX_MAP));
    }

    private WalletDetailBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // FormBinding receives the unbound views, views[6] as its button and views[1] as its text
        // input, so the fields aliased next point at those two views.
        super(bindingComponent, view, (CheckBox)views[12], (TextInputEditText)views[10], (TextInputEditText)views[8], (TextInputLayout)views[9], (TextInputLayout)views[7], (TextInputLayout)views[11], (Button)views[6], (TextInputEditText)views[1]);
        // submitButton and passwordInput are the superclass's registerButton and textEdit under
        // this class's names; both names reach the same views.
        this.submitButton = this.registerButton;
        this.passwordInput = this.textEdit;
        TextView textView = (TextView)views[13];
        ((NestedScrollView)views[0]).setTag(null);
        // Each bound label's tag is cleared once mapped, so the layout tag mapBindings matched on
        // is not read again.
        this.statusLabel = (AppCompatTextView)views[2];
        this.statusLabel.setTag(null);
        this.typeLabel = (AppCompatTextView)views[3];
        this.typeLabel.setTag(null);
        this.amountLabel = (AppCompatTextView)views[4];
        this.amountLabel.setTag(null);
        this.dateLabel = (AppCompatTextView)views[5];
        this.dateLabel.setTag(null);
        this.submitButton.setTag(null);
        this.passwordInput.setTag(null);
        // Tagging the root lets the library find this binding from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Replaces the initial -1L with the full-rebind bit and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and schedules another run instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once per pass. When it is null, every LiveData below is null, so
        // Boolean values come out false and text values null.
        RegistryPasswordViewModel registryPasswordViewModel = this.viewModel;
        String errorValue;
        int dateTextColor;
        Boolean passwordVisible;
        int statusTextColor;
        boolean titleEmpty;
        int amountTextColor;
        int typeTextColor;
        Drawable amountBackground;
        Boolean passwordValid;
        Drawable typeBackground;
        Drawable statusBackground;
        Boolean emailValid;
        Drawable dateBackground;
        Boolean loading;
        // 0x67ff is bits 0 to 10 plus 0x2000 and 0x4000. This block is skipped only when none of
        // the bits set by onFieldChange, setViewModel or U are pending.
        if ((0x67ffL & flags) != 0L) {
            // 0x66a3 is bits 0, 1, 5, 7, 9 and 10 plus 0x2000 and 0x4000. Those are the slots of
            // every LiveData in the submit-button chain, so a change to any stage recomputes the
            // whole chain.
            long titleFlags = flags & 0x66a3L;
            if (titleFlags != 0L) {
                androidx.lifecycle.MutableLiveData<String> title;
                if (registryPasswordViewModel != null) {
                    title = registryPasswordViewModel.title;
                } else {
                    title = null;
                }
                // Slot 1 is the one onFieldChange maps to bit 0x2, which the title mask includes.
                this.updateLiveDataRegistration(1, title);
                String titleValue;
                if (title != null) {
                    titleValue = title.getValue();
                } else {
                    titleValue = null;
                }
                // A null title counts as not empty, which keeps the submit button disabled.
                if (titleValue != null) {
                    titleEmpty = titleValue.isEmpty();
                } else {
                    titleEmpty = false;
                }
                if (titleFlags != 0L) {
                    if (titleEmpty) {
                        // These high bits exist only in the local flags; 0x10000000000 asks the
                        // isEmailMatching stage below to read its LiveData.
                        flags |= 0x10000000000L;
                    } else {
                        flags |= 0x8000000000L;
                    }
                }
            } else {
                titleEmpty = false;
            }
            long statusFlags = flags & 0x6004L;
            if (statusFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isPasswordValid;
                if (registryPasswordViewModel != null) {
                    isPasswordValid = registryPasswordViewModel.isPasswordValid;
                } else {
                    isPasswordValid = null;
                }
                this.updateLiveDataRegistration(2, isPasswordValid);
                if (isPasswordValid != null) {
                    passwordValid = isPasswordValid.getValue();
                } else {
                    passwordValid = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData shows the
                // invalid style.
                boolean valid = ViewDataBinding.safeUnbox(passwordValid);
                if (statusFlags != 0L) {
                    long stateFlag;
                    long colorFlag;
                    if (valid) {
                        stateFlag = flags | 0x40000L;
                        colorFlag = 68719476736L;
                    } else {
                        stateFlag = flags | 0x20000L;
                        colorFlag = 34359738368L;
                    }
                    flags = stateFlag | colorFlag;
                }
                Context context = this.statusLabel.getContext();
                // true picks bg_label_valid and the first color resource, and false picks
                // bg_label_invalid and the second; the amount, date and type labels use the same
                // pair.
                statusBackground = valid ? AppCompatResources.getDrawable(context, R.drawable.bg_label_valid) : AppCompatResources.getDrawable(context, R.drawable.bg_label_invalid);
                statusTextColor = valid ? ViewDataBinding.getColorFromResource(this.statusLabel, 2131099751) : ViewDataBinding.getColorFromResource(this.statusLabel, 2131099743);
            } else {
                statusBackground = null;
                passwordValid = null;
                statusTextColor = 0;
            }
            // The amount label follows isEmailValid in slot 3, bit 0x8.
            long amountFlags = flags & 0x6008L;
            if (amountFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isEmailValid;
                if (registryPasswordViewModel != null) {
                    isEmailValid = registryPasswordViewModel.isEmailValid;
                } else {
                    isEmailValid = null;
                }
                this.updateLiveDataRegistration(3, isEmailValid);
                if (isEmailValid != null) {
                    emailValid = isEmailValid.getValue();
                } else {
                    emailValid = null;
                }
                boolean valid = ViewDataBinding.safeUnbox(emailValid);
                if (amountFlags != 0L) {
                    long stateFlag;
                    long colorFlag;
                    if (valid) {
                        stateFlag = flags | 0x4000000L;
                        colorFlag = 1073741824L;
                    } else {
                        stateFlag = flags | 0x2000000L;
                        colorFlag = 536870912L;
                    }
                    flags = stateFlag | colorFlag;
                }
                Context context = this.amountLabel.getContext();
                amountBackground = valid ? AppCompatResources.getDrawable(context, R.drawable.bg_label_valid) : AppCompatResources.getDrawable(context, R.drawable.bg_label_invalid);
                amountTextColor = valid ? ViewDataBinding.getColorFromResource(this.amountLabel, 2131099751) : ViewDataBinding.getColorFromResource(this.amountLabel, 2131099743);
            } else {
                emailValid = null;
                amountTextColor = 0;
                amountBackground = null;
            }
            // The date label follows isLoading in slot 4, bit 0x10; a true value gets the valid
            // style.
            long dateFlags = flags & 0x6010L;
            if (dateFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isLoading;
                if (registryPasswordViewModel != null) {
                    isLoading = registryPasswordViewModel.isLoading;
                } else {
                    isLoading = null;
                }
                this.updateLiveDataRegistration(4, isLoading);
                if (isLoading != null) {
                    loading = isLoading.getValue();
                } else {
                    loading = null;
                }
                boolean active = ViewDataBinding.safeUnbox(loading);
                if (dateFlags != 0L) {
                    long stateFlag;
                    long colorFlag;
                    if (active) {
                        stateFlag = flags | 0x10000L;
                        colorFlag = 17179869184L;
                    } else {
                        stateFlag = flags | 0x8000L;
                        colorFlag = 8589934592L;
                    }
                    flags = stateFlag | colorFlag;
                }
                Context context = this.dateLabel.getContext();
                dateBackground = active ? AppCompatResources.getDrawable(context, R.drawable.bg_label_valid) : AppCompatResources.getDrawable(context, R.drawable.bg_label_invalid);
                dateTextColor = active ? ViewDataBinding.getColorFromResource(this.dateLabel, 2131099751) : ViewDataBinding.getColorFromResource(this.dateLabel, 2131099743);
            } else {
                dateBackground = null;
                loading = null;
                dateTextColor = 0;
            }
            // The type label follows isPasswordVisible in slot 6, bit 0x40.
            long typeFlags = flags & 0x6040L;
            if (typeFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isPasswordVisible;
                if (registryPasswordViewModel != null) {
                    isPasswordVisible = registryPasswordViewModel.isPasswordVisible;
                } else {
                    isPasswordVisible = null;
                }
                this.updateLiveDataRegistration(6, isPasswordVisible);
                if (isPasswordVisible != null) {
                    passwordVisible = isPasswordVisible.getValue();
                } else {
                    passwordVisible = null;
                }
                boolean visible = ViewDataBinding.safeUnbox(passwordVisible);
                if (typeFlags != 0L) {
                    long stateFlag;
                    long colorFlag;
                    if (visible) {
                        stateFlag = flags | 0x100000L;
                        colorFlag = 16777216L;
                    } else {
                        stateFlag = flags | 0x80000L;
                        colorFlag = 8388608L;
                    }
                    flags = stateFlag | colorFlag;
                }
                if (visible) {
                    typeTextColor = ViewDataBinding.getColorFromResource(this.typeLabel, 2131099751);
                } else {
                    typeTextColor = ViewDataBinding.getColorFromResource(this.typeLabel, 2131099743);
                }
                typeBackground = AppCompatResources.getDrawable(this.typeLabel.getContext(), visible ? R.drawable.bg_label_valid : R.drawable.bg_label_invalid);
            } else {
                typeTextColor = 0;
                typeBackground = null;
                passwordVisible = null;
            }
            // errorText in slot 8 is read only as the text to put back into the password input.
            if ((flags & 0x6100L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> errorText;
                if (registryPasswordViewModel != null) {
                    errorText = registryPasswordViewModel.errorText;
                } else {
                    errorText = null;
                }
                this.updateLiveDataRegistration(8, errorText);
                if (errorText != null) {
                    errorValue = errorText.getValue();
                } else {
                    errorValue = null;
                }
            } else {
                errorValue = null;
            }
        } else {
            // With nothing pending in the main mask, every value takes its default. Each view
            // update below is guarded by a mask inside 0x67ff, so none of these defaults reach a
            // view.
            loading = null;
            typeTextColor = 0;
            emailValid = null;
            amountTextColor = 0;
            statusBackground = null;
            titleEmpty = false;
            typeBackground = null;
            dateBackground = null;
            passwordValid = null;
            statusTextColor = 0;
            amountBackground = null;
            passwordVisible = null;
            errorValue = null;
            dateTextColor = 0;
        }
        // The button is enabled only when the title is empty and every chained validation holds.
        boolean emailMatching;
        // isEmailMatching is only read, and slot 5 only re-registered, when the title stage found
        // the title empty.
        if ((flags & 0x10000000000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isEmailMatching;
            if (registryPasswordViewModel != null) {
                isEmailMatching = registryPasswordViewModel.isEmailMatching;
            } else {
                isEmailMatching = null;
            }
            this.updateLiveDataRegistration(5, isEmailMatching);
            emailMatching = ViewDataBinding.safeUnbox(isEmailMatching != null ? isEmailMatching.getValue() : null);
        } else {
            emailMatching = false;
        }
        // Each stage is true only if the previous one was. Example: an empty title leads to
        // reading isEmailMatching; true there leads to isFormValid, then isPasswordMatching, then
        // isCompleted, then isConfirmValid. If all are true, the button is enabled. With the title
        // "abc", emailMatching is forced false, and each later stage is false without its LiveData
        // being read.
        long emailChainFlags = flags & 0x66a3L;
        if (emailChainFlags != 0L) {
            // A failed title stage forces this stage false even when the LiveData was read.
            if (!titleEmpty) {
                emailMatching = false;
            }
            if (emailChainFlags != 0L) {
                if (emailMatching) {
                    flags |= 0x400000L;
                } else {
                    flags |= 0x200000L;
                }
            }
        } else {
            emailMatching = false;
        }
        boolean formValid;
        if ((flags & 0x400000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isFormValid;
            if (registryPasswordViewModel != null) {
                isFormValid = registryPasswordViewModel.isFormValid;
            } else {
                isFormValid = null;
            }
            this.updateLiveDataRegistration(7, isFormValid);
            formValid = ViewDataBinding.safeUnbox(isFormValid != null ? isFormValid.getValue() : null);
        } else {
            formValid = false;
        }
        long formChainFlags = flags & 0x66a3L;
        if (formChainFlags != 0L) {
            // A failed email stage forces the form stage false.
            if (!emailMatching) {
                formValid = false;
            }
            if (formChainFlags != 0L) {
                if (formValid) {
                    flags |= 0x10000000L;
                } else {
                    flags |= 0x8000000L;
                }
            }
        } else {
            formValid = false;
        }
        boolean passwordMatching;
        if ((flags & 0x10000000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isPasswordMatching;
            if (registryPasswordViewModel != null) {
                isPasswordMatching = registryPasswordViewModel.isPasswordMatching;
            } else {
                isPasswordMatching = null;
            }
            this.updateLiveDataRegistration(9, isPasswordMatching);
            passwordMatching = ViewDataBinding.safeUnbox(isPasswordMatching != null ? isPasswordMatching.getValue() : null);
        } else {
            passwordMatching = false;
        }
        long passwordChainFlags = flags & 0x66a3L;
        if (passwordChainFlags != 0L) {
            // A failed form stage forces the password-matching stage false.
            if (!formValid) {
                passwordMatching = false;
            }
            if (passwordChainFlags != 0L) {
                if (passwordMatching) {
                    flags |= 0x4000000000L;
                } else {
                    flags |= 0x2000000000L;
                }
            }
        } else {
            passwordMatching = false;
        }
        boolean completed;
        if ((flags & 0x4000000000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isCompleted;
            if (registryPasswordViewModel != null) {
                isCompleted = registryPasswordViewModel.isCompleted;
            } else {
                isCompleted = null;
            }
            this.updateLiveDataRegistration(10, isCompleted);
            completed = ViewDataBinding.safeUnbox(isCompleted != null ? isCompleted.getValue() : null);
        } else {
            completed = false;
        }
        long completedChainFlags = flags & 0x66a3L;
        if (completedChainFlags != 0L) {
            // A failed password-matching stage forces the completed stage false.
            if (!passwordMatching) {
                completed = false;
            }
            if (completedChainFlags != 0L) {
                if (completed) {
                    flags |= 0x100000000L;
                } else {
                    flags |= 0x80000000L;
                }
            }
        } else {
            completed = false;
        }
        boolean confirmValid;
        if ((flags & 0x100000000L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> isConfirmValid;
            if (registryPasswordViewModel != null) {
                isConfirmValid = registryPasswordViewModel.isConfirmValid;
            } else {
                isConfirmValid = null;
            }
            // isConfirmValid uses slot 0, bit 0x1, and is the last stage of the chain.
            this.updateLiveDataRegistration(0, isConfirmValid);
            confirmValid = ViewDataBinding.safeUnbox(isConfirmValid != null ? isConfirmValid.getValue() : null);
        } else {
            confirmValid = false;
        }
        long enableFlags = flags & 0x66a3L;
        // confirmValid stays false unless a chain bit was pending and the completed stage held.
        if (enableFlags == 0L || !completed) {
            confirmValid = false;
        }
        // Views are written only for the groups whose bits were pending, so unrelated changes
        // leave them untouched.
        if ((flags & 0x6004L) != 0L) {
            com.zennetra.android_app.utils.ImageViewAdapters.setCheckMark(this.statusLabel, passwordValid);
            this.statusLabel.setBackground(statusBackground);
            this.statusLabel.setTextColor(statusTextColor);
        }
        if ((0x6040L & flags) != 0L) {
            com.zennetra.android_app.utils.ImageViewAdapters.setCheckMark(this.typeLabel, passwordVisible);
            this.typeLabel.setBackground(typeBackground);
            this.typeLabel.setTextColor(typeTextColor);
        }
        if ((0x6008L & flags) != 0L) {
            com.zennetra.android_app.utils.ImageViewAdapters.setCheckMark(this.amountLabel, emailValid);
            this.amountLabel.setBackground(amountBackground);
            this.amountLabel.setTextColor(amountTextColor);
        }
        if ((0x6010L & flags) != 0L) {
            com.zennetra.android_app.utils.ImageViewAdapters.setCheckMark(this.dateLabel, loading);
            this.dateLabel.setBackground(dateBackground);
            this.dateLabel.setTextColor(dateTextColor);
        }
        if (enableFlags != 0L) {
            // Runs only when a chain bit was pending, so a pass for a label alone leaves the
            // button's enabled state as it was.
            this.submitButton.setEnabled(confirmValid);
        }
        if ((0x6100L & flags) != 0L) {
            // errorText goes to BindingAdapters.setText for the password input; the watcher
            // carries edits back the other way.
            BindingAdapters.setText(this.passwordInput, errorValue);
        }
        if ((flags & 0x4000L) != 0L) {
            // The inverse listener is handed to setTextWatcher only on a full rebind, not on every
            // value change.
            BindingAdapters.setTextWatcher(this.passwordInput, null, this.nameWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1L, counts as pending.
            long flags = this.dirtyFlags;
            if (flags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16384 is 0x4000. It replaces the pending bits rather than adding to them, and since
            // every mask includes 0x4000, no view group is skipped.
            this.dirtyFlags = 16384L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        androidx.lifecycle.LiveData liveData;
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                if (localFieldId != 6) {
                                    if (localFieldId != 7) {
                                        if (localFieldId != 8) {
                                            if (localFieldId != 9) {
                                                // Ids above 10 are not observed, so they report no
                                                // change.
                                                if (localFieldId != 10) return changed;
                                                liveData = (androidx.lifecycle.LiveData)object;
                                                if (fieldId != 0) return changed;
                                                synchronized (this) {
                                                    this.dirtyFlags |= 0x400L;
                                                    return true;
                                                }
                                            }
                                            liveData = (androidx.lifecycle.LiveData)object;
                                            if (fieldId != 0) return changed;
                                            synchronized (this) {
                                                this.dirtyFlags |= 0x200L;
                                                return true;
                                            }
                                        }
                                        liveData = (androidx.lifecycle.MutableLiveData)object;
                                        if (fieldId != 0) return changed;
                                        synchronized (this) {
                                            this.dirtyFlags |= 0x100L;
                                            return true;
                                        }
                                    }
                                    liveData = (androidx.lifecycle.LiveData)object;
                                    if (fieldId != 0) return changed;
                                    synchronized (this) {
                                        this.dirtyFlags |= 0x80L;
                                        return true;
                                    }
                                }
                                liveData = (androidx.lifecycle.LiveData)object;
                                if (fieldId != 0) return changed;
                                synchronized (this) {
                                    this.dirtyFlags |= 0x40L;
                                    return true;
                                }
                            }
                            liveData = (androidx.lifecycle.LiveData)object;
                            if (fieldId != 0) return changed;
                            synchronized (this) {
                                this.dirtyFlags |= 0x20L;
                                return true;
                            }
                        }
                        liveData = (androidx.lifecycle.LiveData)object;
                        if (fieldId != 0) return changed;
                        synchronized (this) {
                            this.dirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    liveData = (androidx.lifecycle.LiveData)object;
                    if (fieldId != 0) return changed;
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                liveData = (androidx.lifecycle.LiveData)object;
                if (fieldId != 0) return changed;
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            liveData = (androidx.lifecycle.LiveData)object;
            if (fieldId != 0) return changed;
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        liveData = (androidx.lifecycle.LiveData)object;
        if (fieldId != 0) return changed;
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 82 and 79 return true after a String cast, 301 goes to setViewModel, and any other
        // id returns false.
        if (82 == variableId) {
            String value = (String)variable;
        } else if (79 == variableId) {
            String value = (String)variable;
        } else {
            if (301 != variableId) return false;
            this.setViewModel((RegistryPasswordViewModel)variable);
        }
        return true;
    }

    @Override
    public final void setViewModel(RegistryPasswordViewModel registryPasswordViewModel) {
        // Setting 0x2000, which every mask includes, makes the next pass read each LiveData of the
        // new view model and re-register every slot.
        this.viewModel = registryPasswordViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        // Property 301 is the same id setVariable routes to setViewModel.
        this.notifyPropertyChanged(301);
        this.requestRebind();
    }
}
