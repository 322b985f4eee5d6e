/*
 * Binds a row that shows a MovInvestUsdData's amount, name and concept, a label string and two
 * visibility switches. Each value change ORs its own dirty bit (mode 0x1, label 0x2, selected 0x4,
 * data 0x8, showAmount 0x10, full invalidation 0x20) and requests a rebind. executeBindings
 * snapshots and clears the bits, computes only the values whose bits are set and applies each to
 * its views, so unrelated views keep their state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.MovInvestUsdData;

import adapters.BindingAdapters;

public final class MovInvestUsdBinding2 extends MovInvestUsdBinding {
    // Under the name this binding uses.
    public final LinearLayout leftContainer;
    // Under the name this binding uses.
    public final TextView leftLabel;
    // Under the name this binding uses.
    public final TextView conceptText;
    // Under the name this binding uses.
    public final TextView rightLabel;
    // Under the name this binding uses.
    public final TextView nameText;

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView amountText;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20. The local
     * in executeBindings shadows this field there.
     */
    public long dirtyFlags = -1;

    public MovInvestUsdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, none by id: slot 0 is the root LinearLayoutCompat and slot 6 the amount
        // text, while slots 1 to 5 go to the base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private MovInvestUsdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[3]);
        // These aliases can only be assigned after the super call has filled the base's view
        // fields.
        this.leftContainer = this.container;
        this.leftLabel = this.firstView;
        this.conceptText = this.secondView;
        this.rightLabel = this.thirdView;
        this.nameText = this.fourthView;
        // Clears the binding tags the layout put on each bound view; the root's tag is reused
        // later for the mode.
        leftContainer.setTag(null);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        amountText = (TextView) bindings[6];
        amountText.setTag(null);
        leftLabel.setTag(null);
        conceptText.setTag(null);
        rightLabel.setTag(null);
        nameText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask executeBindings tests, so a full invalidation refreshes
            // all views.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Null values for the int and boolean setters throw NullPointerException on unboxing; an
        // unknown id returns false and changes nothing.
        if (204 == variableId) {
            setMode((Integer) variable);
        }
        else if (61 == variableId) {
            setLabel((String) variable);
        }
        else if (148 == variableId) {
            // The selected flag has no setter, so this branch does a setter's work inline: store
            // the value, mark bit 0x4, notify, then request a rebind.
            this.selected = (Boolean) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(148);
            super.requestRebind();
        }
        else if (75 == variableId) {
            setData((MovInvestUsdData) variable);
        }
        else if (259 == variableId) {
            setShowAmount((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMode(int mode) {
        // The mode is kept in the count field and later written to the root's tag.
        this.count = mode;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MovInvestUsdData data) {
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setShowAmount(boolean showAmount) {
        // showAmount is kept as expanded and drives the visibility of the left container and the
        // left label.
        this.expanded = showAmount;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The explicit this. is needed because the local shadows the field. Taking and
            // clearing under the lock means a setter that runs during binding leaves its bit for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int selectedIndex = count;
        java.lang.String label = this.label;
        boolean selected = this.selected;
        com.zennetra.android_app.domain.entities.trading.MovInvestUsdData data = this.data;
        int selectedIndex1 = 0;
        java.lang.String dataAmount = null;
        boolean expanded = this.expanded;
        java.lang.String dataName = null;
        java.lang.String dataConcept = null;
        int itemCount1 = 0;
        int rightContainerVisibility = 0;
        int leftLabelVisibility = 0;

        // When selected is true, rightLabel becomes VISIBLE and conceptText GONE; when false, the
        // reverse.
        if ((dirtyFlags & 0x24L) != 0) {

                if ((dirtyFlags & 0x24L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read selected ? View.VISIBLE : View.GONE
                selectedIndex1 = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selected ? View.GONE : View.VISIBLE
                itemCount1 = ((selected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // A null data leaves the three strings null, and they are passed on as null.
                if (data != null) {
                    // read data.amount
                    dataAmount = data.getAmount();
                    // read data.name
                    dataName = data.getName();
                    // read data.concept
                    dataConcept = data.getConcept();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            if(expanded) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
            }
        }
        // Example: setShowAmount(true) sets 0x10, and 0x10 & 0x30 is nonzero, so leftContainer
        // becomes GONE and leftLabel VISIBLE; with false the two swap.
        if ((dirtyFlags & 0x30L) != 0) {

                // read expanded ? View.GONE : View.VISIBLE
                rightContainerVisibility = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read expanded ? View.VISIBLE : View.GONE
                leftLabelVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.leftContainer.setVisibility(rightContainerVisibility);
            this.leftLabel.setVisibility(leftLabelVisibility);
        }
        // Only the mode or a full invalidation touches the root tag; the int is boxed as the tag
        // value.
        if ((dirtyFlags & 0x21L) != 0) {
            this.rootLayout.setTag(selectedIndex);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setText(this.amountText, dataAmount);
            BindingAdapters.setText(this.conceptText, dataConcept);
            BindingAdapters.setText(this.nameText, dataName);
        }
        // leftLabel takes its text from label here and its visibility from expanded above, each
        // under its own bit.
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setText(this.leftLabel, label);
        }
        // Example: flags of 0x4 alone match only this block and the selected computation; data
        // texts, label and tag stay as they were.
        if ((dirtyFlags & 0x24L) != 0) {

            this.conceptText.setVisibility(itemCount1);
            this.rightLabel.setVisibility(selectedIndex1);
        }
    }
}
