/*
 * Binds a detail row made of a text button, a title view, a value text, a separator and an action
 * text, driven by nine variables. Each setter stores one superclass field, sets its dirty bit,
 * notifies observers and requests a rebind. executeBindings then recomputes only the views whose
 * bits, or the full-rebind bit 0x200, are set. Two ClickHandler instances route clicks on the
 * button and the title view to the stored click listener, which is read at click time.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import callback.ClickHandler;

public final class RowDetailBinding extends DetailBinding2 implements ClickHandler.ClickCallback
{
    public final View separatorView;
    /**
     * ClickHandler ids 1 and 2 tell onClick which view was clicked; both handlers are created once
     * per binding and attached only on a full rebind.
     */
    public final ClickHandler buttonClickListener;
    public final ClickHandler titleClickListener;
    /**
     * Bits by field: 0x1 loading, 0x2 enabled, 0x4 description, 0x8 visible, 0x10 clickListener, 0x20
     * subtitle, 0x40 title, 0x80 selected, 0x100 buttonText, 0x200 all.
     */
    public long dirtyFlags;
    public final TextView valueText;
    
    public RowDetailBinding(final DataBindingComponent component, final View root) {
        // No id map: all six slots are filled from the layout's binding tags, because every view
        // in this layout is bound.
        this(component, root, mapBindings(component, root, 6, null, null));
    }
    
    private RowDetailBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Slot 4 is the button, slot 5 the title view and slot 3 the action view; slots 1 and 2
        // are the separator and the value text kept below.
        super(component, root, (Button)bindings[4], (TextView)bindings[5], (AppCompatTextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        this.titleView.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        (this.separatorView = (View)bindings[1]).setTag(null);
        (this.valueText = (TextView)bindings[2]).setTag(null);
        this.actionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handlers exist before invalidateAll so that the full rebind it schedules can attach
        // them.
        this.buttonClickListener = new ClickHandler(this, 1);
        this.titleClickListener = new ClickHandler(this, 2);
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-rebind bit that every update mask below includes.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock so that setters called during the run mark themselves again.
            this.dirtyFlags = 0L;
        }
        final Boolean loading = super.loading;
        final Boolean enabled = super.enabled;
        final String linkText = super.description;
        final Boolean visible = super.visible;
        final String subtitle = super.subtitle;
        final String title = super.title;
        final Boolean selected = super.selected;
        final String buttonText = super.buttonText;
        // loading (0x1): safeUnbox turns a null Boolean into false, so null behaves as not
        // loading; loading hides the separator (8 is GONE) and picks the first of two text colours
        // for the action view.
        final long loadingDirty = dirtyFlags & 0x201L;
        int actionVisibility = 8;
        int actionTextColor;
        int separatorVisibility;
        if (loadingDirty != 0L) {
            final boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                long flags;
                long extraFlag;
                if (isLoading) {
                    flags = dirtyFlags | 0x2000L;
                    extraFlag = 131072L;
                }
                else {
                    flags = dirtyFlags | 0x1000L;
                    extraFlag = 65536L;
                }
                dirtyFlags = flags | extraFlag;
            }
            actionTextColor = isLoading ? ViewDataBinding.getColorFromResource(this.actionView, 2131099745) : ViewDataBinding.getColorFromResource(this.actionView, 2131101026);
            separatorVisibility = isLoading ? 8 : 0;
        }
        else {
            separatorVisibility = 0;
            actionTextColor = 0;
        }
        // enabled (0x2) controls only the title view: false or null gives GONE, true gives
        // VISIBLE.
        final long enabledDirty = dirtyFlags & 0x202L;
        int titleVisibility;
        if (enabledDirty != 0L) {
            final boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                dirtyFlags |= isEnabled ? 2097152L : 1048576L;
            }
            if (!isEnabled) {
                titleVisibility = 8;
            }
            else {
                titleVisibility = 0;
            }
        }
        else {
            titleVisibility = 0;
        }
        // visible (0x8) shows or hides the value text the same way.
        final long visibleDirty = dirtyFlags & 0x208L;
        int valueVisibility;
        if (visibleDirty != 0L) {
            final boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0L) {
                dirtyFlags |= isVisible ? 524288L : 262144L;
            }
            if (!isVisible) {
                valueVisibility = 8;
            }
            else {
                valueVisibility = 0;
            }
        }
        else {
            valueVisibility = 0;
        }
        // selected (0x80) makes the action view VISIBLE when true and leaves it GONE otherwise,
        // and picks one of two dimension resources for the value text's side padding.
        final long selectedDirty = dirtyFlags & 0x280L;
        float dimension;
        if (selectedDirty != 0L) {
            final boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                long flags;
                long extraFlag;
                if (isSelected) {
                    flags = dirtyFlags | 0x800L;
                    extraFlag = 32768L;
                }
                else {
                    flags = dirtyFlags | 0x400L;
                    extraFlag = 16384L;
                }
                dirtyFlags = flags | extraFlag;
            }
            if (isSelected) {
                actionVisibility = 0;
            }
            Resources resources;
            int dimensionId;
            if (isSelected) {
                resources = this.valueText.getResources();
                dimensionId = 2131166261;
            }
            else {
                resources = this.valueText.getResources();
                dimensionId = 2131165267;
            }
            dimension = resources.getDimension(dimensionId);
        }
        else {
            // These values are never applied: the views that use them update only under the same
            // 0x280 mask.
            actionVisibility = 0;
            dimension = 0.0f;
        }
        final long buttonTextDirty = dirtyFlags & 0x300L;
        // subtitle (0x20) becomes the button's text.
        if ((dirtyFlags & 0x220L) != 0x0L) {
            BindingAdapters.setText(this.button, subtitle);
        }
        // Listeners are attached only on a full rebind; setClickListener needs no view work
        // because the handlers read clickListener when clicked.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.button.setOnClickListener(this.buttonClickListener);
            this.titleView.setOnClickListener(this.titleClickListener);
        }
        // description (0x4) becomes the title view's text.
        if ((dirtyFlags & 0x204L) != 0x0L) {
            BindingAdapters.setText(this.titleView, linkText);
        }
        if ((dirtyFlags & 0x202L) != 0x0L) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0x0L) {
            this.separatorView.setVisibility(separatorVisibility);
            this.actionView.setTextColor(actionTextColor);
        }
        // title (0x40) becomes the value text's text.
        if ((dirtyFlags & 0x240L) != 0x0L) {
            BindingAdapters.setText(this.valueText, title);
        }
        if ((dirtyFlags & 0x280L) != 0x0L) {
            // Rounded pixel size; a non-zero dimension is kept at least one pixel
            final TextView valueText = this.valueText;
            // E.g. 12.6 gives 13; 0.3 rounds to 0 but becomes 1; -0.3 also rounds to 0 and becomes
            // -1.
            int padding = (int)(0.5f + dimension);
            // Start padding is set first; the end-padding call below reads the start value back,
            // so it keeps the one just set.
            valueText.setPaddingRelative((padding != 0) ? padding : ((dimension == 0.0f) ? 0 : ((dimension > 0.0f) ? 1 : -1)), valueText.getPaddingTop(), valueText.getPaddingEnd(), valueText.getPaddingBottom());
            final TextView valueText2 = this.valueText;
            if (padding == 0) {
                if (dimension == 0.0f) {
                    padding = 0;
                }
                else if (dimension > 0.0f) {
                    padding = 1;
                }
                else {
                    padding = -1;
                }
            }
            // The same rounded value goes on the end side, so start and end padding match after
            // every selected change.
            valueText2.setPaddingRelative(valueText2.getPaddingStart(), valueText2.getPaddingTop(), padding, valueText2.getPaddingBottom());
            this.actionView.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0x0L) {
            this.valueText.setVisibility(valueVisibility);
        }
        // buttonText (0x100) becomes the action view's text.
        if (buttonTextDirty != 0L) {
            BindingAdapters.setText(this.actionView, buttonText);
        }
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        // Both branches call the same stored listener with the clicked view; a null listener makes
        // the click do nothing, and ids other than 1 and 2 are ignored.
        if (n != 1) {
            if (n == 2) {
                final View.OnClickListener clickListener = super.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        }
        else {
            final View.OnClickListener clickListener2 = super.clickListener;
            if (clickListener2 != null) {
                clickListener2.onClick(view);
            }
        }
    }
    
    /**
     * Stores into description (bit 0x4), which is shown on the title view.
     */
    @Override
    public final void setButtonText(final String title) {
        super.description = title;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(214);
        this.requestRebind();
    }
    
    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x10 matches no mask in executeBindings; the new listener takes effect through
            // the handlers without any view update.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }
    
    @Override
    public final void setDescription(final String buttonText) {
        // Stores into buttonText (bit 0x100), which is shown on the action view.
        super.buttonText = buttonText;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(183);
        this.requestRebind();
    }
    
    @Override
    public final void setEnabled(final Boolean enabled) {
        // Stores into visible (bit 0x8), which shows or hides the value text.
        super.visible = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(259);
        this.requestRebind();
    }
    
    @Override
    public final void setLoading(final Boolean loading) {
        // Stores into enabled (bit 0x2), which shows or hides the title view.
        super.enabled = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(231);
        this.requestRebind();
    }
    
    @Override
    public final void setSelected(final Boolean selected) {
        // Stores into selected (bit 0x80), which sets the action view's visibility and the value
        // text's start and end padding.
        super.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(257);
        this.requestRebind();
    }
    
    @Override
    public final void setSubtitle(final String title) {
        // Stores into subtitle (bit 0x20), which becomes the button's text.
        super.subtitle = title;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }
    
    @Override
    public final void setTitle(final String title) {
        // Stores into title (bit 0x40), which becomes the value text's text.
        super.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(278);
        this.requestRebind();
    }
    
    @Override
    public final void setVisible(final Boolean loading) {
        // Stores into loading (bit 0x1), which drives the separator's visibility and the action
        // text colour.
        super.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(143);
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Each id calls the setter that notifies the same id; an unknown id returns false, and a
        // value of the wrong type fails its cast.
        if (143 == n) {
            this.setVisible((Boolean)o);
        }
        else if (231 == n) {
            this.setLoading((Boolean)o);
        }
        else if (214 == n) {
            this.setButtonText((String)o);
        }
        else if (259 == n) {
            this.setEnabled((Boolean)o);
        }
        else if (47 == n) {
            this.setClickListener((View.OnClickListener)o);
        }
        else if (31 == n) {
            this.setSubtitle((String)o);
        }
        else if (278 == n) {
            this.setTitle((String)o);
        }
        else if (257 == n) {
            this.setSelected((Boolean)o);
        }
        else {
            if (183 != n) {
                return false;
            }
            this.setDescription((String)o);
        }
        return true;
    }
}
