/*
 * setCount and setTitle store their value, set dirty bit 1 or 2, notify property 217 or 207 and
 * request a rebind; setVariable routes those two ids to them. executeBindings takes and clears the
 * bits under the lock. It then rebuilds the colours, backgrounds and visibility when the count or
 * a full rebind is pending, and reloads the icon when the title or a full rebind is pending. The
 * constructor ends with invalidateAll, which sets bit 4 so the first pass sets everything.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.intercom.android.R;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds a count and a title. The count sets colours and backgrounds for the primary and secondary
 * views. The title is passed with the icon view to ImageViewAdapters.setImageUrl.
 */
public final class ProfileBinding extends DetailBinding {
    /**
     * Untagged views: the title id from io.intercom.android.R in slot 6, subtitleIcon in slot 7
     * and rightIcon in slot 8, out of the nine slots that mapBindings fills.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 6);
        sparseIntArray.put(com.zennetra.android_app.R.id.subtitleIcon, 7);
        sparseIntArray.put(com.zennetra.android_app.R.id.rightIcon, 8);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (LinearLayout) objArr[4], (LinearLayout) objArr[2], (ImageView) objArr[8], (ImageView) objArr[7], (ImageView) objArr[1], (TextView) objArr[5], (TextView) objArr[3]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[4];
        LinearLayout linearLayout2 = (LinearLayout) objArr[2];
        ImageView imageView = (ImageView) objArr[8];
        ImageView imageView2 = (ImageView) objArr[7];
        ImageView imageView3 = (ImageView) objArr[1];
        TextView textView = (TextView) objArr[6];
        this.container.setTag(null);
        this.footer.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.icon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        Drawable footerBackground;
        int secondaryColor;
        Drawable containerBackground;
        int primaryColor;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int count = this.count;
        String str = this.title;
        // The bits are 1 count, 2 title, and 4 from invalidateAll(). Mask 5 fires on a count change or a full
        // rebind, and mask 6 does the same for the title.
        long countDirty = 5 & flags;
        if (countDirty != 0) {
            // Worked cases: count 1 gives the highlighted container and the first colour on the
            // primary text, with the footer default. Count 0 gives the highlighted footer and the
            // first colour on the secondary text, with the container default. Any other count, 2
            // or -1 alike, leaves both panels default with the second colour on both texts.
            boolean isOne = count == 1;
            boolean isZero = count == 0;
            if (countDirty != 0) {
                flags = isOne ? flags | 1024 | 4096 | 16384 : flags | 512 | 2048 | 8192;
            }
            if ((5 & flags) != 0) {
                flags = isZero ? flags | 16 | 64 | 256 : flags | 8 | 32 | 128;
            }
            // A count of one highlights the container, a count of zero the footer.
            primaryColor = isOne ? ViewDataBinding.getColorFromResource(this.primaryText, 2131101026) : ViewDataBinding.getColorFromResource(this.primaryText, 2131099742);
            containerBackground = isOne ? AppCompatResources.getDrawable(this.container.getContext(), R.drawable.bg_panel_highlighted) : AppCompatResources.getDrawable(this.container.getContext(), R.drawable.bg_panel_default);
            footerBackground = isZero ? AppCompatResources.getDrawable(this.footer.getContext(), R.drawable.bg_panel_highlighted) : AppCompatResources.getDrawable(this.footer.getContext(), R.drawable.bg_panel_default);
            secondaryColor = isZero ? ViewDataBinding.getColorFromResource(this.secondaryText, 2131101026) : ViewDataBinding.getColorFromResource(this.secondaryText, 2131099742);
        } else {
            secondaryColor = 0;
            primaryColor = 0;
            footerBackground = null;
            containerBackground = null;
        }
        long titleDirty = flags & 6;
        // Runs under the same mask as the count block, so the four values computed there are
        // applied together; both texts are also made visible on every such pass.
        if ((flags & 5) != 0) {
            this.container.setBackground(containerBackground);
            this.footer.setBackground(footerBackground);
            this.primaryText.setTextColor(primaryColor);
            this.primaryText.setVisibility(View.VISIBLE);
            this.secondaryText.setTextColor(secondaryColor);
            this.secondaryText.setVisibility(View.VISIBLE);
        }
        if (titleDirty != 0) {
            ImageView imageView = this.icon;
            // The title string is passed as the image URL, with TRUE as the third argument and an
            // app drawable as the fifth.
            ImageViewAdapters.setImageUrl(imageView, str, Boolean.TRUE, null, AppCompatResources.getDrawable(imageView.getContext(), 2131231515));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies in both masks, 5 and 6, so one full rebind refreshes the panels and the icon.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        if (217 == variableId) {
            // Unboxes the Integer, so a null value for id 217 throws NullPointerException.
            setCount(((Integer) obj).intValue());
        } else {
            if (207 != variableId) {
                return false;
            }
            setTitle((String) obj);
        }
        return true;
    }

    @Override // app.ui.binding.DetailBinding
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            // Bit 1 feeds mask 5 only, so a count change leaves the icon as it is.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override // app.ui.binding.DetailBinding
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }
}
