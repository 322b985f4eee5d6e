/*
 * Binding for an onboarding form that shows or hides a details section and a footer and sets a
 * label, driven by three variables: checked, label and expanded. setVariable stores a value and
 * sets its dirty bit (2, 4 or 8), and invalidateAll sets 16. executeBindings snapshots and clears
 * the bits, then updates only the views whose mask hits a set bit. An included section layout is
 * bound as a child binding: it is invalidated, checked for pending work and executed together with
 * this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zennetra.android_app.R;

public final class OnboardingFormBinding extends TitleBinding2 {
    /**
     * The root, slot 0, includes one layout, which is bound at slot 4.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout footerLayout;
    public final ConstraintLayout detailsLayout;
    public long dirtyFlags = -1;

    static {
        IncludedLayouts layouts = new IncludedLayouts(11);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"section_onboarding_block"}, new int[]{4}, new int[]{2131559178});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364241, 5);
        sparseIntArray.put(R.id.inputPassword, 6);
        sparseIntArray.put(R.id.password, 7);
        sparseIntArray.put(2131362822, 8);
        sparseIntArray.put(2131364593, 9);
        sparseIntArray.put(2131362215, 10);
    }

    public OnboardingFormBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 11 slots: the root, three tagged views, the include at 4, and six id-mapped views.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 11, includes, sViewsWithIds));
    }

    private OnboardingFormBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The include at slot 4 must inflate as a ConfirmDialogBinding and slot 2 as an
        // AppCompatTextView, or the cast throws.
        super(component, view, (ConfirmDialogBinding) bindings[4], (AppCompatTextView) bindings[2]);
        AppCompatButton cancelButton = (AppCompatButton) bindings[10];
        TextView buttonText = (TextView) bindings[8];
        TextInputLayout inputLayout = (TextInputLayout) bindings[6];
        TextInputEditText input = (TextInputEditText) bindings[7];
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        AppCompatTextView dividerText = (AppCompatTextView) bindings[9];
        ((RelativeLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.detailsLayout = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.footerLayout = linearLayout;
        linearLayout.setTag(null);
        androidx.databinding.ViewDataBinding includedBinding = this.trailingContent;
        // Skipped when null; otherwise the included binding is registered as contained, so its
        // rebind requests go through this binding.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.labelView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        int footerVisibility;
        int checkedVisibility;
        long checkedFlag;
        long expandedFlag;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a setter that races this pass sets a
            // new bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // checked and expanded must not be set to null, since they are unboxed to boolean by the
        // next pass at the latest.
        boolean checkedValue = this.checked;
        String labelText = this.label;
        boolean expandedValue = this.expanded;
        // Mask 18 is bits 2 and 16: a checked change or a full rebind. Example: setVariable(40,
        // true) alone gives flags 2, so the footer becomes VISIBLE, while 2 & 24 and 2 & 20 are 0
        // and the details and label are left alone.
        long checkedDirty = flags & 18;
        int detailsVisibility = 0;
        if (checkedDirty != 0) {
            if (checkedDirty != 0) {
                if (checkedValue) {
                    checkedFlag = 256;
                } else {
                    checkedFlag = 128;
                }
                flags |= checkedFlag;
            }
            if (checkedValue) {
                checkedVisibility = 0;
            } else {
                // 8 is View.GONE and 0 is View.VISIBLE.
                checkedVisibility = 8;
            }
            footerVisibility = checkedVisibility;
        } else {
            footerVisibility = 0;
        }
        // Mask 24 is bits 8 and 16. After invalidateAll() alone, 16 & 24 = 16, so the details are refreshed.
        long expandedDirty = flags & 24;
        if (expandedDirty != 0) {
            if (expandedDirty != 0) {
                if (expandedValue) {
                    expandedFlag = 64;
                } else {
                    expandedFlag = 32;
                }
                flags |= expandedFlag;
            }
            // detailsVisibility stays 0 (VISIBLE) unless expanded is false.
            if (!expandedValue) {
                detailsVisibility = 8;
            }
        }
        if ((flags & 24) != 0) {
            this.detailsLayout.setVisibility(detailsVisibility);
        }
        if ((flags & 18) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        // Mask 20 is bits 4 and 16: a label change or a full rebind.
        if ((flags & 20) != 0) {
            BindingAdapters.setText(this.labelView, labelText);
        }
        // The included binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(this.trailingContent);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included one has work.
        return this.trailingContent.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // A full refresh reaches the included binding too.
        this.trailingContent.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed, and fieldId 0 is the library's id
        // for a change to all properties; then bit 1 is set, which keeps hasPendingBindings() true
        // until the next pass.
        if (localFieldId != 0) {
            return false;
        }
        ConfirmDialogBinding confirmDialogBinding = (ConfirmDialogBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Unknown ids return false. Each value is cast, so a wrong type throws ClassCastException, and
     * each branch sets its own bit before the notifyPropertyChanged() call.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (40 == variableId) {
            this.checked = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(40);
            requestRebind();
        } else if (95 == variableId) {
            this.label = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(95);
            requestRebind();
        } else if (304 == variableId) {
            this.expanded = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(304);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
