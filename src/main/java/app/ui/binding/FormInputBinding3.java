/*
 * Binds a dropdown form in which a Boolean flag drives the first input layout's visibility and the
 * hint label's text. A full rebind also adds an empty-value rule to both text inputs. Only
 * setEnabled marks a dirty bit and requests a rebind. The option, options, selected-options and
 * popup-window setters just store their values, so changing only them starts no pass here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import filters.FilterOption;

// Form binding whose first input layout and hint text depend on the bound flag.
public final class FormInputBinding3 extends DropdownFormBinding {

    /**
     * Maps two resource ids to slots 5 and 6, for views found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 8 comes from setEnabled and 0x20 from invalidateAll(). It starts with every bit set
     * until the constructor's invalidateAll() narrows it.
     */
    public long dirtyFlags = -1L;

    /** The first input layout (slot 2), which the base holds as firstLayout. */
    public final TextInputLayout firstInputLayout;

    public FormInputBinding3(androidx.databinding.DataBindingComponent component, View root) {
        // Maps seven view slots. There are no included layouts, so the include table is null.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FormInputBinding3(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatButton) bindings[6], (TextInputLayout) bindings[2],
                (TextInputLayout) bindings[5], (TextInputEditText) bindings[3], (TextInputEditText) bindings[4],
                (AppCompatTextView) bindings[1]);
        this.firstInputLayout = this.firstLayout;
        firstInputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        hintLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        Boolean enabled = this.enabled;

        int selectedOptionVisibility = 0;
        String hintText = null;

        // 0x28 is bit 8 from setEnabled plus 0x20 from invalidateAll(). Either one recomputes the layout
        // visibility and the hint.
        if ((flags & 0x28L) != 0L) {
            // A null flag unboxes to false. For example, with enabled null the first layout gets 8
            // and the hint takes the false branch's string.
            boolean isEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
            if (isEnabled) {
                flags |= 0x80L;
                flags |= 0x200L;
            } else {
                flags |= 0x40L;
                flags |= 0x100L;
            }
            // 0 is VISIBLE and 8 is GONE, so the first input layout shows only while enabled is
            // true.
            selectedOptionVisibility = isEnabled ? 0 : 8;
            if (isEnabled) {
                hintText = hintLabel.getResources().getString(2132017777);
            } else {
                hintText = hintLabel.getResources().getString(2132017776);
            }
        }

        if ((flags & 0x28L) != 0) {
            firstInputLayout.setVisibility(selectedOptionVisibility);
            adapters.BindingAdapters.setText(hintLabel, hintText);
        }

        // The empty-value rules are added only on passes that carry the full-rebind bit, not on
        // enabled-only changes. Both inputs use the same message resource.
        if ((flags & 0x20L) != 0) {
            TextInputEditText et = firstInput;
            app.viewmodel.ScopeAndViewHelpers.addEmptyRule(et, et.getResources().getString(2132017400));
            TextInputEditText et2 = secondInput;
            app.viewmodel.ScopeAndViewHelpers.addEmptyRule(et2, et2.getResources().getString(2132017400));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x20 alone, which both masks in executeBindings
            // include.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int what) {
        // Observes no fields, so a field change never marks a bit.
        return false;
    }

    @Override
    public final boolean setVariable(int idx, Object value) {
        // Routes five variable ids to their setters; any other id returns false.
        if (297 == idx) {
            setSelectedOption((FilterOption) value);
        } else if (308 == idx) {
            setSelectedOptions((ArrayList<String>) value);
        } else if (181 == idx) {
            setOptions((ArrayList<String>) value);
        } else if (246 == idx) {
            setEnabled((Boolean) value);
        } else {
            if (169 != idx) return false;
            setPopupWindow((ListPopupWindow) value);
        }
        return true;
    }

    @Override
    public final void setPopupWindow(ListPopupWindow popupWindow) {
        // Like setOptions, setSelectedOption and setSelectedOptions, this only stores the value.
        // There is no dirty bit, notification or rebind, and executeBindings here reads none of
        // these values.
        this.popupWindow = popupWindow;
    }

    @Override
    public final void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(246);
        requestRebind();
    }

    @Override
    public final void setSelectedOption(FilterOption option) {
        this.selectedOption = option;
    }

    @Override
    public final void setSelectedOptions(ArrayList<String> options) {
        this.selectedOptions = options;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputLayoutYear, 5);
        sViewsWithIds.put(2131362213, 6);
    }
}
