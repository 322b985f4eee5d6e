/*
 * Concrete binding that maps four variables to view visibility, an image url and a plural count
 * label. Each setter stores into a base field, ORs a bit into mDirtyFlags under the lock (1 title,
 * 2 selected, 4 count, 8 expanded), notifies its property id and requests a rebind.
 * executeBindings snapshots and clears the flags and only touches the views whose mask includes a
 * set bit. invalidateAll sets bit 16, which is present in every mask, so the first rebind applies
 * everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapters.BindingAdapters;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class OrderItemBinding extends DetailListStocksBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    /** The base's views under the names this layout's expressions use. */
    public final View iconLayout;
    public final View mboundView0;
    public final ImageView image;
    public final RecyclerView list;
    public final TextView label;
    public final EmojiTextView text;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362606, 7);
        sparseIntArray.put(2131364652, 8);
        sparseIntArray.put(2131364171, 9);
        sparseIntArray.put(2131363590, 10);
        sparseIntArray.put(2131364072, 11);
        sparseIntArray.put(R.id.stockListPrimaryButton, 12);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 13 slots: the RelativeLayout root goes in slot 0, other bound views in
        // slots 1 to 6, and the six ids of sViewsWithIds in slots 7 to 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives ten slots in its own parameter order; slots 7 and 11 are only cast and
        // held in locals.
        super(bindingComponent, view, (Button) bindings[12], (Button) bindings[4], (LinearLayout) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[10], (RecyclerView) bindings[6], (LinearLayout) bindings[9], (TextView) bindings[3], (EmojiTextView) bindings[1], (TextView) bindings[8]);
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        View view2 = (View) bindings[11];
        // These aliases are assigned after super returns because they read fields that the base
        // constructor set.
        this.iconLayout = this.firstLayout;
        this.mboundView0 = this.secondaryButton;
        this.image = this.imageView;
        this.list = this.recyclerView;
        this.label = this.textView;
        this.text = this.emojiTextView;
        // Tags are cleared through the aliases, which point at the same views as the base fields.
        this.iconLayout.setTag((Object) null);
        this.mboundView0.setTag((Object) null);
        this.image.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.list.setTag((Object) null);
        this.label.setTag((Object) null);
        this.text.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 16 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings() (17, 18, 20, 24), so the value set here passes
            // all of them.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int flag;
        long dirtyFlags;
        int iconLayoutVisibility;
        int listVisibility;
        int textVisibility;
        String countText;
        String labelText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // imageUrl is read from the title field that setText writes.
        String imageUrl = this.title;
        // The selected field is written by setExpandedState and the expanded field by
        // setSelectedState. The masks below follow their bits, 2 and 8.
        boolean selectedValue = this.selected;
        int countValue = this.count;
        boolean expandedValue = this.expanded;
        int imageVisibility = 0;
        long selectedDirty = dirtyFlags & 18;
        // rowVisibility defaults to 8 and only becomes 0 when selected is false.
        int rowVisibility = 8;
        if (selectedDirty != 0) {
            if (selectedDirty != 0) {
                if (selectedValue) {
                    dirtyFlags |= 64 | 256;
                    flag = 16384;
                } else {
                    dirtyFlags |= 32 | 128;
                    flag = 8192;
                }
                dirtyFlags |= (long) flag;
            }
            // The visibility codes are View's constants: 0 VISIBLE, 4 INVISIBLE and 8 GONE. With
            // selected true, iconLayout and list get 0 and mboundView0 stays 8. With selected
            // false, iconLayout gets 4, list 8 and mboundView0 0.
            if (selectedValue) {
                iconLayoutVisibility = 0;
            } else {
                iconLayoutVisibility = 4;
            }
            if (selectedValue) {
                listVisibility = 0;
            } else {
                listVisibility = 8;
            }
            if (!selectedValue) {
                rowVisibility = 0;
            }
        } else {
            // These zeros never reach a view, because the mask 18 check below is also unset in
            // this branch.
            listVisibility = 0;
            iconLayoutVisibility = 0;
            rowVisibility = 0;
        }
        long expandedDirty = 24 & dirtyFlags;
        if (expandedDirty != 0) {
            if (expandedDirty != 0) {
                if (expandedValue) {
                    dirtyFlags |= 1024;
                    flag = 4096;
                } else {
                    dirtyFlags |= 512;
                    flag = 2048;
                }
                dirtyFlags |= (long) flag;
            }
            // expanded true gives text 8 and image 0; expanded false gives text 0 and image 4.
            if (expandedValue) {
                textVisibility = 8;
            } else {
                textVisibility = 0;
            }
            if (expandedValue) {
                imageVisibility = 0;
            } else {
                imageVisibility = 4;
            }
        } else {
            // As above, mask 24 is unset in this branch, so these values are not applied.
            imageVisibility = 0;
            textVisibility = 0;
        }
        // Mask 20 is bit 4 (setCount) or bit 16. getQuantityString picks the plural form for
        // countValue under the current locale and formats countValue into it, so counts of 1 and 5
        // can yield different wording.
        if ((20 & dirtyFlags) != 0) {
            this.label.getResources().getQuantityString(2131886085, countValue, new Object[]{Integer.valueOf(countValue)});
            countText = this.label.getResources().getQuantityString(2131886085, countValue, new Object[]{Integer.valueOf(countValue)});
        } else {
            countText = null;
        }
        // Mask 18 is bit 2 or bit 16. labelText ends up as countText in both branches; this group
        // only adds the three visibility updates.
        if ((18 & dirtyFlags) != 0) {
            String pendingText = countText;
            this.iconLayout.setVisibility(iconLayoutVisibility);
            this.mboundView0.setVisibility(rowVisibility);
            this.list.setVisibility(listVisibility);
            labelText = pendingText;
        } else {
            labelText = countText;
        }
        // Mask 24 is bit 8 or bit 16, and it drives the image and text visibility.
        if ((dirtyFlags & 24) != 0) {
            this.image.setVisibility(imageVisibility);
            this.text.setVisibility(textVisibility);
        }
        // Mask 17 is bit 1 (setText) or bit 16. The title is passed as the image url, together
        // with true and two null arguments.
        if ((17 & dirtyFlags) != 0) {
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(this.image, imageUrl, (Boolean) true, null, null);
        }
        if ((dirtyFlags & 20) != 0) {
            BindingAdapters.setText(this.label, labelText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // The ids mirror the property each setter notifies: 115 for text, 303 for
        // setExpandedState, 269 for count and 137 for setSelectedState. Unknown ids return false.
        if (115 == variableId) {
            setText((String) obj);
        } else if (303 == variableId) {
            // A null object is unboxed on the call to the boolean parameter and throws
            // NullPointerException; the same holds for the Integer passed to setCount.
            setExpandedState((Boolean) obj);
        } else if (269 == variableId) {
            setCount(((Integer) obj).intValue());
        } else if (137 != variableId) {
            return false;
        } else {
            setSelectedState((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void setText(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    @Override
    public final void setSelectedState(boolean expanded) {
        // Writes the expanded field and bit 8, so the next rebind updates image and text
        // visibility.
        this.expanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(269);
        requestRebind();
    }

    @Override
    public final void setExpandedState(boolean selected) {
        // Writes the selected field and bit 2, so the next rebind updates iconLayout, mboundView0
        // and list visibility.
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(303);
        requestRebind();
    }

    // The same value as the setter it calls.
    @Override
    public final void setExpanded(boolean expanded) {
        // setExpanded(true) therefore ends up in the selected field and bit 2, driving the mask 18
        // group rather than the mask 24 group.
        setExpandedState(expanded);
    }

    // The same value as the setter it calls.
    @Override
    public final void setSelected(boolean selected) {
        // Likewise, setSelected lands in the expanded field and bit 8, driving the image and text
        // visibility.
        setSelectedState(selected);
    }
}
