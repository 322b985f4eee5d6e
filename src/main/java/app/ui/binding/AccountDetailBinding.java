/*
 * Binds an account screen. Most setters store a value into an inherited field, raise a bit in
 * mDirtyFlags under the object's lock and schedule a rebind. executeBindings() later copies and
 * clears those bits and rewrites only the views whose masks match. Two LiveData values of the view
 * model and three included layouts feed the same flag word through onFieldChange(). The included
 * bindings are invalidated, executed, checked for pending work and given the lifecycle owner along
 * with this one. Several setters write into fields named differently from themselves: phone into
 * reference, name into currency, subtitle into date, verified into collapsed and enabled into
 * editable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.user.AccountInfo;
import com.zennetra.android_app.utils.TextViewBinder;

import app.payment.MovementsSylenoViewModel;

/**
 * Flag bits: 1 and 2 follow the view model's userBlocked and signatureRequired data, and 4, 8 and
 * 16 the included bindings. 32 is date, 64 reference, 4096 account, 8192 balance, 16384 currency,
 * 32768 collapsed, 131072 view model and 262144 editable. 524288 is the full refresh set by invalidateAll().
 */
public final class AccountDetailBinding extends AccountBinding {
    // Under the name this binding uses.
    public final ButtonBinding logOutButton;
    // Under the name this binding uses.
    public final ChartCardBinding financesDetail;
    // Under the name this binding uses.
    public final ToggleButtonBinding changePhone;
    // Under the name this binding uses.
    public final TextView titleView;
    // Under the name this binding uses.
    public final TextView subtitleView;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Slots 5 to 8 become these four text views. executeBindings() writes into them the balance
     * label string, the balance amount, the pending amount and the last rate, and sets the
     * visibility of the last two.
     */
    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final TextView balanceValue;

    @NonNull
    public final TextView rateLabel;

    @NonNull
    public final TextView rateValue;
    /**
     * Setters, hasPendingBindings() and executeBindings() touch this inside synchronized(this), so
     * a setter's bit and the copy-and-clear at the start of a pass never interleave.
     */
    public long mDirtyFlags;

    static {
        // Holds 22 slots. Layout index 0 includes two layouts bound at slots 10 and 11, and index
        // 1 includes one at slot 9; the constructor later casts these to the included binding
        // types.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_block_by_step", "layout_waiting_clabe"}, new int[]{10, 11}, new int[]{R.layout.layout_block_by_step, R.layout.layout_waiting_clabe});
        includedLayouts.setIncludes(1, new String[]{"section_graph_syleno"}, new int[]{9}, new int[]{R.layout.section_graph_syleno});
        // The views with these ids land in slots 12 to 21. Slots 2 to 8 are the views the
        // constructor casts to TextView.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.move_layout, 12);
        sViewsWithIds.put(R.id.change_date, 13);
        sViewsWithIds.put(R.id.professional_data_card, 14);
        sViewsWithIds.put(R.id.professional_data_title, 15);
        sViewsWithIds.put(R.id.edit_professional_data, 16);
        sViewsWithIds.put(R.id.professional_data_information, 17);
        sViewsWithIds.put(R.id.rec_list_edit_account, 18);
        sViewsWithIds.put(R.id.recover_linking_account, 19);
        sViewsWithIds.put(R.id.change_phone, 20);
        sViewsWithIds.put(R.id.log_out, 21);
    }

