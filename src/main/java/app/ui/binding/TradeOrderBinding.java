/*
 * Binds a trade-order row from four variables: a price for the title, a symbol, a label formatted
 * into a string resource, and a selected flag that swaps which buttons and texts are shown. It
 * also holds one included layout as chartView. Setters set bits (included change 0x1, price 0x2,
 * label 0x4, selected 0x8, symbol 0x10, full 0x20) and request a rebind. invalidateAll and
 * hasPendingBindings also reach into the included binding. Each executeBindings pass ends by
 * running the included binding's pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennetra.android_app.utils.TextViewBinder;

import adapters.BindingAdapters;

public final class TradeOrderBinding extends PriceBinding {

    /**
     * Sized 9 to match the nine slots that mapBindings fills.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    static
    {
        String[] layouts = {"item_customdigitkeyboard"};
        // The single included layout goes under the root at slot 8. That slot is passed to the
        // superclass as the included keypad binding.
        sIncludes.setIncludes(0, layouts, new int[]{8}, new int[]{2131558897});
    }
    // views
    public final TextView valueView2;

    /**
     * Maps nine slots, and sIncludes tells mapBindings where the included layout goes.
     */
    public TradeOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The views are mapped first so that the superclass receives them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
    }

    /**
     * Slot 8 becomes chartView. The other slots fill the title, the three buttons, the value text
     * and the icon. The included binding is registered as contained, so this binding becomes its
     * container.
     */
    private TradeOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatTextView) bindings[2],
            (Button) bindings[5],
            (DetailTextsBinding) bindings[8],
            (Button) bindings[7],
            (Button) bindings[6],
            (TextView) bindings[3],
            (ImageView) bindings[1]);
        this.titleView.setTag(null);
        this.firstButton.setTag(null);
        androidx.databinding.ViewDataBinding includedBinding = this.chartView;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView2 = (TextView) bindings[4];
        this.valueView2.setTag(null);
        this.thirdButton.setTag(null);
        this.secondButton.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        chartView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (chartView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (290 == variableId) {
            setPrice((Double) variable);
        } else if (212 == variableId) {
            setLabel((String) variable);
        } else if (140 == variableId) {
            setSelected((Boolean) variable);
        } else {
            if (79 != variableId) {
                return false;
            }
            setSymbol((String) variable);
        }
        return true;
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        requestRebind();
    }

    @Override
    public final void setPrice(double Price) {
        this.mPrice = Price;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        requestRebind();
    }

    @Override
    public final void setSymbol(String Symbol) {
        this.mSymbol = Symbol;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChartView((ButtonBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true so the change counts as handled. Any other field id leaves the bits unchanged
     * and returns false.
     */
    private boolean onChangeChartView(ButtonBarBinding globalfieldId, int fieldId) {
        // Field id 0 stands for a change of the whole included binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        double price = mPrice;
        String label = mLabel;
        boolean selected = mSelected;
        String symbol = mSymbol;
        int hiddenWhenSelected = 0;
        // The label is formatted into the string resource only on the label bit or the full bit.
        // Otherwise it stays null and is not written.
        String feeLabel = (dirtyFlags & 0x24L) != 0L ? valueView.getResources().getString(2132017786, label) : null;
        long selectedDirty = dirtyFlags & 0x28L;
        int shownWhenSelected;
        if (selectedDirty != 0L) {
            if (selectedDirty != 0L) {
                if (selected) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // With selected true, the first and second buttons and the icon are GONE, and the
            // third button and valueView are VISIBLE. With false it is the other way round.
            hiddenWhenSelected = selected ? View.GONE : View.VISIBLE;
            shownWhenSelected = selected ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never written, because the visibility writes use the same 0x28 mask.
            shownWhenSelected = 0;
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBinder.setPriceText(this.titleView, price, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            this.firstButton.setVisibility(hiddenWhenSelected);
            this.thirdButton.setVisibility(shownWhenSelected);
            this.secondButton.setVisibility(hiddenWhenSelected);
            this.valueView.setVisibility(shownWhenSelected);
            this.iconView.setVisibility(hiddenWhenSelected);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBinder.setTextOrHideIfBlank(this.valueView2, symbol);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // valueView takes its visibility from the selected mask and its text from the label
            // mask, so the two update independently.
            BindingAdapters.setText(this.valueView, feeLabel);
        }
        // Runs on every pass, even when none of this binding's own bits were set.
        executeBindingsOn(chartView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
