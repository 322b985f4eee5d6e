/*
 * Binds a trade detail screen. Five values (subtitle, name, hint, enabled, amount) are stored by
 * setters with one dirty bit each, and executeBindings writes them into views when their bit or
 * the full-refresh bit 0x20 is set. Three views kept by the parent are also exposed as statusView,
 * symbolView and changeView. The amount, name, hint and subtitle go to views whose names differ
 * from the values. The enabled flag chooses both a status string and whether priceView is visible.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.zennetra.android_app.utils.TextViewBinder;

import io.intercom.android.R;

public final class TradeDetailsBinding extends ToolbarDetailBinding  {
    // Under the name this binding uses.
    public final TextView statusView;
    // Under the name this binding uses.
    public final TextView symbolView;
    // Under the name this binding uses.
    public final TextView changeView;

    /**
     * Slots 8–12 come from this id table and slots 0–7 are tagged views, which is why 13 slots are
     * mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(2131364164, 9);
        sViewsWithIds.put(2131364113, 10);
        sViewsWithIds.put(2131361813, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    public final TextView firstView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView secondView;

    public TradeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private TradeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (Toolbar) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // secondView is declared again in this class. So super.secondView names the parent's view,
        // while this.secondView is the slot 4 view set below; the two are different views.
        this.statusView = super.secondView;
        this.symbolView = this.fourthView;
        this.changeView = this.thirdView;
        ScrollView scrollView = (ScrollView) bindings[8];
        LinearLayout detailsLayout = (LinearLayout) bindings[10];
        LinearLayout summaryLayout = (LinearLayout) bindings[9];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.secondView = (TextView) bindings[4];
        this.secondView.setTag(null);
        this.firstView = (TextView) bindings[6];
        this.firstView.setTag(null);
        // The aliased views are untagged through the aliases, because only the parent holds fields
        // for them.
        TradeDetailsBinding.this.statusView.setTag(null);
        TradeDetailsBinding.this.symbolView.setTag(null);
        TradeDetailsBinding.this.changeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full refresh; every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setSubtitle((String) variable);
        }
        else if (22 == variableId) {
            setName((String) variable);
        }
        else if (286 == variableId) {
            setHint((String) variable);
        }
        else if (142 == variableId) {
            // A null value for id 142 or 5 fails when it is unboxed into setEnabled or setAmount.
            setEnabled((Boolean) variable);
        }
        else if (5 == variableId) {
            setAmount((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAmount(double Amount) {
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setName(String Name) {
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public final void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Subtitle = subtitle;
        java.lang.String Name = name;
        java.lang.String Hint = hint;
        boolean Enabled = enabled;
        double Amount = amount;
        java.lang.String enabledText;
        int enabledVisibility;
        // Mask 0x28 is the enabled bit 0x8 plus 0x20. When neither bit is set, the text and
        // visibility locals are filled only to satisfy definite assignment and are never applied.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                // mark which branches of the enabled conditionals were taken
                if (Enabled) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
            // The string is read from the status view's resources, so it follows that view's
            // configuration. Enabled and disabled each pick their own string resource.
            enabledText = this.statusView.getResources().getString(Enabled ? 2132019746 : 2132019747);
            // INVISIBLE hides priceView but keeps its space in the layout, so the rest of the
            // screen does not shift.
            enabledVisibility = (Enabled) ? View.VISIBLE : View.INVISIBLE;
        } else {
            enabledText = null;
            enabledVisibility = 0;
        }
        // Example: setAmount(250.0) sets 0x10, mask 0x30 passes, and nameView and secondView both
        // get the same amount text while nothing else changes.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBinder.setAmountText(this.nameView, Amount, null, null);
            TextViewBinder.setAmountText(this.secondView, Amount, null, null);
        }
        // Example: setEnabled(false) sets 0x8, so priceView becomes invisible and statusView shows
        // the disabled string.
        if ((dirtyFlags & 0x28L) != 0) {
            this.priceView.setVisibility(enabledVisibility);
            BindingAdapters.setTextValue(this.statusView, enabledText);
        }
        // Name goes to firstView, hint to changeView and subtitle to symbolView. Each is written
        // only when its own bit or 0x20 is set.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setTextValue(this.firstView, Name);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setTextValue(this.changeView, Hint);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setTextValue(this.symbolView, Subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): name
        flag 2 (0x4L): hint
        flag 3 (0x8L): enabled
        flag 4 (0x10L): amount
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of the enabled conditionals
    flag mapping end*/
}
