/*
 * Binds a single text view used as a status label: the label string becomes its text, the status
 * number its tag, and the selected flag picks a background tint colour. setVariable takes all
 * three by id, storing the value, setting its bit under the lock and requesting a rebind, with no
 * separate setters. executeBindings clears the flags and pairs each bit with the refresh bit 8 to
 * decide which view properties to rewrite.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Flag bits: 1 status, 2 label, 4 selected, and 8 for a full refresh set by invalidateAll(). The only view is
 * the root text view.
 */
public final class StatusLabelBinding extends LabelBinding3 {
    public long dirtyFlags;

    public final TextView statusLabel;

    public StatusLabelBinding(DataBindingComponent component, View view) {
        // One slot: the root view itself is the label.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private StatusLabelBinding(View view, DataBindingComponent component, Object[] views) {
        super(view, component);
        // -1 until invalidateAll sets 8.
        this.dirtyFlags = -1;
        TextView textView = (TextView) views[0];
        this.statusLabel = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int colorRes;
        int tintColor;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int currentStatus = this.status;
        String text = this.label;
        boolean isSelected = this.selected;
        // 12 is the selected bit 4 plus the refresh bit 8.
        long selectedDirty = dirty & 12;
        if (selectedDirty != 0) {
            if (selectedDirty != 0) {
                dirty |= isSelected ? 32 : 16;
            }
            // Selected picks one colour resource and unselected the other; when this part is not
            // dirty tintColor stays 0 and the tint block below is skipped too.
            if (isSelected) {
                colorRes = 2131101026;
            } else {
                colorRes = 2131099746;
            }
            tintColor = ViewDataBinding.getColorFromResource(this.statusLabel, colorRes);
        } else {
            tintColor = 0;
        }
        // 10 is the label bit 2 plus refresh; the 9 below is the status bit 1 plus refresh.
        if ((dirty & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, text);
        }
        if ((dirty & 9) != 0) {
            this.statusLabel.setTag(Integer.valueOf(currentStatus));
        }
        // Besides the bits, ViewDataBinding.getBuildSdkInt() must be at least 21 for the tint to be set.
        if ((dirty & 12) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // ColorStateList.valueOf gives one colour for every view state.
            this.statusLabel.setBackgroundTintList(ColorStateList.valueOf(tintColor));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 204 is status, 75 label and 216 selected; an unknown id returns false, and a null for
        // either boxed type throws on unboxing.
        if (204 == variableId) {
            this.status = ((Integer) value).intValue();
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(204);
            requestRebind();
        } else if (75 == variableId) {
            this.label = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(75);
            requestRebind();
        } else if (216 != variableId) {
            handled = false;
        } else {
            this.selected = ((Boolean) value).booleanValue();
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(216);
            requestRebind();
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
