/*
 * Binds three nullable strings onto three text views and enables an action button, all inside a
 * scroll view. setVariable stores a string in the inherited pendingData, extraView or extraView2
 * field, sets one dirty bit and calls requestRebind. executeBindings later takes the dirty bits
 * under the lock and refreshes only the views whose source changed. Whenever any bit is set, it
 * also recomputes the button's enabled state from all three strings.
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

public final class AccountFormBinding3 extends ItemHeaderBinding {
    // Under the name this binding uses.
    public final TextView titleText;
    // Under the name this binding uses.
    public final TextView subtitleText;
    // Under the name this binding uses.
    public final TextView footerText;

    /**
     * Dirty bits: 1 is pendingData, 2 is extraView, 4 is extraView2 and 8 is a full rebind.
     */
    public long dirtyFlags;

    /**
     * Maps layout ids to slots 5 to 16 of the 17-entry array that mapBindings fills. Slots 0 to 4
     * hold the root scroll view, the three text views and the button passed to the superclass.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.add_account_button, 5);
        viewIdToIndex.put(R.id.add_account_policy, 6);
        viewIdToIndex.put(R.id.add_account_title, 7);
        viewIdToIndex.put(R.id.ac_username, 8);
        viewIdToIndex.put(R.id.add_account_message, 9);
        viewIdToIndex.put(R.id.ac_password, 10);
        viewIdToIndex.put(R.id.add_account_name, 11);
        viewIdToIndex.put(R.id.ac_title, 12);
        viewIdToIndex.put(R.id.add_account_info, 13);
        viewIdToIndex.put(R.id.add_account_name_label, 14);
        viewIdToIndex.put(R.id.add_account_message_label, 15);
        viewIdToIndex.put(R.id.add_account_title_label, 16);
    }

    public AccountFormBinding3(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 17, null, viewIdToIndex));
    }

    private AccountFormBinding3(DataBindingComponent bindings, View root, Object[] views) {

        super(bindings, root, (AppCompatButton) views[4], (TextView) views[1], (TextView) views[3], (TextView) views[2], 0);

        this.titleText = this.titleView;

        this.subtitleText = this.subtitleView;

        this.footerText = this.footerView;

        // All bits are set here, but invalidateAll() below replaces them with 8.
        this.dirtyFlags = -1L;

        ((AppCompatButton) this.actionButton).setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        this.footerText.setTag(null);

        ((NestedScrollView) views[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and zeroing the bits in one synchronized block means a setter that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String pending = (String) this.pendingData;
        String extra = (String) this.extraView;
        String extra2 = (String) this.extraView2;
        // Any dirty bit forces the button state to be recomputed, because it depends on all three
        // strings. Bits 16 to 128 are set only on this local copy and are never stored back.
        long changedFlags = flags & 15L;
        boolean enabled = false;
        boolean extra2Empty;
        if (changedFlags != 0L) {
            // A null extraView2 counts as not empty, so it keeps the button disabled, and
            // extraView is then never tested.
            if (extra2 != null) {
                extra2Empty = extra2.isEmpty();
            } else {
                extra2Empty = false;
            }
            if (changedFlags != 0L) {
                if (extra2Empty) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }
        } else {
            extra2Empty = false;
        }

        boolean bothEmpty;
        if ((flags & 32L) != 0L && extra != null) {
            bothEmpty = extra.isEmpty();
        } else {
            bothEmpty = false;
        }

        long checkFlags = flags & 15L;
        if (checkFlags != 0L) {
            if (!extra2Empty) {
                bothEmpty = false;
            }
            if (checkFlags != 0L) {
                if (bothEmpty) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }
        } else {
            bothEmpty = false;
        }

        // pendingData is tested only after both other strings were empty, which sets bit 128.
        // Example: all three "" gives enabled true, but pendingData "a" or null leaves it false.
        boolean pendingEmpty = (flags & 128L) != 0L && pending != null ? pending.isEmpty() : false;
        long enableFlags = 15L & flags;
        // The button is enabled only while all three texts are empty.
        if (enableFlags != 0L && bothEmpty) {
            enabled = pendingEmpty;
        }

        if (enableFlags != 0L) {
            ((AppCompatButton) this.actionButton).setEnabled(enabled);
        }

        // Mask 10 is bit 2 or the full-rebind bit 8, so extraView reaches titleText only when it
        // changed or everything is rebound. Masks 9 and 12 below pair pendingData and extraView2
        // with bit 8 the same way.
        if ((10L & flags) != 0L) {
            TextViewBinder.setTextOrHideIfBlank(this.titleText, extra);
        }

        if ((9L & flags) != 0L) {
            TextViewBinder.setTextOrHideIfBlank(this.subtitleText, pending);
        }

        if ((12L & flags) != 0L) {
            TextViewBinder.setTextOrHideIfBlank(this.footerText, extra2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPending;
            if (this.dirtyFlags != 0L) {
                hasPending = true;
            } else {
                hasPending = false;
            }
            return hasPending;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (162 == variableId) {
            this.pendingData = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(162);
            this.requestRebind();
        } else if (161 == variableId) {
            this.extraView = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(161);
            this.requestRebind();
        } else {
            if (163 != variableId) {
                return false;
            }
            this.extraView2 = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(163);
            this.requestRebind();
        }

        return true;
    }
}
