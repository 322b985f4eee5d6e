/*
 * Binds a beneficiary row layout. Setters store text, a state number and an enabled flag in base
 * class fields, mark a bit in dirtyFlags and ask for a rebind; executeBindings later copies just
 * the marked values into the views. setVariable lets the data binding library reach the same
 * setters by numeric variable id. Every read and write of dirtyFlags happens under the object's
 * lock, so a setter racing a pass either lands in that pass or leaves its bit for the next one.
 * The enabled flag decides whether label is shown at all.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData;
import com.zennetra.android_app.presentation.views.EditTextBackEvent;

/**
 * Flag bits: 1 enabledFlag, 2 state, 4 hintText, 16 secondText, 32 firstText, and 64 for a full
 * refresh set by invalidateAll().
 */
public final class BeneficiaryItemBinding extends EditTextInputBinding {
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Pending change bits, using the bit list above; zero means the views already match the
     * fields.
     */
    public long dirtyFlags;

    public final LinearLayout contentLayout;

    public final TextView nameLabel;

    public final TextView detailLabel;

    static {
        // Views with these ids land at indices 4 and 5 of the views array; indices 0 to 3 come
        // from tags the layout itself carries, giving six slots in all.
        viewIdMap.put(R.id.beneficiaryContainer, 4);
        viewIdMap.put(2131362779, 5);
    }

    public BeneficiaryItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private BeneficiaryItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (EditTextBackEvent) views[5], (TextView) views[3], (LinearLayout) views[4]);
        // -1 marks every bit until invalidateAll narrows it to 64, which still keeps
        // hasPendingBindings true and forces a full first pass.
        this.dirtyFlags = -1;
        // Drops the tag each view carried for mapBindings to find it, which leaves the tag slot
        // free for executeBindings to put the state number on contentLayout.
        this.label.setTag(null);
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) views[1];
        this.nameLabel = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) views[2];
        this.detailLabel = textView2;
        textView2.setTag(null);
        // Lets the library find this binding again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean isEnabled;
        int visibility;
        long dirty;
        synchronized (this) {
            // Flags are read and zeroed in one locked step, so a setter that runs after this point
            // sets its bit anew and triggers another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean enabled = this.enabledFlag;
        int currentState = this.state;
        String hint = this.hintText;
        String second = this.secondText;
        String first = this.firstText;
        // 65 is the enabled bit 1 plus the refresh bit 64.
        long enabledDirty = 65 & dirty;
        if (enabledDirty != 0) {
            // A null enabledFlag unboxes to false, so the label ends up hidden.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                dirty |= isEnabled ? 256 : 128;
            }
            // 0 is View.VISIBLE and 8 is View.GONE: enabled true shows label, false removes it
            // from the layout entirely.
            visibility = isEnabled ? 0 : 8;
        } else {
            isEnabled = false;
            visibility = 0;
        }
        long stateDirty = 66 & dirty;
        long hintDirty = 68 & dirty;
        long secondDirty = 80 & dirty;
        long firstDirty = dirty & 96;
        if ((65 & dirty) != 0) {
            this.label.setVisibility(visibility);
        }
        if (hintDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, hint);
        }
        if (stateDirty != 0) {
            // The state number is kept as a boxed Integer tag on the root layout rather than shown
            // as text.
            this.contentLayout.setTag(Integer.valueOf(currentState));
        }
        if (firstDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, first);
        }
        if (secondDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailLabel, second);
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
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Each branch hands the value to the matching setter, which notifies that same id; an id
        // not listed returns false so the library knows the variable is not bound here.
        if (242 == variableId) {
            this.enabledFlag = (Boolean) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(242);
            requestRebind();
        } else if (204 == variableId) {
            // A null value here throws when the Integer is unboxed.
            setMaxLength(((Integer) value).intValue());
        } else if (196 == variableId) {
            setErrorText((String) value);
        } else if (26 == variableId) {
            GetAllBeneficiaryData beneficiary = (GetAllBeneficiaryData) value;
        } else if (61 == variableId) {
            setTitle((String) value);
        } else if (52 != variableId) {
            return false;
        } else {
            setHint((String) value);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void clearInput() {
    }

    @Override
    public final void setHint(String text) {
        // Fills firstText, which executeBindings writes to nameLabel under bit 32.
        this.firstText = text;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setTitle(String text) {
        // Fills secondText, which executeBindings writes to detailLabel under bit 16.
        this.secondText = text;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setErrorText(String text) {
        // Fills hintText, which executeBindings writes to label under bit 4.
        this.hintText = text;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(196);
        requestRebind();
    }

    @Override
    public final void setMaxLength(int maxLength) {
        // Fills state, which executeBindings puts in the root's tag under bit 2.
        this.state = maxLength;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(204);
        requestRebind();
    }
}
