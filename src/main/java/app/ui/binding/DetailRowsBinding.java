/*
 * Binds nine nullable values to a row layout of one value text, three icon containers and four
 * labels. Each setter stores a value, ORs its own bit (1 through 256) into dirtyFlags under the
 * object's lock, notifies its property id and requests a rebind. executeBindings() then snapshots
 * and clears the flags and touches only the views whose mask matches. Every mask is one variable's
 * bit plus 0x200, so a full invalidation rewrites every view once. The four Integer values become
 * three layout weights and one text color, and three of the texts are formatted through string
 * resources.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;
import com.zennetra.android_app.utils.ViewHelpersKt;

public final class DetailRowsBinding extends MultiFieldBinding  {

    /**
     * Receives two values: its text from the bit-16 value and its text color from the bit-64
     * value.
     */
    public final TextView valueText;
    public final LinearLayout icon1Container;
    public final LinearLayout icon2Container;
    public final LinearLayout icon3Container;
    public final TextView label1Text;
    public final TextView label2Text;
    public final TextView label3Text;
    public final TextView label4Text;

    /**
     * Overwritten to 0x200 by the invalidateAll() call in the constructor.
     */
    public long dirtyFlags = -1L;

    public DetailRowsBinding(DataBindingComponent bindingComponent, View root_) {
        // mapBindings gathers the nine views with binding tags into an array indexed by tag
        // number; the two nulls mean no included layouts and no views looked up by id.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 9, null, null));
    }

    private DetailRowsBinding(DataBindingComponent bindingComponent, View root_, Object[] arrobject) {
        // Slot 0 is the root LinearLayout, which the superclass keeps as rootLayout; slots 1 to 8
        // fill the fields below in declaration order.
        super(bindingComponent, root_, (LinearLayout)arrobject[0]);
        this.valueText = (TextView)arrobject[1];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.valueText.setTag(null);
        this.icon1Container = (LinearLayout)arrobject[2];
        this.icon1Container.setTag(null);
        this.icon2Container = (LinearLayout)arrobject[3];
        this.icon2Container.setTag(null);
        this.icon3Container = (LinearLayout)arrobject[4];
        this.icon3Container.setTag(null);
        this.label1Text = (TextView)arrobject[5];
        this.label1Text.setTag(null);
        this.label2Text = (TextView)arrobject[6];
        this.label2Text.setTag(null);
        this.label3Text = (TextView)arrobject[7];
        this.label3Text.setTag(null);
        this.label4Text = (TextView)arrobject[8];
        this.label4Text.setTag(null);
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the library's dataBinding id, so it can be
        // looked up from the view.
        root_.setTag(R.id.dataBinding, this);
        // Called last, after every view field is assigned, because the rebind it requests reads
        // all of them.
        this.invalidateAll();
    }

    /**
     * Computes each derived value only when its mask hits, then writes the views in a second pass.
     * Example: after only setEndMargin, the snapshot is 0x40; 0x40 & 0x240 is nonzero while every
     * other mask gives zero, so only valueText's text color is set and no other view is touched.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Integer mTopMargin = null;
        String mCaptionText = null;
        String mFooterText = null;
        String mTitleText = null;
        String mSubtitleText = null;
        Integer mStartMargin = null;
        int topMarginValue = 0;
        String captionLabel = null;
        String titleLabel = null;
        int startMarginValue = 0;
        int bottomMarginValue = 0;
        int endMarginValue = 0;
        Integer mBottomMargin = null;
        String subtitleLabel = null;
        Integer mEndMargin = null;
        String mBadgeText = null;
        // Taken under the same lock the setters use, so a bit set while this pass runs is kept for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mTopMargin = this.topMargin;
        mCaptionText = this.captionText;
        mFooterText = this.footerText;
        mTitleText = this.titleText;
        mSubtitleText = this.subtitleText;
        mStartMargin = this.startMargin;
        mBottomMargin = this.bottomMargin;
        mEndMargin = this.endMargin;
        mBadgeText = this.badgeText;
        boolean DetailRowsBindingDirtyFlags0x201L = (dirtyFlags & 0x201L) != 0L;
        if (DetailRowsBindingDirtyFlags0x201L) {
            // safeUnbox turns a null Integer into 0, so a null value gives the container weight 0.
            topMarginValue = ViewDataBinding.safeUnbox(mTopMargin);
        }

        boolean DetailRowsBindingDirtyFlags0x202L = (dirtyFlags & 0x202L) != 0L;
        if (DetailRowsBindingDirtyFlags0x202L) {
            // Formats the bit-2 value into a string resource as its single argument, using
            // label1Text's resources; skipped when both bit 2 and 0x200 are clear.
            captionLabel = this.label1Text.getResources().getString(2132018979, mCaptionText);
        }

        boolean DetailRowsBindingDirtyFlags0x204L = (dirtyFlags & 0x204L) != 0L;
        // Bits 4 and 16 need no derived value; their strings go unchanged to label4Text and
        // valueText.
        boolean DetailRowsBindingDirtyFlags0x208L = (dirtyFlags & 0x208L) != 0L;
        if (DetailRowsBindingDirtyFlags0x208L) {
            titleLabel = this.label2Text.getResources().getString(2132018981, mTitleText);
        }

        boolean DetailRowsBindingDirtyFlags0x210L = (dirtyFlags & 0x210L) != 0L;
        boolean DetailRowsBindingDirtyFlags0x220L = (dirtyFlags & 0x220L) != 0L;
        if (DetailRowsBindingDirtyFlags0x220L) {
            startMarginValue = ViewDataBinding.safeUnbox(mStartMargin);
        }

        boolean DetailRowsBindingDirtyFlags0x240L = (dirtyFlags & 0x240L) != 0L;
        if (DetailRowsBindingDirtyFlags0x240L) {
            bottomMarginValue = ViewDataBinding.safeUnbox(mBottomMargin);
        }

        boolean DetailRowsBindingDirtyFlags0x280L = (dirtyFlags & 0x280L) != 0L;
        if (DetailRowsBindingDirtyFlags0x280L) {
            subtitleLabel = this.label3Text.getResources().getString(2132018982, mSubtitleText);
        }

        boolean DetailRowsBindingDirtyFlags0x300L = (dirtyFlags & 0x300L) != 0L;
        if (DetailRowsBindingDirtyFlags0x300L) {
            endMarginValue = ViewDataBinding.safeUnbox(mEndMargin);
        }

        // The bit-64 value, stored by setEndMargin, is applied as valueText's text color; a null
        // becomes 0, a fully transparent color.
        if (DetailRowsBindingDirtyFlags0x240L) {
            this.valueText.setTextColor(bottomMarginValue);
        }

        if (DetailRowsBindingDirtyFlags0x210L) {
            BindingAdapters.setText(this.valueText, mBadgeText);
        }

        if (DetailRowsBindingDirtyFlags0x201L) {
            ViewHelpersKt.setWeight(topMarginValue, this.icon1Container);
        }

        if (DetailRowsBindingDirtyFlags0x220L) {
            ViewHelpersKt.setWeight(startMarginValue, this.icon2Container);
        }

        if (DetailRowsBindingDirtyFlags0x300L) {
            ViewHelpersKt.setWeight(endMarginValue, this.icon3Container);
        }

        if (DetailRowsBindingDirtyFlags0x202L) {
            BindingAdapters.setText(this.label1Text, captionLabel);
        }

        if (DetailRowsBindingDirtyFlags0x208L) {
            BindingAdapters.setText(this.label2Text, titleLabel);
        }

        if (DetailRowsBindingDirtyFlags0x280L) {
            BindingAdapters.setText(this.label3Text, subtitleLabel);
        }

        if (DetailRowsBindingDirtyFlags0x204L) {
            BindingAdapters.setText(this.label4Text, mFooterText);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Maps a variable id to its setter and returns true; an unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            this.setTopMargin((Integer)variable);
        } else if (34 == variableId) {
            this.setTitleText((String)variable);
        } else if (87 == variableId) {
            this.setCaptionText((String)variable);
        } else if (113 == variableId) {
            this.setFooterText((String)variable);
        } else if (85 == variableId) {
            this.setSubtitleText((String)variable);
        } else if (114 == variableId) {
            this.setStartMargin((Integer)variable);
        } else if (86 == variableId) {
            this.setEndMargin((Integer)variable);
        } else if (221 == variableId) {
            this.setBadgeText((String)variable);
        } else {
            if (222 != variableId) {
                return false;
            }

            this.setBottomMargin((Integer)variable);
        }

        return true;
    }

    @Override
    public final void setTopMargin(Integer topMargin) {
        // Bit 1 is in mask 0x201, which sets icon1Container's weight.
        this.topMargin = topMargin;
        Object object = this;
        synchronized (object) {
            // OR keeps the bits of earlier setters that are not yet bound, so several setters
            // called before one rebind are applied together.
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        // Uses the same id that setVariable maps to this setter; requestRebind defers
        // executeBindings instead of running it here.
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public final void setTitleText(String titleText) {
        // Bit 2 sends this text through the resource format into label1Text.
        this.captionText = titleText;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 2L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public final void setCaptionText(String captionText) {
        // Bit 4 sends this text unchanged into label4Text.
        this.footerText = captionText;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 4L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(87);
        this.requestRebind();
    }

    @Override
    public final void setFooterText(String footerText) {
        // Bit 8 sends this text through the resource format into label2Text.
        this.titleText = footerText;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 8L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(113);
        this.requestRebind();
    }

    @Override
    public final void setSubtitleText(String subtitleText) {
        // Bit 16 sends this text unchanged into valueText.
        this.badgeText = subtitleText;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 16L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(85);
        this.requestRebind();
    }

    @Override
    public final void setStartMargin(Integer startMargin) {
        // Bit 32 sets icon2Container's weight.
        this.startMargin = startMargin;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 32L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(114);
        this.requestRebind();
    }

    @Override
    public final void setEndMargin(Integer endMargin) {
        // Bit 64 sets valueText's text color.
        this.bottomMargin = endMargin;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 64L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(86);
        this.requestRebind();
    }

    @Override
    public final void setBadgeText(String badgeText) {
        // Bit 128 sends this text through the resource format into label3Text.
        this.subtitleText = badgeText;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 128L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(221);
        this.requestRebind();
    }

    @Override
    public final void setBottomMargin(Integer bottomMargin) {
        // Bit 256 sets icon3Container's weight.
        this.endMargin = bottomMargin;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 256L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(222);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl2;
        Object object = this;
        synchronized (object) {
            // True while any bit is set, including after construction until the first
            // executeBindings clears 0x200.
            bl2 = this.dirtyFlags != 0L;
        }
        return bl2;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Assigns 0x200, so the next executeBindings() recomputes and applies all nine values.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }
}
