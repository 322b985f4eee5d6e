/*
 * Binds three strings to a header layout whose views come from the base binding: a footer value, a
 * description and a call line. setVariable stores each string and sets its own dirty bit.
 * executeBindings then takes and clears all bits under the instance lock, copies each changed
 * string into its text view and enables the action button only when all three strings are empty.
 * Bit 8 means a full rebind, and the constructor requests one through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;
import com.zennetra.android_app.utils.TextViewBinder;

public final class AccountFormBinding2 extends ItemHeaderBinding {
    // Under the name this binding uses.
    public final TextView summaryButton;
    // Under the name this binding uses.
    public final TextView summaryDescription;
    // Under the name this binding uses.
    public final TextView summaryFooter;

    /**
     * Maps layout view ids to slots 5 to 16 of the 17-slot array that mapBindings fills; this
     * class reads only slots 0 to 4.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Dirty bits are 1 footer value, 2 description, 4 call line and 8 everything. The field starts
     * at -1, so every bit is set until the constructor's invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.receiptLayout, 5);
        VIEW_INDEXES.put(R.id.referenceTable, 6);
        VIEW_INDEXES.put(R.id.referenceNumberLabel, 7);
        VIEW_INDEXES.put(R.id.referenceNumberDescriptionLabel, 8);
        VIEW_INDEXES.put(R.id.issueCreateMoreLabel, 9);
        VIEW_INDEXES.put(R.id.needHelpLabel, 10);
        VIEW_INDEXES.put(R.id.needHelpDescriptionLabel, 11);
        VIEW_INDEXES.put(R.id.emailLabel, 12);
        VIEW_INDEXES.put(R.id.dateTimeValue, 13);
        VIEW_INDEXES.put(R.id.emailMessageLayout, 14);
        VIEW_INDEXES.put(R.id.emailAddressValue, 15);
        VIEW_INDEXES.put(R.id.emailButton, 16);
    }

    public AccountFormBinding2(DataBindingComponent dataBindingComponent,
                               View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 17, null, VIEW_INDEXES));
    }

    // Maps the layout's views once and hands them to the base binding.
    private AccountFormBinding2(DataBindingComponent dataBindingComponent,
                                View root, Object[] bindings) {
        super(dataBindingComponent, root
                , (AppCompatButton) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.summaryButton = this.titleView;
        this.summaryDescription = this.subtitleView;
        this.summaryFooter = this.footerView;
        ((AppCompatButton) this.actionButton).setTag(null);
        this.summaryButton.setTag(null);
        this.summaryDescription.setTag(null);
        this.summaryFooter.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, which drops earlier single-variable
            // bits; bit 8 alone matches every update mask in executeBindings (0xf, 0xa, 0xc and
            // 9).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id stores its string, ORs in one dirty bit under the lock, notifies listeners
        // of that id and schedules a rebind; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (164 == variableId) {
            this.mFooterValueDescription = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(164);
            requestRebind();
        } else if (162 == variableId) {
            this.mDescription = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(162);
            requestRebind();
        } else if (163 == variableId) {
            this.mCallLineText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(163);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setVariable call made while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String tAudioSubtext = (String) mFooterValueDescription;
        String tAudioText = (String) mDescription;
        String callLineText = (String) mCallLineText;
        long anyDirty = dirtyFlags & 0xfL;
        boolean buttonEnabled = false;
        boolean presetBool;
        if (anyDirty != 0L) {
            // A null call line counts as not empty, so it takes the 0x10 branch and the button
            // stays disabled.
            presetBool = (callLineText != null) ? callLineText.isEmpty() : false;
            if (anyDirty != 0L) {
                if (presetBool) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            presetBool = false;
        }
        boolean callLineAndFooterEmpty;
        // The footer is tested only after the call line was empty. Example: call line "" sets
        // 0x20, then footer "" makes this true, which sets 0x80 below.
        if ((dirtyFlags & 0x20L) != 0L && tAudioSubtext != null) {
            callLineAndFooterEmpty = tAudioSubtext.isEmpty();
        } else {
            callLineAndFooterEmpty = false;
        }
        long anyDirtyAfterCallLine = dirtyFlags & 0xfL;
        if (anyDirtyAfterCallLine != 0L) {
            if (!presetBool) {
                callLineAndFooterEmpty = false;
            }
            if (anyDirtyAfterCallLine != 0L) {
                if (callLineAndFooterEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            callLineAndFooterEmpty = false;
        }
        // The description is read only on the 0x80 branch. With all three strings "" this is true
        // and the button is enabled; "x" or null in any one of them leaves it false.
        boolean descriptionEmpty = (dirtyFlags & 0x80L) != 0L && tAudioText != null ? tAudioText.isEmpty() : false;
        long bindDirty = 0xfL & dirtyFlags;
        // The button is enabled only when call line, footer and description are all empty.
        if (bindDirty != 0L && callLineAndFooterEmpty) {
            buttonEnabled = descriptionEmpty;
        }
        // Runs on every dirty pass, so the button is actively disabled when the condition fails
        // rather than left as it was.
        if (bindDirty != 0L) {
            ((AppCompatButton) this.actionButton).setEnabled(buttonEnabled);
        }
        // Mask 0xa is bits 2 and 8, so the description goes to summaryButton when it changed or on
        // a full rebind; masks 0xc and 9 do the same for the call line and the footer value.
        if ((0xaL & dirtyFlags) != 0L) {
            TextViewBinder.setTextOrHideIfBlank(this.summaryButton, tAudioText);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            TextViewBinder.setTextOrHideIfBlank(this.summaryDescription, callLineText);
        }
        if ((dirtyFlags & 9L) != 0L) {
            TextViewBinder.setTextOrHideIfBlank(this.summaryFooter, tAudioSubtext);
        }
    }
}
