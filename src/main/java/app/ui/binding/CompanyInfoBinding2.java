/*
 * Fills one company row from three variables: highlighted, companyInfo and rank. Each setter
 * stores its value, ORs its own dirty bit into dirtyFlags under the lock, notifies the property id
 * and requests a rebind. executeBindings later swaps the flags for zero and updates only the views
 * whose bits, or the full-rebind bit 8, are set. The constructor takes ten view slots from
 * mapBindings, passes eight to the base class and keeps slots 1 and 4 itself. It ends with
 * invalidateAll so that the first pass writes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.CompanyInfo;

/**
 * Binds one company row: highlighted swaps the content views for the icon, the company details
 * supply the text colours, and rank goes through safeUnbox into the progress bar.
 */
public final class CompanyInfoBinding2 extends CompanyInfoItemBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout contentLayout;
    public final TextView valueText;

    static {
        // The view with this id is stored in slot 9 of the bindings array, which the constructor
        // casts to TextView.
        viewIdIndex.put(2131364182, 9);
    }

    public CompanyInfoBinding2(androidx.databinding.DataBindingComponent e, View view) {
        this(e, view, androidx.databinding.ViewDataBinding.mapBindings(e, view, 10, null, viewIdIndex));
    }

    private CompanyInfoBinding2(androidx.databinding.DataBindingComponent e, View view, Object[] bindings) {
        super(e, view, (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[7],
                (ProgressBar) bindings[8], (TextView) bindings[9], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // -1 marks everything dirty, but invalidateAll() below replaces it with the full-rebind bit 8.
        this.dirtyFlags = -1L;
        this.nameText.setTag(null);
        this.symbolText.setTag(null);
        this.priceText.setTag(null);
        this.iconImage.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.volumeText.setTag(null);
        this.rowLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // dirty bits: 0x1 highlighted, 0x2 companyInfo, 0x4 rank, 0x8 full rebind
        boolean highlighted = this.highlighted;
        CompanyInfo companyInfo = this.companyInfo;
        Integer num = this.rank;
        int iconVisibility;
        int contentVisibility;
        // Mask 11 is bits 1, 2 and 8, and mask 9 is bits 1 and 8. The bits 16 to 512 ORed in below
        // record which branch was taken. Of those, only 256 (not highlighted) is read again later.
        if ((flags & 11) != 0) {
            if ((flags & 9) != 0) {
                long branchFlag;
                if (highlighted) {
                    flags |= 32;
                    branchFlag = 128;
                } else {
                    flags |= 16;
                    branchFlag = 64;
                }
                flags |= branchFlag;
            }
            if ((flags & 11) != 0) {
                if (highlighted) {
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }
            if ((flags & 9) != 0) {
                // Example: highlighted true gives content 0 (VISIBLE) and icon 8 (GONE); false
                // gives the reverse, so the icon and the content group never show together.
                contentVisibility = highlighted ? 0 : 8;
                iconVisibility = highlighted ? 8 : 0;
            } else {
                contentVisibility = 0;
                iconVisibility = 0;
            }
        } else {
            contentVisibility = 0;
            iconVisibility = 0;
        }
        CompanyDetail details = null;
        int color = 0;
        // Mask 10 covers companyInfo (2) and the full pass (8). A null companyInfo or null details
        // leaves color at 0, and 0 is then written as the text colour.
        if ((flags & 10) != 0) {
            if (companyInfo != null) {
                details = companyInfo.getDetails();
            }
            if (details != null) {
                color = details.getBackgroundColor();
            }
        }
        int progress = 0;
        if ((flags & 12) != 0) {
            // safeUnbox maps a null rank to 0, so an unset rank shows progress 0 instead of
            // throwing.
            progress = androidx.databinding.ViewDataBinding.safeUnbox(num);
        }
        // Bit 256 is set only when mask 11 matched and highlighted is false, the case where
        // volumeText falls back to the detail colour. Example: if only highlighted changes to
        // false (flags 1), mask 10 misses, but this block still fetches the colour.
        if ((flags & 256) != 0) {
            if (companyInfo != null) {
                details = companyInfo.getDetails();
            }
            if (details != null) {
                color = details.getBackgroundColor();
            }
        }
        int volumeColor = 0;
        if ((flags & 11) != 0) {
            // Highlighted rows take a fixed colour resource for volumeText; other rows reuse the
            // detail background colour.
            volumeColor = highlighted ? androidx.databinding.ViewDataBinding.getColorFromResource(this.volumeText, 2131101026) : color;
        }
        if ((9 & flags) != 0) {
            this.nameText.setVisibility(contentVisibility);
            this.iconImage.setVisibility(iconVisibility);
            this.valueText.setVisibility(contentVisibility);
            this.contentLayout.setVisibility(contentVisibility);
            // The progress bar shares the content visibility, so it is hidden together with the
            // content group.
            this.loadingBar.setVisibility(contentVisibility);
        }
        if ((flags & 10) != 0) {
            this.symbolText.setTextColor(color);
            this.priceText.setTextColor(color);
            this.valueText.setTextColor(color);
        }
        if ((flags & 12) != 0) {
            this.loadingBar.setProgress(progress);
        }
        if ((11 & flags) != 0) {
            this.volumeText.setTextColor(volumeColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone meets every mask in executeBindings (11, 9, 10 and 12), so a full pass
            // rewrites all views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change; the views change only through the three setters below.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Unknown ids return false. setHighlighted takes a primitive boolean, so a null value for
        // id 305 fails when it is unboxed.
        if (305 == i) {
            setHighlighted((Boolean) obj);
        } else if (120 == i) {
            setCompanyInfo((CompanyInfo) obj);
        } else if (208 == i) {
            setRank((Integer) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override // app.ui.binding.CompanyInfoItemBinding
    public final void setCompanyInfo(CompanyInfo companyInfo) {
        // The field is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.companyInfo = companyInfo;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override // app.ui.binding.CompanyInfoItemBinding
    public final void setRank(Integer num) {
        this.rank = num;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(208);
        requestRebind();
    }

    @Override // app.ui.binding.CompanyInfoItemBinding
    public final void setHighlighted(boolean z) {
        this.highlighted = z;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(305);
        requestRebind();
    }
}
