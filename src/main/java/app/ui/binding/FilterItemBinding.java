/*
 * Binds one portfolio filter option. The filter supplies the title resource shown in countLabel
 * and is kept as the container's tag, while the checked flag picks the text colour, the container
 * background and the check box state. Setters store into base class fields, set their bit under
 * the lock and request a rebind, and setVariable maps ids 75 and 216 to them. executeBindings
 * reads and clears the flags, then rewrites only the view groups whose mask matches.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Flag bits: 1 filter, 2 checked, and 4 for a full refresh set by invalidateAll(). Masks 5 and 6 pair each
 * field with the refresh bit.
 */
public final class FilterItemBinding extends PortfolioFilterBinding5 {
    public long dirtyFlags;

    public final TextView countLabel;

    public FilterItemBinding(DataBindingComponent component, View view) {
        // With no id map, all three views come from layout tags: 0 is the container, 1 countLabel,
        // 2 the check box.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private FilterItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (LinearLayout) views[0], (AppCompatCheckBox) views[2]);
        // -1 until invalidateAll sets the refresh bit 4.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        TextView textView = (TextView) views[1];
        this.countLabel = textView;
        textView.setTag(null);
        this.checkBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PortfolioFilter currentFilter = this.filter;
        boolean isChecked = this.checked;
        int textColor = 0;
        // The title resource is read only when the filter part is dirty; a null filter gives 0.
        int titleRes = (dirty & 5) != 0 && currentFilter != null ? currentFilter.getTitle() : 0;
        long checkedDirty = dirty & 6;
        Drawable drawable;
        if (checkedDirty != 0) {
            if (checkedDirty != 0) {
                dirty |= isChecked ? 16 : 8;
                dirty = isChecked ? dirty | 64 : dirty | 32;
            }
            // Checked picks one colour resource and unchecked the other, resolved through
            // countLabel.
            textColor = ViewDataBinding.getColorFromResource(this.countLabel, isChecked ? 2131101026 : 2131099742);
            drawable = AppCompatResources.getDrawable(this.container.getContext(), isChecked ? R.drawable.bg_filter_checked : R.drawable.bg_option_default);
        } else {
            drawable = null;
        }
        if ((6 & dirty) != 0) {
            this.container.setBackground(drawable);
            this.countLabel.setTextColor(textColor);
            // The check box is set from the field on every checked or refresh pass, so after each
            // such pass it shows the bound value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
        }
        if ((dirty & 5) != 0) {
            // Stores the filter object itself as the tag, so code holding the view can read it
            // back.
            this.container.setTag(currentFilter);
            this.countLabel.setText(titleRes);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (75 == variableId) {
            setFilter((PortfolioFilter) value);
        } else if (216 != variableId) {
            return false;
        } else {
            // Unboxing a null Boolean throws.
            setChecked(((Boolean) value).booleanValue());
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFilter(PortfolioFilter portfolioFilter) {
        this.filter = portfolioFilter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(216);
        requestRebind();
    }
}
