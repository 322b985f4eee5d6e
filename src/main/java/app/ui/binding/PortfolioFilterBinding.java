/*
 * Binds one portfolio filter row, where seven variables drive a root layout, two image views,
 * three text views and a TickerView. Each setter stores its value, sets its own bit in dirtyFlags
 * under this object's lock, notifies its property id and requests a rebind. executeBindings() then
 * takes and clears the bits and updates only the views whose masks match. Bit 0x80, set by
 * invalidateAll(), is in every mask, so the first pass writes everything. setVariable() sends
 * variable ids to the same setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextAdapters;

import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;
import com.robinhood.ticker.TickerView;

public final class PortfolioFilterBinding extends PortfolioBinding {

    /**
     * Bits: 0x1 label, 0x2 visible, 0x4 amount, 0x8 subtitle, 0x10 value, 0x20 filter, 0x40 title
     * and 0x80 full rebind. The constructor replaces the starting -1 with 0x80.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final ImageView mboundView4;
    public final TextView mboundView6;

    public PortfolioFilterBinding(DataBindingComponent bindingComponent, View root) {
        // With no includes and no id map, all seven slots come from tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    // Receives the views collected from the inflated layout.
    private PortfolioFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the TickerView handed to the base class; slots 0 to 4 and 6 become the fields
        // below.
        super(bindingComponent, root, (TickerView) bindings[5]);
        rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after the view is taken, because the tag only marked
        // its slot for mapBindings.
        rootLayout.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ImageView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        tickerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void setAmount(double amount) {
        this.amount = amount;
        synchronized (this) {
            // The amount bit affects the ticker text, both colors and the price arrow.
            dirtyFlags |= 0x4L;
        }
        // 298 is the id that setVariable() sends to setAmount().
        notifyPropertyChanged(298);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits is one locked step. A setter that runs during the pass
            // sets fresh bits and asks for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each variable is read once after the flags are taken, and the rest of the pass works on
        // these copies.
        String label = this.label;
        boolean visible = this.visible;
        double amount = this.amount;
        String subtitle = this.subtitle;
        String value0 = this.value;
        PortfolioFilter filter = this.filter;
        String title = this.title;
        int iviewVisibility = 0;
        String tickerViewTextString = null;
        int tickerViewColorTextColor = 0;
        int tvViewVisibility = 0;
        int tvViewColorTextColor = 0;
        int textViewColorTextColor = 0;
        boolean dynamic = false;
        if ((dirtyFlags & 0x82) != 0) {
            if ((dirtyFlags & 0x82) != 0) {
                if (visible) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }
            // 0 shows mboundView6 and 8 (View.GONE) hides it.
            tvViewVisibility = (visible) ? (0) : (8);
        }
        if ((dirtyFlags & 0xa4) != 0) {
            // With a null filter, the ticker text stays null and dynamic stays false, so the
            // non-dynamic colors are used.
            if (filter != null) {
                tickerViewTextString = filter.formatValue(amount);
                dynamic = filter.isDynamic();
            }
            if ((dirtyFlags & 0xa4) != 0) {
                if (dynamic) {
                    // These two bits exist only in the local copy. They tell the next block which
                    // sign colors to compute.
                    dirtyFlags |= 0x20000;
                    dirtyFlags |= 0x80000;
                } else {
                    dirtyFlags |= 0x10000;
                    dirtyFlags |= 0x40000;
                }
            }
            if ((dirtyFlags & 0xa0) != 0) {
                boolean iconEnable = false;
                if (filter != null) {
                    iconEnable = filter.getShowIcon();
                }
                if ((dirtyFlags & 0xa0) != 0) {
                    if (iconEnable) {
                        dirtyFlags |= 0x2000;
                    } else {
                        dirtyFlags |= 0x1000;
                    }
                }
                // Example: a filter whose getShowIcon() returns false gives 8, which hides
                // mboundView4.
                iviewVisibility = (iconEnable) ? (0) : (8);
            }
        }
        // Runs only for dynamic filters, since only that branch sets 0x20000 or 0x80000.
        if ((dirtyFlags & 0xa0000) != 0) {
            // Zero counts as positive, so an amount of 0.0 takes the same color resource as 5.0.
            boolean positive = amount >= 0;
            if ((dirtyFlags & 0x20000) != 0) {
                if (positive) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
            if ((dirtyFlags & 0x80000) != 0) {
                if (positive) {
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x4000;
                }
            }
            if ((dirtyFlags & 0x20000) != 0) {
                // Example: an amount of -5.0 with a dynamic filter picks the second color resource
                // here and for the ticker.
                textViewColorTextColor = (positive) ? (getColorFromResource(mboundView6, 2131099784)) : (getColorFromResource(mboundView6, 2131099786));
            }
            if ((dirtyFlags & 0x80000) != 0) {
                tickerViewColorTextColor = (positive) ? (getColorFromResource(tickerView, 2131099784)) : (getColorFromResource(tickerView, 2131099786));
            }
        }
        if ((dirtyFlags & 0xa4) != 0) {
            // Static filters use the neutral text color, dynamic ones color by sign
            if (!dynamic) {
                tvViewColorTextColor = getColorFromResource(mboundView6, 2131101026);
                tickerViewColorTextColor = getColorFromResource(tickerView, 2131101026);
            } else {
                // For dynamic filters, the ticker keeps the sign color chosen in the block above.
                tvViewColorTextColor = textViewColorTextColor;
            }
        }
        if ((dirtyFlags & 0xc0) != 0) {
            // The title is stored as the root layout's tag, not shown as text.
            rootLayout.setTag(title);
        }
        if ((dirtyFlags & 0x88) != 0) {
            // The subtitle is passed as the image URL for mboundView1.
            ImageViewAdapters.setImageUrl(mboundView1, subtitle, true, null, null);
        }
        if ((dirtyFlags & 0x90) != 0) {
            TextAdapters.setText(mboundView2, value0);
        }
        if ((dirtyFlags & 0x81) != 0) {
            TextAdapters.setText(mboundView3, label);
        }
        if ((dirtyFlags & 0xa0) != 0) {
            mboundView4.setVisibility(iviewVisibility);
        }
        if ((dirtyFlags & 0x84) != 0) {
            // mboundView4 gets its visibility from the filter and its arrow from the amount.
            ImageViewAdapters.setPriceArrow(mboundView4, amount, true);
        }
        if ((0xa4 & dirtyFlags) != 0) {
            mboundView6.setTextColor(tvViewColorTextColor);
            // The ticker text and both colors are applied together whenever the filter or the
            // amount changes.
            this.tickerView.setText(tickerViewTextString);
            tickerView.setTextColor(tickerViewColorTextColor);
        }
        if ((dirtyFlags & 0x82) != 0) {
            this.mboundView6.setVisibility(tvViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings(), so the first pass writes every view.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type fails the cast. The amount and visible values must be
        // non-null, because they are unboxed.
        if (184 == variableId) {
            setLabel(((String) variable));
        } else if (240 == variableId) {
            setVisible(((boolean) variable));
        } else if (298 == variableId) {
            setAmount(((Double) variable));
        } else if (175 == variableId) {
            setSubtitle(((String) variable));
        } else if (275 == variableId) {
            setValue(((String) variable));
        } else if (92 == variableId) {
            setFilter(((PortfolioFilter) variable));
        } else if (116 == variableId) {
            setTitle(((String) variable));
        } else {
            // An unknown id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public final void setFilter(PortfolioFilter filter) {
        this.filter = filter;
        synchronized (this) {
            // A filter change recomputes the ticker text, the colors and the icon visibility
            // through masks 0xa4 and 0xa0.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Only the root tag depends on the title, through mask 0xc0.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Mask 0x88 reloads only the image of mboundView1.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        requestRebind();

    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            // Mask 0x81 rewrites only mboundView3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        requestRebind();

    }

    @Override
    public final void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Mask 0x82 updates only the visibility of mboundView6.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(240);
        requestRebind();
    }

    @Override
    public final void setValue(String value) {
        this.value = value;
        synchronized (this) {
            // Mask 0x90 rewrites only mboundView2.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(275);
        requestRebind();
    }
}
