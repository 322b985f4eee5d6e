/*
 * Binds a row showing a Flinker's name and tag, plus an included icon layout whose own binding
 * receives the same Flinker. The count and flinker setters store their values under bits 0x1 and
 * 0x2. executeBindings reads the name and tag once, writes the texts, hands the Flinker to the
 * icon binding and then runs the icon's pending bindings, so parent and child update in the same
 * pass. Invalidating, and checking for pending work, both take the child into account too.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.inside.Flinker;
import com.zennetra.android_app.utils.TextViewBinder;

public final class FlinkerBinding2 extends FlinkerItemBinding2  {

    /**
     * Declares that slot 3 of the four-slot array is filled by the included icon layout's binding
     * rather than by a view. There is no id table, so slots 0–2 come from tagged views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"item_flinker_icon"}, new int[] {3}, new int[] {2131558905});
    }
    public final FlinkerBinding flinkerIconBinding;
    public final LinearLayout mboundView0;
    public final TextView nameView;
    public final TextView tagView;

    public FlinkerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private FlinkerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.flinkerIconBinding = (FlinkerBinding) bindings[3];
        // the included layout's binding points back at this one
        if (this.flinkerIconBinding != null) {
            // Registering the child makes its rebind requests go through this binding, so both
            // bind in one pass.
            setContainedBinding(this.flinkerIconBinding);
        }
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.tagView = (TextView) bindings[2];
        this.tagView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The icon binding is invalidated too, so a full refresh reaches the included layout.
        flinkerIconBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the icon binding still counts as pending here.
        if (flinkerIconBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (204 == variableId) {
            // A null value for id 204 fails when the Integer is unboxed into setCount.
            setCount((Integer) variable);
        }
        else if (75 == variableId) {
            setFlinker((Flinker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public final void setFlinker(Flinker Flinker) {
        this.flinker = Flinker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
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
        int Count = count;
        com.zennetra.android_app.domain.entities.inside.Flinker Flinker = flinker;
        java.lang.String flinkerName = null;
        java.lang.String flinkerTag = null;
        // Mask 0x6 covers the flinker bit and the full-refresh bit. With a null Flinker, the name
        // and tag stay null and are still written, which clears the row's texts.
        if ((dirtyFlags & 0x6L) != 0) {

                if (Flinker != null) {
                    // read flinker.name
                    flinkerName = Flinker.getName();
                    // read flinker.flinkerTag
                    flinkerTag = Flinker.getFlinkerTag();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The count is kept as the root layout's tag. It is updated when the count changes or
            // on a full refresh (0x1 plus 0x4 makes mask 0x5).
            this.mboundView0.setTag(Count);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.flinkerIconBinding.setFlinker(Flinker);
            BindingAdapters.setTextValue(this.nameView, flinkerName);
            TextViewBinder.setTextOrHideIfNull(this.tagView, flinkerTag);
        }
        // This runs after setFlinker, so the icon binding shows the new value in this pass rather
        // than on a later frame.
        executeBindingsOn(flinkerIconBinding);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): flinker
        flag 2 (0x4L): null
    flag mapping end*/
}
