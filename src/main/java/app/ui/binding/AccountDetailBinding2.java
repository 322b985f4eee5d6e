/*
 * Binds an account detail screen: it finds the screen's views and four included sub-layouts, takes
 * values through typed setters or setVariable, and copies them into the views when executeBindings
 * runs. Each setter stores its value, sets its own bit in mDirtyFlags, notifies listeners and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose mask overlaps them. Two LiveData flags of the MovementsSylenoViewModel are
 * observed in slots 0 and 1, and onFieldChange maps slots 2 to 5 to the included bindings.
 * invalidateAll sets bit 0x80000, which is in every mask, so it forces a full pass that also
 * reaches the includes.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.TextBindingAdapter;
import app.payment.MovementsSylenoViewModel;

import com.zennetra.android_app.R;
import com.zennetra.android_app.domain.entities.user.AccountInfo;
import com.zennetra.android_app.utils.TextViewBinder;

public final class AccountDetailBinding2 extends AbstractAccountInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 20 slots must match the count passed to mapBindings. The view in slot 0 holds the
        // two sub-layouts that land in slots 13 and 14. Slot 1 holds the one in slot 11, and slot
        // 2 the one in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0
            , new String[] {"layout_block_by_step", "layout_waiting_clabe"}
            , new int[] {13, 14}
            , new int[] {R.layout.layout_block_by_step,
                R.layout.layout_waiting_clabe});
        sIncludes.setIncludes(1
            , new String[] {"section_topnav_invest"}
            , new int[] {11}
            , new int[] {R.layout.section_topnav_invest});
        sIncludes.setIncludes(2
            , new String[] {"section_graph_syleno"}
            , new int[] {12}
            , new int[] {R.layout.section_graph_syleno});
        // These views are found by id rather than by tag and land in slots 15 to 19. The
        // constructor keeps slots 17 and 18 and holds no reference to the other three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 15);
        sViewsWithIds.put(R.id.card_pending_amount, 16);
        sViewsWithIds.put(R.id.disable, 17);
        sViewsWithIds.put(R.id.title_card_amount, 18);
        sViewsWithIds.put(R.id.title_pending_amount, 19);
    }

    // views
    @NonNull
    public final TextView balanceLabel;

    @NonNull
    public final TextView rateLabel;

    @NonNull
    public final TextView pendingBalance;

    @NonNull
    public final TextView pendingRate;
    // dirty flags
    public long mDirtyFlags = -1;

    /**
     * Walks the view tree under root to fill 20 slots from the layout tags, sIncludes and
     * sViewsWithIds, then passes the array to the private constructor.
     */
    public AccountDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private AccountDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 1, 17, 14, 11, 12, 13, 4, 5, 3, 10 and 18 in the order of its
        // own parameters. A change to the layout's slots or to that parameter list must be made in
        // both places, and a slot holding another view type fails the cast with
        // ClassCastException.
        super(bindingComponent, root, ((ConstraintLayout) bindings[1]), ((Button) bindings[17]), ((ButtonBinding) bindings[14]), ((DetailBinding) bindings[11]), ((ChartCardBinding) bindings[12]), ((ToggleButtonBinding) bindings[13]), ((TextView) bindings[4]), ((TextView) bindings[5]), ((TextView) bindings[3]), ((CardView) bindings[10]), ((Button) bindings[18]));
        // The tags were needed only to locate views during mapBindings, so each kept view's tag is
        // cleared.
        this.contentLayout.setTag(null);
        // Marks each include as contained in this binding, so its rebinds are run through this
        // binding rather than on their own.
        setContainedBinding(this.topNav);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.balanceLabel = (TextView) bindings[6];
        this.balanceLabel.setTag(null);
        this.rateLabel = (TextView) bindings[7];
        this.rateLabel.setTag(null);
        this.pendingBalance = (TextView) bindings[8];
        this.pendingBalance.setTag(null);
        this.pendingRate = (TextView) bindings[9];
        this.pendingRate.setTag(null);
        setContainedBinding(this.waitingClabe);
        setContainedBinding(this.graph);
        setContainedBinding(this.blockByStep);
        this.noteText.setTag(null);
        this.nameText.setTag(null);
        this.pendingRateText.setTag(null);
        this.movementsCard.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mDirtyFlags starts at -1 (every bit set) until this call replaces it with 0x80000 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Assigns 0x80000 rather than OR-ing it in, which is enough because that bit is in every mask
     * in executeBindings. The includes are invalidated too, so the next pass redraws them.
     * requestRebind schedules the pass instead of running it now.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        topNav.invalidateAll();
        graph.invalidateAll();
        blockByStep.invalidateAll();
        waitingClabe.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any of its four includes still has unapplied changes. The lock is
     * held only while this binding's own mask is read.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNav.hasPendingBindings()) {
            return true;
        }
        if (graph.hasPendingBindings()) {
            return true;
        }
        if (blockByStep.hasPendingBindings()) {
            return true;
        }
        if (waitingClabe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * list, so callers can tell the variable was not taken. The value must match the id's type or
     * the cast throws ClassCastException. Status (217) and enabled (156) are unboxed, so a null
     * value for either throws NullPointerException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setPendingRate((String) variable);
        }
        else if (277 == variableId) {
            setName((String) variable);
        }
        else if (217 == variableId) {
            setStatus((Integer) variable);
        }
        else if (207 == variableId) {
            setEmail((String) variable);
        }
        else if (135 == variableId) {
            ((Boolean) variable).booleanValue();
        }
        else if (57 == variableId) {
            String accountId = (String) variable;
        }
        else if (124 == variableId) {
            ((Double) variable).doubleValue();
        }
        else if (2 == variableId) {
            setAccountInfo((AccountInfo) variable);
        }
        else if (187 == variableId) {
            setPendingBalance((Double) variable);
        }
        else if (18 == variableId) {
            setNote((String) variable);
        }
        else if (58 == variableId) {
            String phone = (String) variable;
        }
        else if (301 == variableId) {
            setAccountType((MovementsSylenoViewModel) variable);
        }
        else if (156 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs the same four steps: store the value, set its bit under the lock, notify
     * the property id, and request a rebind. The bits are pendingRate 0x40, name 0x80, status
     * 0x100, email 0x200, accountInfo 0x2000, pendingBalance 0x4000, note 0x8000, accountType
     * 0x20000 and enabled 0x40000.
     */
    @Override
    public final void setPendingRate(@Nullable String pendingRate) {
        this.mPendingRate = pendingRate;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public final void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public final void setStatus(int status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public final void setEmail(@Nullable String email) {
        this.mEmail = email;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public final void setAccountId(@Nullable String accountId) {
    }
    @Override
    public final void setBalance() {
    }
    /**
     * One bit covers the pending balance, the last rate and the movements card together, since all
     * three are read from this one object.
     */
    @Override
    public final void setAccountInfo(@Nullable AccountInfo accountInfo) {
        this.mAccountInfo = accountInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setPendingBalance(@Nullable Double pendingBalance) {
        this.mPendingBalance = pendingBalance;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    @Override
    public final void setNote(@Nullable String note) {
        this.mNote = note;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is in both LiveData masks. On the next pass, a new view model therefore moves
     * the observers in slots 0 and 1 to its own userBlocked and depositRequired.
     */
    @Override
    public final void setAccountType(@Nullable MovementsSylenoViewModel accountType) {
        this.mAccountType = accountType;
        // The screen's view model, which the screens also read back through the binding.
        this.viewModel = accountType;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * Passes the owner down to each include too, so LiveData they observe follows the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topNav.setLifecycleOwner(lifecycleOwner);
        graph.setLifecycleOwner(lifecycleOwner);
        blockByStep.setLifecycleOwner(lifecycleOwner);
        waitingClabe.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. Slots 0 and 1 are the view model's LiveData flags,
     * and slots 2 to 5 are the includes. Returning true makes the framework schedule a rebind; an
     * unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountTypeErrorMessage((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeAccountTypeSuccessMessage((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeWaitingClabe((DetailBinding) object, fieldId);
            case 3 :
                return onChangeTopNav((ButtonBinding) object, fieldId);
            case 4 :
                return onChangeGraph((ChartCardBinding) object, fieldId);
            case 5 :
                return onChangeBlockByStep((ToggleButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole object, sets the slot's bit: 0x1 here, and 0x2 to
     * 0x20 in the handlers below. Other field ids are ignored and return false.
     */
    private boolean onChangeAccountTypeErrorMessage(LiveData<?> accountTypeErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountTypeSuccessMessage(LiveData<?> accountTypeSuccessMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWaitingClabe(DetailBinding waitingClabe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopNav(ButtonBinding topNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGraph(ChartCardBinding graph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockByStep(ToggleButtonBinding blockByStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and clears it in one locked step, so a setter running during the pass sets a
     * fresh bit and schedules another pass instead of being lost. Fields are read into locals
     * once, so every view in this pass sees the same values.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pendingRate = mPendingRate;
        String name = mName;
        int status = mStatus;
        String email = mEmail;
        AccountInfo accountInfo = mAccountInfo;
        Double pendingBalance = mPendingBalance;
        String note = mNote;
        MovementsSylenoViewModel accountType = mAccountType;
        boolean enabled = mEnabled;
        // 0x82000 is the accountInfo bit plus the full-refresh bit.
        long accountInfoDirty = dirtyFlags & 0x82000L;
        String accountInfoLast_rate;
        int accountInfoHasMovementsViewVISIBLEViewGONE;
        Double accountInfoBalance_pending;

        if (accountInfoDirty != 0) {
            Boolean accountInfoHas_movements;
            // A null accountInfo leaves all three values null. safeUnbox turns the null
            // has_movements into false, so the movements card is hidden, and the two text views
            // receive null.
            if (accountInfo != null) {
                accountInfoHas_movements = accountInfo.getHas_movements();
                accountInfoBalance_pending = accountInfo.getBalance_pending();
                accountInfoLast_rate = accountInfo.getLast_rate();
            } else {
                accountInfoLast_rate = null;
                accountInfoHas_movements = null;
                accountInfoBalance_pending = null;
            }
            boolean accountInfoHas_movementsBooleanUnbox = ViewDataBinding.safeUnbox(accountInfoHas_movements);
            if (accountInfoDirty != 0) {
                dirtyFlags |= accountInfoHas_movementsBooleanUnbox ? 0x2000000L : 0x1000000L;
            }
            // Example: has_movements true gives View.VISIBLE, while false or null gives View.GONE.
            accountInfoHasMovementsViewVISIBLEViewGONE = accountInfoHas_movementsBooleanUnbox ? View.VISIBLE : View.GONE;
        } else {
            // These 0 and null placeholders are never applied, because the views using them are
            // updated only under the same 0x82000 mask.
            accountInfoHasMovementsViewVISIBLEViewGONE = 0;
            accountInfoLast_rate = null;
            accountInfoBalance_pending = null;
        }

        boolean accountTypeErrorMessageValue;
        boolean accountTypeSuccessMessageValue;
        // 0xa0003 covers the two LiveData bits, the view model bit and the full refresh. Each flag
        // then has its own mask, so a change in one does not re-read the other.
        if ((dirtyFlags & 0xa0003L) != 0) {
            if ((dirtyFlags & 0xa0001L) != 0) {
                MutableLiveData<Boolean> accountTypeErrorMessage;
                if (accountType != null) {
                    accountTypeErrorMessage = accountType.userBlocked;
                } else {
                    accountTypeErrorMessage = null;
                }
                // Re-registering slot 0 on each such pass moves the observer to the current view
                // model's userBlocked, or drops it when the view model is null. A null value
                // unboxes to false.
                updateLiveDataRegistration(0, accountTypeErrorMessage);
                accountTypeErrorMessageValue = ViewDataBinding.safeUnbox(accountTypeErrorMessage != null ? accountTypeErrorMessage.getValue() : null);
            } else {
                accountTypeErrorMessageValue = false;
            }
            if ((dirtyFlags & 0xa0002L) != 0) {
                MutableLiveData<Boolean> accountTypeSuccessMessage;
                if (accountType != null) {
                    accountTypeSuccessMessage = accountType.depositRequired;
                } else {
                    accountTypeSuccessMessage = null;
                }
                // The same applies to slot 1 and depositRequired, whose value later shows or hides
                // the waitingClabe include.
                updateLiveDataRegistration(1, accountTypeSuccessMessage);
                accountTypeSuccessMessageValue = ViewDataBinding.safeUnbox(accountTypeSuccessMessage != null ? accountTypeSuccessMessage.getValue() : null);
            } else {
                accountTypeSuccessMessageValue = false;
            }
        } else {
            accountTypeErrorMessageValue = false;
            accountTypeSuccessMessageValue = false;
        }

        // 0xc0000 is the enabled bit plus the full refresh.
        long enabledDirty = dirtyFlags & 0xc0000L;
        int enabledViewGONEViewVISIBLE;
        String balanceTitle;
        int enabledViewVISIBLEViewGONE;
        if (enabledDirty != 0) {
            if (enabledDirty != 0) {
                if (enabled) {
                    dirtyFlags |= 0x200000L | 0x800000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x100000L | 0x400000L | 0x4000000L;
                }
            }
            // balance title string resource, chosen by the enabled state
            Resources resources;
            int titleId;
            if (enabled) {
                resources = this.balanceLabel.getResources();
                titleId = 2132018908;
            } else {
                resources = this.balanceLabel.getResources();
                titleId = 2132018907;
            }
            balanceTitle = resources.getString(titleId);
            // Example: enabled true hides the pendingBalance and nameText views and shows
            // pendingRate; enabled false swaps all three.
            enabledViewGONEViewVISIBLE = enabled ? View.GONE : View.VISIBLE;
            enabledViewVISIBLEViewGONE = enabled ? View.VISIBLE : View.GONE;
        } else {
            enabledViewVISIBLEViewGONE = 0;
            balanceTitle = null;
            enabledViewGONEViewVISIBLE = 0;
        }

        // Only values whose bits are set are pushed. A pass started by setName alone (0x80)
        // therefore touches nameText and no other view of this layout.
        if ((dirtyFlags & 0x80200L) != 0) {
            this.topNav.setEmail(email);
        }
        if ((dirtyFlags & 0x80100L) != 0) {
            this.topNav.setStatus(status);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            TextBindingAdapter.setText(this.balanceLabel, balanceTitle);
            this.pendingBalance.setVisibility(enabledViewGONEViewVISIBLE);
            this.pendingRate.setVisibility(enabledViewVISIBLEViewGONE);
            this.nameText.setVisibility(enabledViewGONEViewVISIBLE);
        }
        // rateLabel shows the pendingBalance variable, while the pendingBalance view below shows
        // accountInfo's balance_pending.
        if ((dirtyFlags & 0x84000L) != 0) {
            TextViewBinder.setAmount(this.rateLabel, pendingBalance);
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            TextViewBinder.setAmount(this.pendingBalance, accountInfoBalance_pending);
            TextBindingAdapter.setText(this.pendingRate, accountInfoLast_rate);
            this.movementsCard.setVisibility(accountInfoHasMovementsViewVISIBLEViewGONE);
        }
        // The waitingClabe include is shown when depositRequired is true, and blockByStep when
        // userBlocked is true.
        if ((dirtyFlags & 0xa0002L) != 0) {
            this.waitingClabe.setVisible(accountTypeSuccessMessageValue);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            this.blockByStep.setVisible(accountTypeErrorMessageValue);
        }
        if ((dirtyFlags & 0x88000L) != 0) {
            TextBindingAdapter.setText(this.noteText, note);
        }
        if ((dirtyFlags & 0x80080L) != 0) {
            TextBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            TextBindingAdapter.setText(this.pendingRateText, pendingRate);
        }
        // The includes are flushed last in the same pass, so their own pending changes are applied
        // together with this layout's.
        executeBindingsOn(this.topNav);
        executeBindingsOn(this.graph);
        executeBindingsOn(this.blockByStep);
        executeBindingsOn(this.waitingClabe);
    }


    // The account info values that this layout does not show: they are kept in the base's fields.
    @Override
    public final void setAccNum(@Nullable String accNum) {
        this.accNum = accNum;
    }

    @Override
    public final void setCurrency(@Nullable String currency) {
        this.currency = currency;
    }

    /**
     * Unlike setAccountType, this sets no dirty bit and leaves mAccountType as it was, so the
     * LiveData observers stay on the previous view model.
     */
    @Override
    public final void setViewModel(@Nullable MovementsSylenoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void setTypeText(@Nullable String typeText) {
        this.typeText = typeText;
    }

    /**
     * The description is shown through setName, so it goes to nameText and replaces any name set
     * before.
     */
    @Override
    public final void setDescription(@Nullable String description) {
        setName(description);
    }

    /**
     * Forces a full rebind of this layout and of its four includes.
     */
    @Override
    public final void refresh() {
        invalidateAll();
    }

    @Override
    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final void setAmount(@Nullable Double amount) {
        this.amount = amount;
    }
}