    public AccountDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills a 22-slot array, using the include
        // and id tables built in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private AccountDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives slots 20, 16, 11, 9, 19, 10, 3, 4, 2 and 17 in its own parameter
        // order. A slot whose view has another type fails here with a ClassCastException.
        super(bindingComponent, view, (Button) bindings[20], (Button) bindings[16], (ButtonBinding) bindings[11], (ChartCardBinding) bindings[9], (RecyclerView) bindings[19], (ToggleButtonBinding) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (Button) bindings[17]);
        // The five public aliases point at the superclass fields just filled, so both names reach
        // the same objects.
        this.logOutButton = this.headerView;
        this.financesDetail = this.footerView;
        this.changePhone = this.emptyView;
        this.titleView = this.titleText;
        this.subtitleView = this.subtitleText;
        // All bits stay set until invalidateAll() at the end narrows them to the full-refresh bit.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The binding tags placed in the layout are cleared once each view has been mapped.
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        constraintLayout2.setTag(null);
        TextView textView = (TextView) bindings[5];
        this.balanceLabel = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.balanceValue = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[7];
        this.rateLabel = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[8];
        this.rateValue = textView4;
        textView4.setTag(null);
        // Included layouts get this binding as their container.
        ViewDataBinding buttonInclude = this.logOutButton;
        if (buttonInclude != null) {
            setContainedBinding(buttonInclude);
        }
        ViewDataBinding chartInclude = this.financesDetail;
        if (chartInclude != null) {
            setContainedBinding(chartInclude);
        }
        ViewDataBinding toggleInclude = this.changePhone;
        if (toggleInclude != null) {
            setContainedBinding(toggleInclude);
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusText.setTag(null);
        // Tagging the root with the dataBinding id lets DataBindingUtil.getBinding() find this
        // object from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setBalance(@Nullable Double balance) {
        this.balance = balance;
        synchronized (this) {
            // 8192 is the balance bit; 187 is the id setVariable routes to this setter.
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    /**
     * Accepted for the superclass contract but ignored: nothing is stored, flagged or rebound.
     */
    @Override
    public void setEmail(@Nullable String str) {
    }

    /**
     * Accepted but ignored: the page index is neither stored nor flagged.
     */
    @Override
    public void setPageIndex(int pageIndex) {
    }

    @Override
    public void setPhone(@Nullable String str) {
        // Stored into reference, which executeBindings() writes to subtitleView under bit 64.
        this.reference = str;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // 277 is the id that setVariable() routes to setPhone().
        notifyPropertyChanged(277);
        requestRebind();
    }

    @Override
    public void setPaymentMethod(@Nullable MovementsSylenoViewModel movementsSylenoViewModel) {
        // Bit 131072 is in the masks 655361 and 655362, so the next pass re-registers both
        // LiveData objects of the new view model and rereads their values. A null view model makes
        // both values read as false.
        this.viewModel = movementsSylenoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(301);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during the rest of
        // this pass raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The bound values are read once into locals, and the views are written from this snapshot
        // even if a setter changes a field mid-pass.
        String date = this.date;
        String reference = this.reference;
        AccountInfo accountInfo = this.account;
        Double balance = this.balance;
        String currency = this.currency;
        boolean collapsed = this.collapsed;
        MovementsSylenoViewModel movementsSylenoViewModel = this.viewModel;
        boolean editable = this.editable;
        Double balance_pending;
        String last_rate;
        // 528384 is 524288 plus 4096, so account data is read on a full refresh or after
        // setAccountInfo(). With a null account both values stay null, and the pending amount and
        // last rate views are set from null.
        if ((dirtyFlags & 528384) != 0 && accountInfo != null) {
            balance_pending = accountInfo.getBalance_pending();
            last_rate = accountInfo.getLast_rate();
        } else {
            last_rate = null;
            balance_pending = null;
        }
        boolean userBlocked;
        boolean signatureRequired;
        // 655363 is the full-refresh bit, the view-model bit 131072 and bits 1 and 2. The inner
        // masks split it so that a change to one LiveData rereads only that value. For example,
        // flags of 1 pass 655361 but not 655362, so signatureRequired stays false and its view is
        // not touched.
        if ((dirtyFlags & 655363) != 0) {
            if ((dirtyFlags & 655361) != 0) {
                MutableLiveData<Boolean> userBlockedData = movementsSylenoViewModel != null ? movementsSylenoViewModel.userBlocked : null;
                // Local field ids 0 and 1 here are the ones onFieldChange turns into bits 1 and 2.
                updateLiveDataRegistration(0, userBlockedData);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                userBlocked = ViewDataBinding.safeUnbox(userBlockedData != null ? userBlockedData.getValue() : null);
            } else {
                userBlocked = false;
            }
            if ((dirtyFlags & 655362) != 0) {
                MutableLiveData<Boolean> signatureRequiredData = movementsSylenoViewModel != null ? movementsSylenoViewModel.signatureRequired : null;
                updateLiveDataRegistration(1, signatureRequiredData);
                signatureRequired = ViewDataBinding.safeUnbox(signatureRequiredData != null ? signatureRequiredData.getValue() : null);
            } else {
                signatureRequired = false;
            }
        } else {
            signatureRequired = false;
            userBlocked = false;
        }
        long editableFlags = dirtyFlags & 819200;
        if (editableFlags != 0 && editableFlags != 0) {
            dirtyFlags |= editable ? 33554432L : 16777216L;
        }
        long stateFlags = dirtyFlags & 819200;
        int rateLabelVisibility;
        int rateValueVisibility;
        String balanceLabelText;
        // 819200 is 524288 plus editable 262144 plus collapsed 32768. With editable true and
        // collapsed false, collapsed becomes true: the rate label is hidden (8, View.GONE), the
        // rate value is shown (0, View.VISIBLE) and the label reads account_pending_balance. With
        // both false, the visibilities swap and account_current_balance is used.
        if (stateFlags != 0) {
            if (editable) {
                collapsed = true;
            }
            if (stateFlags != 0) {
                dirtyFlags = collapsed ? dirtyFlags | 2097152L | 8388608L | 134217728L : dirtyFlags | 1048576L | 4194304L | 67108864L;
            }
            rateLabelVisibility = collapsed ? 8 : 0;
            rateValueVisibility = collapsed ? 0 : 8;
            balanceLabelText = this.balanceLabel.getResources().getString(collapsed ? R.string.account_pending_balance : R.string.account_current_balance);
        } else {
            // When none of these bits is set, the defaults are assigned but the guard below skips
            // writing them.
            balanceLabelText = null;
            rateValueVisibility = 0;
            rateLabelVisibility = 0;
        }
        if ((dirtyFlags & 819200) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceLabel, balanceLabelText);
            this.rateLabel.setVisibility(rateLabelVisibility);
            this.rateValue.setVisibility(rateValueVisibility);
            // subtitleView takes the same visibility as the rate label.
            this.subtitleView.setVisibility(rateLabelVisibility);
        }
        // 532480 is 524288 plus the balance bit 8192. setAmount receives the Double from the
        // snapshot as it is, including null.
        if ((dirtyFlags & 532480) != 0) {
            TextViewBinder.setAmount(this.balanceValue, balance);
        }
        if ((dirtyFlags & 528384) != 0) {
            // The rate label receives the account's pending balance as an amount, and the rate
            // value receives its last rate string.
            TextViewBinder.setAmount(this.rateLabel, balance_pending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateValue, last_rate);
        }
        // These two writes run on a full refresh, on the view-model bit, or on their own LiveData
        // bit: 2 for signatureRequired and 1 for userBlocked.
        if ((dirtyFlags & 655362) != 0) {
            this.logOutButton.setEnabled(signatureRequired);
        }
        if ((dirtyFlags & 655361) != 0) {
            this.changePhone.setChecked(userBlocked);
        }
        // 540672 is 524288 plus 16384 (setName), 524352 adds 64 (setPhone) and 524320 adds 32
        // (setSubtitle).
        if ((dirtyFlags & 540672) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, currency);
        }
        if ((dirtyFlags & 524352) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, reference);
        }
        if ((dirtyFlags & 524320) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, date);
        }
        // The included bindings run after this binding's own views, each applying its own pending
        // flags.
        executeBindingsOn(this.financesDetail);
        executeBindingsOn(this.changePhone);
        executeBindingsOn(this.logOutButton);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock, then each included binding in turn;
        // the first one with pending work makes the result true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.financesDetail.hasPendingBindings()) {
            return true;
        }
        if (this.changePhone.hasPendingBindings()) {
            return true;
        }
        if (this.logOutButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set. Every mask in executeBindings() contains it, so each view is
            // rewritten.
            this.mDirtyFlags = 524288;
        }
        // Included bindings are reset as well, before requestRebind().
        this.financesDetail.invalidateAll();
        this.changePhone.invalidateAll();
        this.logOutButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local ids 0 and 1 are the LiveData slots registered in executeBindings(), and 2 to 4 are
        // the included bindings. Only fieldId 0 raises a bit, and returning true tells the base
        // class to schedule a rebind. Any other id returns false with no change.
        switch (localFieldId) {
            case 0: {
                LiveData userBlockedData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData signatureRequiredData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ButtonBinding buttonBinding = (ButtonBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ChartCardBinding chartCardBinding = (ChartCardBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ToggleButtonBinding toggleButtonBinding = (ToggleButtonBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that LiveData observed by the included bindings follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.financesDetail.setLifecycleOwner(lifecycleOwner);
        this.changePhone.setLifecycleOwner(lifecycleOwner);
        this.logOutButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Variables not bound in this layout are only type-checked.
        if (126 == variableId) {
            // Each branch casts obj to the setter's type, so a value of another type throws
            // ClassCastException. Where a branch unboxes (ids 217, 135, 124, 131 and 156), null
            // throws NullPointerException.
            setSubtitle((String) obj);
        } else if (277 == variableId) {
            setPhone((String) obj);
        } else if (217 == variableId) {
            ((Integer) obj).intValue();
        } else if (207 == variableId) {
            String value = (String) obj;
        } else if (135 == variableId) {
            ((Boolean) obj).booleanValue();
        } else if (57 == variableId) {
            String value = (String) obj;
        } else if (124 == variableId) {
            ((Double) obj).doubleValue();
        } else if (2 == variableId) {
            setAccountInfo((AccountInfo) obj);
        } else if (187 == variableId) {
            setBalance((Double) obj);
        } else if (18 == variableId) {
            setName((String) obj);
        } else if (131 == variableId) {
            setVerified(((Boolean) obj).booleanValue());
        } else if (58 == variableId) {
            String value = (String) obj;
        } else if (301 == variableId) {
            setPaymentMethod((MovementsSylenoViewModel) obj);
        } else {
            // Id 156 is checked last. Any id not listed returns false and leaves every field
            // unchanged.
            if (156 != variableId) {
                return false;
            }
            setEnabled(((Boolean) obj).booleanValue());
        }
        return true;
    }

    @Override
    public void setAccountInfo(@Nullable AccountInfo accountInfo) {
        // Bit 4096 makes the next pass reread balance_pending and last_rate from this object.
        this.account = accountInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        // Id 2 matches the setVariable branch that calls this setter.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setName(@Nullable String str) {
        // Stored into currency, which executeBindings() writes to titleView under bit 16384.
        this.currency = str;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Accepted but ignored; the title is neither stored nor flagged.
     */
    @Override
    public void setTitle(@Nullable String str) {
    }

    @Override
    public void setSubtitle(@Nullable String str) {
        // Stored into date, which executeBindings() writes to statusText under bit 32.
        this.date = str;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    @Override
    public void setVerified(boolean verified) {
        // verified is stored as collapsed. While editable is false, it alone chooses between the
        // pending-balance and current-balance layouts.
        this.collapsed = verified;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    /**
     * Does nothing here.
     */
    @Override
    public void refreshState() {
    }

    @Override
    public void setEnabled(boolean enabled) {
        // editable also forces the collapsed layout in executeBindings().
        this.editable = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }
}
