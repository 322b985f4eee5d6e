/*
 * Binds a BankClabe and an int state onto a three-view row made of a LinearLayout, an ImageView
 * and a TextView. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind:
 * 0x1 for state, 0x2 for the clabe, and 0x4 for a full refresh. executeBindings later takes and
 * clears those flags under a lock and writes only the views whose inputs changed. Each mask it
 * tests pairs one input with the full-refresh bit: 0x5 for state and 0x6 for the clabe.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;

import com.zennetra.android_app.domain.entities.syleno.BankClabe;

public final class BankAccountBinding extends BankClabeBinding {

    public final LinearLayout rootLayout;
    public final ImageView bankLogo;
    public final TextView bankNameText;

    public BankAccountBinding(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings fills a three-slot array, and the private constructor casts slots 0 to 2 to
        // the layout, the logo and the name text.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private BankAccountBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_root, _bindingComponent);
        // Each view's tag is cleared after lookup, so the layout's tag is free to hold the state
        // value later.
        LinearLayout rootLayout = (LinearLayout)bindings[0];
        this.rootLayout = rootLayout;
        this.rootLayout.setTag(null);
        ImageView bankLogo = (ImageView)bindings[1];
        this.bankLogo = bankLogo;
        this.bankLogo.setTag(null);
        TextView bankNameText = (TextView)bindings[2];
        this.bankNameText = bankNameText;
        this.bankNameText.setTag(null);
        // Registering the binding on the root under the dataBinding id ties this instance to the
        // view tree.
        _root.setTag(R.id.dataBinding, this);
        // Leaves only the full-refresh bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending input bits are replaced by 0x4, and both
                // masks in executeBindings include 0x4.
                mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 204 and 75 are this layout's variable ids. Any other id returns false, meaning the
        // variable does not belong to this binding, and the (int) cast throws NullPointerException
        // on a null state.
        if (204 == variableId) {
            setState((int) variable);
        }
        else if (75 == variableId) {
            setClabe((BankClabe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClabe(BankClabe Clabe) {
        this.mClabe = Clabe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Views do not change here; they update only when the scheduled executeBindings runs.
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public final void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a setter running
            // during this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int state = mState;
        BankClabe clabe = mClabe;
        int clabeImageRes = 0;
        String clabeName = null;

        // With a null clabe the name stays null and the image resource stays 0, and both values
        // are still written below.
        if ((dirtyFlags & 0x6L) != 0 && clabe != null) {
            clabeName = clabe.getName();
            clabeImageRes = clabe.getImageRes();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The state is kept as the layout's tag, not shown on screen.
            this.rootLayout.setTag(Integer.valueOf(state));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageRes(this.bankLogo, clabeImageRes, null);
            BindingAdapters.setTextOrHideIfNull(this.bankNameText, clabeName);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
