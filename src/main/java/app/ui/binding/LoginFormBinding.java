/*
 * Binds three strings and a boolean to a form of three text inputs and an icon. Each setter stores
 * a value, ORs a bit into dirtyFlags, notifies and requests a rebind. executeBindings() snapshots
 * and clears the flags, then for each matching mask either reloads the icon drawable or writes one
 * input. Views with binding tags are found by mapBindings; ten more are found through the viewIds
 * id table and are only type-checked.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;

public final class LoginFormBinding extends ImageTitleBinding {

    /**
     * Maps the ids of views that have no binding tag to slots 5 to 14 of the mapBindings array,
     * after the five tagged slots 0 to 4.
     */
    public static final SparseIntArray viewIds;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    /**
     * Replaced by 16 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(io.intercom.android.R.id.toolbar, 5);
        viewIds.put(io.intercom.android.R.id.title, 6);
        viewIds.put(2131363389, 7);
        viewIds.put(2131362104, 8);
        viewIds.put(2131363175, 9);
        viewIds.put(2131363173, 10);
        viewIds.put(2131362105, 11);
        viewIds.put(2131362106, 12);
        viewIds.put(2131363172, 13);
        viewIds.put(2131362915, 14);
    }

    public LoginFormBinding(DataBindingComponent bindingComponent, View root_) {
        // Fifteen slots in all; the null means there are no included layouts.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 15, null, viewIds));
    }

    private LoginFormBinding(DataBindingComponent bindingComponent, View root_, Object[] arrobject) {
        // Slot 2 becomes the superclass's iconView, and slot 14, one of the views found by id,
        // becomes its second view.
        super(bindingComponent, root_, (AppCompatImageView)arrobject[2], (AppCompatTextView)arrobject[14]);
        this.iconView.setTag(null);
        ((NestedScrollView)arrobject[0]).setTag(null);
        this.nameInput = (TextInputEditText)arrobject[1];
        this.nameInput.setTag(null);
        this.emailInput = (TextInputEditText)arrobject[3];
        this.emailInput.setTag(null);
        this.phoneInput = (TextInputEditText)arrobject[4];
        this.phoneInput.setTag(null);
        // Registers this binding on the root view under the library's dataBinding id.
        root_.setTag(R.id.dataBinding, this);
        // Views of the layout that this binding does not keep; only their types are checked.
        AppCompatTextView label8 = (AppCompatTextView)arrobject[8];
        AppCompatTextView label11 = (AppCompatTextView)arrobject[11];
        AppCompatTextView label12 = (AppCompatTextView)arrobject[12];
        TextInputLayout inputLayout13 = (TextInputLayout)arrobject[13];
        TextInputLayout inputLayout10 = (TextInputLayout)arrobject[10];
        TextInputLayout inputLayout9 = (TextInputLayout)arrobject[9];
        AppCompatImageView image7 = (AppCompatImageView)arrobject[7];
        AppCompatTextView titleView = (AppCompatTextView)arrobject[6];
        Toolbar toolbar = (Toolbar)arrobject[5];
        // Runs after all the casts, so a layout of the wrong shape throws ClassCastException
        // before any rebind is requested.
        this.invalidateAll();
    }

    /**
     * Setters set bits 1, 2, 4 and 8, invalidateAll sets 16, and each mask pairs one setter bit
     * with 16. Example: setExpanded(true) alone leaves 0x04, so only the 0x14 test passes; the
     * icon drawable is loaded and set, and the three inputs keep their text.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String mCaptionText = null;
        String mTitleText = null;
        String mSubtitleText;
        boolean mExpanded;
        Drawable iconDrawable;
        // Snapshot and clear share the setters' lock, so a bit set during the pass waits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mCaptionText = this.captionText;
        mTitleText = this.titleText;
        mExpanded = this.expanded;
        mSubtitleText = this.subtitleText;

        boolean LoginFormBindingDirtyFlags0x14L = (dirtyFlags & 0x14L) != 0L;
        boolean LoginFormBindingDirtyFlags0x18L = (dirtyFlags & 0x18L) != 0L;
        boolean LoginFormBindingDirtyFlags0x12L = (dirtyFlags & 0x12L) != 0L;
        boolean LoginFormBindingDirtyFlags0x11L = (dirtyFlags & 0x11L) != 0L;
        if (LoginFormBindingDirtyFlags0x14L) {
            if (LoginFormBindingDirtyFlags0x14L) {
                dirtyFlags |= mExpanded ? 64 : 32;
            }

            // Both branches take the context from iconView; only the drawable resource id depends
            // on mExpanded.
            Context context;
            int drawableId;
            if (mExpanded) {
                context = this.iconView.getContext();
                drawableId = 2131231554;
            } else {
                context = this.iconView.getContext();
                drawableId = 2131231441;
            }

            // Resolved through AppCompatResources against the view's context; outside the 0x14
            // case iconDrawable stays null and is not applied.
            iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        } else {
            iconDrawable = null;
        }

        if (LoginFormBindingDirtyFlags0x14L) {
            this.iconView.setImageDrawable(iconDrawable);
        }

        // Bit 8 comes from setCaptionText, so that value ends up in nameInput.
        if (LoginFormBindingDirtyFlags0x18L) {
            BindingAdapters.setText(this.nameInput, mSubtitleText);
        }

        // Bit 2 comes from setSubtitleText, so that value ends up in emailInput.
        if (LoginFormBindingDirtyFlags0x12L) {
            BindingAdapters.setText(this.emailInput, mTitleText);
        }

        // Bit 1 comes from setTitleText, so that value ends up in phoneInput.
        if (LoginFormBindingDirtyFlags0x11L) {
            BindingAdapters.setText(this.phoneInput, mCaptionText);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and change nothing. A null for id 258 throws
        // NullPointerException when the Boolean is unboxed, and a wrong type throws
        // ClassCastException.
        if (22 == variableId) {
            this.setTitleText((String)variable);
        } else if (26 == variableId) {
            this.setSubtitleText((String)variable);
        } else if (258 == variableId) {
            this.setExpanded((Boolean)variable);
        } else {
            if (46 != variableId) {
                return false;
            }

            this.setCaptionText((String)variable);
        }

        return true;
    }

    @Override
    public final void setTitleText(String titleText) {
        this.captionText = titleText;
        Object object = this;
        synchronized (object) {
            // OR keeps the bits of setters not yet bound, so several changes made before one
            // rebind are applied together.
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        this.titleText = subtitleText;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 2L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public final void setCaptionText(String captionText) {
        this.subtitleText = captionText;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 8L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        Object object = this;
        synchronized (object) {
            // Bit 4 is only in mask 0x14, so this change reloads the icon and nothing else.
            this.dirtyFlags = 4L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(258);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl2;
        Object object = this;
        synchronized (object) {
            // True while any bit is set, including after construction until the first
            // executeBindings runs.
            bl2 = this.dirtyFlags != 0L;
        }
        return bl2;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Assigns 16 so the next executeBindings() reloads the icon and rewrites all three inputs.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
