/*
 * Binding for a header with a primary button, an icon, a caption, a title, a subtitle and a
 * RecyclerView, driven by showDivider, showIcon and title. Each setter stores its value, sets its
 * bit (1, 2 or 4) and requests a rebind, and invalidateAll sets 8. executeBindings snapshots and
 * clears the bits, derives visibilities and button text, and updates only the views whose mask
 * hits a set bit: 9 for the subtitle, 10 for the button, icon, caption and list, and 12 for the
 * title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import com.zennetra.android_app.utils.TextViewBinder;

import io.intercom.android.R;

public final class ProfileHeaderBinding2 extends ListHeaderBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Replaced by 8 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;
    /**
     * The share still free while the list is empty; hidden with the icon, as the title then shows it.
     */
    private final TextView percentView;

    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(2131364180, 7);
    }

    public ProfileHeaderBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // 8 slots: the root, five tagged views passed to the superclass, and the two id-mapped
        // views at 6 and 7.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private ProfileHeaderBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The order must match ListHeaderBinding2's constructor, and each slot's view must have
        // the cast type or a ClassCastException is thrown.
        super(component, view, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[1]);
        TextView captionTextView = (TextView) bindings[7];
        this.percentView = captionTextView;
        TextView titleText = (TextView) bindings[6];
        // Tags are cleared after mapBindings has used them to find these views.
        this.primaryButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.itemList.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only bit 8 set, so the first executeBindings() pass refreshes every view group.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String buttonText;
        int subtitleVisibility;
        int dividerVisibility;
        long dividerFlag;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // marks work for the next one.
            this.dirtyFlags = 0L;
        }
        Boolean showDividerValue = this.showDivider;
        Boolean showIconValue = this.showIcon;
        String titleValue = this.title;
        // Mask 9 is bits 1 and 8, meaning a showDivider change or a full rebind. After invalidateAll() alone,
        // 8 & 9 = 8, so this branch runs.
        long dividerDirty = flags & 9;
        int listVisibility = 0;
        int iconVisibility;
        if (dividerDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null showDivider hides the subtitle.
            boolean dividerShown = androidx.databinding.ViewDataBinding.safeUnbox(showDividerValue);
            if (dividerDirty != 0) {
                if (dividerShown) {
                    dividerFlag = 128;
                } else {
                    dividerFlag = 64;
                }
                flags |= dividerFlag;
            }
            if (dividerShown) {
                dividerVisibility = 0;
            } else {
                dividerVisibility = 8;
            }
            subtitleVisibility = dividerVisibility;
        } else {
            subtitleVisibility = 0;
        }
        // Mask 10 is bits 2 and 8. Example: setShowIcon(true) alone gives flags 2, so the icon and
        // caption become VISIBLE, the list GONE and the button takes the first string; with false
        // the icon and caption are GONE and the list is VISIBLE.
        long iconDirty = 10 & flags;
        if (iconDirty != 0) {
            boolean iconShown = androidx.databinding.ViewDataBinding.safeUnbox(showIconValue);
            if (iconDirty != 0) {
                if (iconShown) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
                if (iconShown) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
                if (iconShown) {
                    flags |= 2048;
                } else {
                    flags |= 1024;
                }
            }
            // The string is read from the button's own resources.
            buttonText = this.primaryButton.getResources().getString(iconShown ? 2132017755 : 2132017756);
            iconVisibility = iconShown ? 0 : 8;
            if (iconShown) {
                listVisibility = 8;
            }
        } else {
            // These defaults are never applied, since the views they feed are only updated when
            // iconDirty is set.
            buttonText = null;
            iconVisibility = 0;
        }
        // Mask 12 is bits 4 and 8: a title change or a full rebind.
        long titleDirty = flags & 12;
        if (iconDirty != 0) {
            BindingAdapters.setText(this.primaryButton, buttonText);
            this.iconView.setVisibility(iconVisibility);
            this.percentView.setVisibility(iconVisibility);
            this.itemList.setVisibility(listVisibility);
        }
        if (titleDirty != 0) {
            // The second argument is passed as null, so only the title string is bound.
            TextViewBinder.setStyledLabel(this.titleView, null, titleValue);
        }
        if ((flags & 9) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are overwritten, and 8 alone hits every mask: 9, 10 and 12.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    /**
     * Each id must match the one passed to notifyPropertyChanged() in the matching setter, and unknown ids return
     * false. The casts throw ClassCastException for values of another type.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (242 == variableId) {
            this.setShowDivider((Boolean) variable);
        } else if (133 == variableId) {
            this.setShowIcon((Boolean) variable);
        } else if (103 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setTitle(String title) {
        // The field is written before its bit is set. executeBindings() reads fields only after clearing bits,
        // so it never sees the bit without the new value.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final void setShowIcon(Boolean showIcon) {
        // Null is allowed: the next pass unboxes it to false, hiding the icon and caption and
        // showing the list.
        this.showIcon = showIcon;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(133);
        requestRebind();
    }

    @Override
    public final void setShowDivider(Boolean showDivider) {
        this.showDivider = showDivider;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(242);
        requestRebind();
    }
}
