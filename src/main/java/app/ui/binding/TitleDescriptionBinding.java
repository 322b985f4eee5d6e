/*
 * Binds a layout with two included layouts, a header and a card, and one variable, expanded, which
 * shows or hides rootLayout. The constructor maps thirteen views, registers both included bindings
 * as contained so their rebinds run through this one, and invalidates the whole tree. Dirty bits
 * mark a change to expanded (0x4), a full invalidation (0x8) and a change reported by the header
 * (0x1) or the card (0x2). executeBindings updates the visibility only when expanded changed or
 * everything was invalidated, and then always runs both included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.intercom.android.R;

public final class TitleDescriptionBinding extends LottieButtonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen matches the size of the bindings array. Slot 0 is the parent of two included
        // layouts, which land in slots 2 and 3 with the given names and layout resource IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"layout_waiting_clabe", "layout_block_by_step"}
            , new int[] {2, 3}
            , new int[] {2131558977, 2131558967});
        // Views found by ID fill slots 4 to 12; slots 0 and 1 come from binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363003, 4);
        sViewsWithIds.put(2131363004, 5);
        sViewsWithIds.put(2131363002, 6);
        sViewsWithIds.put(2131362595, 7);
        sViewsWithIds.put(2131363070, 8);
        sViewsWithIds.put(2131363100, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.description, 11);
        sViewsWithIds.put(R.id.termsCacaoBtnContinue, 12);
    }

    public TitleDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[8]
            , (LottieAnimationView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (ButtonBinding) bindings[2]
            , (ToggleButtonBinding) bindings[3]
            , (TextView) bindings[10]
            );
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marking each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.includedCardLayout);
        setContainedBinding(this.includedHeaderLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidation also invalidates both included bindings, so one rebind
                // refreshes the whole tree.
                mDirtyFlags = 0x8L;
        }
        includedCardLayout.invalidateAll();
        includedHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (includedCardLayout.hasPendingBindings()) {
            return true;
        }
        if (includedHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (245 == variableId) {
            // The variable arrives as a Boolean and is unboxed for setExpanded, so a null value
            // throws NullPointerException.
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setExpanded(boolean Expanded) {
        // The new value is stored before the flag is set, so the rebind that follows reads it.
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header and local field 1 is the card. A change with field id 0, the
        // id data binding uses for all properties, sets the matching bit and returns true so a
        // rebind is requested; any other field id is ignored.
        switch (localFieldId) {
            case 0 : {
                ToggleButtonBinding changedHeaderLayout = (ToggleButtonBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ButtonBinding changedCardLayout = (ButtonBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.expanded;
        int expandedViewVISIBLEViewGONE = 0;

        // Mask 0xc covers expanded (0x4) and full invalidation (0x8). For example,
        // setExpanded(false) leaves 0x4; 0x4 & 0xc is nonzero, so rootLayout becomes GONE. A
        // header change alone leaves 0x1; 0x1 & 0xc is zero, so the visibility stays as it was.
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if (expanded) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setVisibility(expandedViewVISIBLEViewGONE);
        }
        // The included bindings run after this binding's own view on every pass, even when no flag
        // of this binding was set.
        executeBindingsOn(includedCardLayout);
        executeBindingsOn(includedHeaderLayout);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeaderLayout
        flag 1 (0x2L): includedCardLayout
        flag 2 (0x4L): expanded
        flag 3 (0x8L): null
        flag 4 (0x10L): expanded ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): expanded ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
