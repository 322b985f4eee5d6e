/*
 * Binds a scrollable panel of four option containers to nine variables: seven strings, a selected
 * flag and a click listener. Setters store a value, OR one bit into dirtyFlags under the lock,
 * notify the property id and request a rebind. executeBindings snapshots and clears the flags,
 * then writes text to each view whose mask matches. When the selected bit or the full-rebind bit
 * is set, it also recolors the text, toggles icon and detail visibility and swaps container
 * backgrounds. Clicks on any container come back through onClick to the one shared listener.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import adapters.BindingAdapters;
import callback.ClickHandler2;
import androidx.appcompat.content.res.AppCompatResources;
import com.zennetra.android_app.R;

public final class DetailPanelBinding extends ContactBinding implements ClickHandler2.ClickCallback {
    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Bits: 0x1 hintText, 0x2 titleText, 0x4 emailText, 0x8 captionText, 0x10 clickListener, 0x20
     * nameText, 0x40 addressText, 0x80 selected, 0x100 phoneText. invalidateAll sets 0x200 for a full rebind.
     */
    public long dirtyFlags;
    /**
     * These are the views the superclass does not hold; the constructor casts each one from the
     * bindings array, and they are final after that.
     */
    public final TextView priceView;
    public final ImageView priceIcon;
    public final TextView rateView;
    public final ImageView rateIcon;
    public final TextView titleView;
    public final ImageView titleIcon;
    public final TextView subtitleView;
    public final TextView detailView;
    public final LinearLayout detailLayout;
    public final TextView labelView;
    public final TextView valueView;
    public final ImageView valueIcon;
    /**
     * Each handler is built with this binding and a distinct id from 1 to 4, and onClick has one
     * case for each of those ids.
     */
    public final ClickHandler2 clickHandler1;
    public final ClickHandler2 clickHandler2;
    public final ClickHandler2 clickHandler3;
    public final ClickHandler2 clickHandler4;

    static {
        // Slot 18, the RelativeLayout handed to the superclass, is the only slot mapped here by
        // view id; the constructor also reads slots 0 to 17.
        VIEW_ID_INDEX.put(2131364077, 18);
    }

    public DetailPanelBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 19, null, VIEW_ID_INDEX));
    }

    private DetailPanelBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[6],
                (RelativeLayout) bindings[18],
                (LinearLayout) bindings[12]);
        // Starts with all bits set, so hasPendingBindings reports pending work before the first executeBindings.
        dirtyFlags = -1L;
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag((Object)null);
        priceView = (TextView) bindings[10];
        priceView.setTag((Object)null);
        priceIcon = (ImageView) bindings[11];
        priceIcon.setTag((Object)null);
        rateView = (TextView) bindings[13];
        rateView.setTag((Object)null);
        rateIcon = (ImageView) bindings[14];
        rateIcon.setTag((Object)null);
        titleView = (TextView) bindings[16];
        titleView.setTag((Object)null);
        titleIcon = (ImageView) bindings[17];
        titleIcon.setTag((Object)null);
        subtitleView = (TextView) bindings[2];
        subtitleView.setTag((Object)null);
        detailView = (TextView) bindings[3];
        detailView.setTag((Object)null);
        detailLayout = (LinearLayout) bindings[4];
        detailLayout.setTag((Object)null);
        labelView = (TextView) bindings[5];
        labelView.setTag((Object)null);
        valueView = (TextView) bindings[7];
        valueView.setTag((Object)null);
        valueIcon = (ImageView) bindings[8];
        valueIcon.setTag((Object)null);
        iconView.setTag((Object)null);
        firstContainer.setTag((Object)null);
        secondContainer.setTag((Object)null);
        thirdContainer.setTag((Object)null);
        footerContainer.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handlers are created here but attached to the containers only in executeBindings
        // under bit 0x200, so they are in place once the first full rebind runs.
        clickHandler1 = new ClickHandler2(this, 4);
        clickHandler2 = new ClickHandler2(this, 1);
        clickHandler3 = new ClickHandler2(this, 2);
        clickHandler4 = new ClickHandler2(this, 3);
        // Replaces the -1 set above with 0x200, so the first pass runs every branch.
        this.invalidateAll();
    }

    @Override
    public final void setCaption(String caption) {
        // The caption goes into captionText under bit 0x8, and mask 0x208 writes it to rateView.
        captionText = caption;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(202);
        requestRebind();
    }

    @Override
    public final void setHint(String hint) {
        // The hint goes into titleText under bit 0x2, and executeBindings uses titleText as the
        // image url for iconView, not as text.
        titleText = hint;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so setters that run during executeBindings set bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The fields are read after the flags are cleared. A setter that lands after the snapshot
        // sets its bit again, so the next pass picks up its value.
        String hintText = this.hintText;
        String titleText = this.titleText;
        String emailText = this.emailText;
        String captionText = this.captionText;
        String nameText = this.nameText;
        String addressText = this.addressText;
        boolean selected = this.selected;
        String phoneText = this.phoneText;
        // Nonzero when setSelected ran (0x80) or invalidateAll ran (0x200); only then are the
        // colors, drawables and visibilities computed.
        long selectedDirty = dirtyFlags & 0x280L;
        Drawable footerBackground;
        int priceColor;
        Drawable secondBackground;
        Drawable firstBackground;
        int valueColor;
        Drawable thirdBackground;
        int rateColor;
        int titleColor;
        int iconVisibility;
        int detailVisibility;

        if (selectedDirty != 0L) {
            // The added bits go only into the local copy and record which branch of selected was
            // taken. The field was already cleared, so these bits never reach hasPendingBindings.
            if (selectedDirty != 0L) {
                long flags;
                long lastFlag;
                if (selected) {
                    flags = dirtyFlags | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L
                            | 0x2000000L | 0x8000000L;
                    lastFlag = 0x20000000L;
                } else {
                    flags = dirtyFlags | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L
                            | 0x1000000L | 0x4000000L;
                    lastFlag = 0x10000000L;
                }
                dirtyFlags = flags | lastFlag;
            }

            // Each view's color and each container's background come from a resource pair chosen
            // by selected, and each is resolved against that view's own context.
            TextView titleView = this.titleView;
            titleColor = selected ? androidx.databinding.ViewDataBinding.getColorFromResource(titleView, 2131099742)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(titleView, 2131101026);
            Context secondContext = secondContainer.getContext();
            secondBackground = selected ? AppCompatResources.getDrawable(secondContext, R.drawable.bg_option_selected)
                    : AppCompatResources.getDrawable(secondContext, R.drawable.bg_option_default);
            // These are View constants: 8 is GONE and 4 is INVISIBLE, 0 is VISIBLE. When selected,
            // the detail views drop out of the layout and the icons are hidden but keep their
            // space; otherwise all of them are shown.
            detailVisibility = selected ? 8 : 0;
            iconVisibility = selected ? 4 : 0;
            Context footerContext = footerContainer.getContext();
            footerBackground = selected ? AppCompatResources.getDrawable(footerContext, R.drawable.bg_option_selected)
                    : AppCompatResources.getDrawable(footerContext, R.drawable.bg_option_default);
            valueColor = selected ? androidx.databinding.ViewDataBinding.getColorFromResource(valueView, 2131099742)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(valueView, 2131101026);
            if (selected) {
                rateColor = androidx.databinding.ViewDataBinding.getColorFromResource(rateView, 2131099742);
            } else {
                rateColor = androidx.databinding.ViewDataBinding.getColorFromResource(rateView, 2131101026);
            }
            priceColor = selected ? androidx.databinding.ViewDataBinding.getColorFromResource(priceView, 2131099742)
                    : androidx.databinding.ViewDataBinding.getColorFromResource(priceView, 2131101026);
            if (selected) {
                firstBackground = AppCompatResources.getDrawable(firstContainer.getContext(), R.drawable.bg_option_selected);
            } else {
                firstBackground = AppCompatResources.getDrawable(firstContainer.getContext(), R.drawable.bg_option_default);
            }
            thirdBackground = selected ? AppCompatResources.getDrawable(thirdContainer.getContext(), R.drawable.bg_option_selected)
                    : AppCompatResources.getDrawable(thirdContainer.getContext(), R.drawable.bg_option_default);
        } else {
            // These defaults are never applied, because the block that uses them tests the same
            // 0x280 mask that sends control here only when it is zero.
            firstBackground = null;
            thirdBackground = null;
            rateColor = 0;
            detailVisibility = 0;
            valueColor = 0;
            secondBackground = null;
            titleColor = 0;
            footerBackground = null;
            priceColor = 0;
            iconVisibility = 0;
        }

        // Pairs setAddress's bit 0x100 with the full-rebind bit; this mask controls valueView's
        // text.
        long phoneDirty = dirtyFlags & 0x300L;
        // Worked case: after only setPhone the flags are 0x40, so 0x40 & 0x240 writes addressText
        // to priceView, while 0x40 & 0x280 is zero and the colors stay as they were.
        if ((dirtyFlags & 0x240L) != 0L) {
            BindingAdapters.setText(priceView, addressText);
        }

        // All four icons share one visibility value, and detailView and detailLayout share the
        // other.
        if ((dirtyFlags & 0x280L) != 0L) {
            priceView.setTextColor(priceColor);
            priceIcon.setVisibility(iconVisibility);
            rateView.setTextColor(rateColor);
            rateIcon.setVisibility(iconVisibility);
            titleView.setTextColor(titleColor);
            titleIcon.setVisibility(iconVisibility);
            detailView.setVisibility(detailVisibility);
            detailLayout.setVisibility(detailVisibility);
            valueView.setTextColor(valueColor);
            valueIcon.setVisibility(iconVisibility);
            firstContainer.setBackground(firstBackground);
            secondContainer.setBackground(secondBackground);
            thirdContainer.setBackground(thirdBackground);
            footerContainer.setBackground(footerBackground);
        }

        if ((dirtyFlags & 0x208L) != 0L) {
            BindingAdapters.setText(rateView, captionText);
        }

        if ((dirtyFlags & 0x201L) != 0L) {
            BindingAdapters.setText(titleView, hintText);
        }

        if ((dirtyFlags & 0x220L) != 0L) {
            BindingAdapters.setText(subtitleView, nameText);
        }

        if ((dirtyFlags & 0x204L) != 0L) {
            BindingAdapters.setText(labelView, emailText);
        }

        if (phoneDirty != 0L) {
            BindingAdapters.setText(valueView, phoneText);
        }

        // Bit 0x2 from setHint reloads the image from titleText, passing a drawable resource along
        // with the url.
        if ((dirtyFlags & 0x202L) != 0L) {
            ImageView iconView = this.iconView;
            com.zennetra.android_app.utils.ImageViewAdapters.setImageUrl(iconView, titleText, Boolean.TRUE, null,
                    AppCompatResources.getDrawable(iconView.getContext(), 2131231515));
        }

        // Listeners are attached only on a full rebind. setClickListener's bit 0x10 appears in no
        // mask, but a new listener still takes effect because onClick reads the field on every
        // click.
        if ((dirtyFlags & 0x200L) != 0L) {
            // The pairing is crossed: clickHandler1 (id 4) goes on firstContainer, clickHandler3
            // (id 2) on secondContainer, clickHandler2 (id 1) on thirdContainer and clickHandler4
            // (id 3) on footerContainer.
            firstContainer.setOnClickListener(clickHandler1);
            secondContainer.setOnClickListener(clickHandler3);
            thirdContainer.setOnClickListener(clickHandler2);
            footerContainer.setOnClickListener(clickHandler4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit waits, including the 0x200 that invalidateAll leaves before
            // the first pass.
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so this forces a complete rebind.
            dirtyFlags = 0x200L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void onClick(int view, View data) {
        // All four cases forward the clicked view to the same listener. A null listener, as before
        // setClickListener is first called, makes the click do nothing.
        switch (view) {
            case 1: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(data);
                }

                break;
            }

            case 2: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(data);
                }

                break;
            }

            case 3: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(data);
                }

                break;
            }

            case 4: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(data);
                }
            }
        }
    }

    @Override
    public final void setAddress(String address) {
        // The address goes into phoneText under bit 0x100, which phoneDirty tests to write
        // valueView.
        phoneText = address;

        synchronized (this) {
            dirtyFlags |= 0x100L;
        }

        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        // Each accepted id maps to one setter and returns true, and any other id returns false.
        // Data of the wrong type fails at its cast, and a null for id 131 fails when it is unboxed
        // to boolean.
        if (4 == variableId) {
            setName((String) data);
        } else if (207 == variableId) {
            setHint((String) data);
        } else if (27 == variableId) {
            setEmail((String) data);
        } else if (202 == variableId) {
            setCaption((String) data);
        } else if (47 == variableId) {
            setClickListener((View.OnClickListener) data);
        } else if (184 == variableId) {
            setTitle((String) data);
        } else if (77 == variableId) {
            setPhone((String) data);
        } else if (131 == variableId) {
            setSelected((Boolean) data);
        } else if (97 == variableId) {
            setAddress((String) data);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final void setName(String name) {
        // The name goes into hintText under bit 0x1, and mask 0x201 writes it to titleView.
        hintText = name;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setEmail(String email) {
        // The email goes into emailText under bit 0x4, and mask 0x204 writes it to labelView.
        emailText = email;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Nothing is rewritten for bit 0x10 alone; the pass this requests only clears the flags.
        this.clickListener = clickListener;

        synchronized (this) {
            dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setPhone(String phone) {
        // The phone goes into addressText under bit 0x40, and mask 0x240 shows it in priceView.
        addressText = phone;

        synchronized (this) {
            dirtyFlags |= 0x40L;
        }

        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        // Bit 0x80 makes the next pass recompute every color, drawable and visibility that depends
        // on selected, across all four containers.
        this.selected = selected;

        synchronized (this) {
            dirtyFlags |= 0x80L;
        }

        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        // The title goes into nameText under bit 0x20, and mask 0x220 shows it in subtitleView.
        nameText = title;

        synchronized (this) {
            dirtyFlags |= 0x20L;
        }

        notifyPropertyChanged(184);
        requestRebind();
    }
}
