/*
 * Concrete binding whose text colours and icon follow a selected flag and whose clicks all reach
 * one listener. The constructor collects fourteen views with mapBindings, creates twelve
 * OnClickCallback objects with ids 1 to 12 that call back into onClick, and ends with
 * invalidateAll. setSelected and setClickListener record dirty bits and request a rebind.
 * executeBindings recolours on bits 2 and 4 and attaches the callbacks on bit 4 only, and onClick
 * forwards to whatever clickListener holds at that moment.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.appcompat.content.res.AppCompatResources;
import callback.OnClickCallback;

/**
 * Row of twelve clickable views plus an icon. Dirty bits: 1 = click listener, 2 = selected, 4 =
 * full rebind set by invalidateAll(). Every click, from whichever view, goes to the one clickListener.
 */
public final class StockRowBinding2 extends DetailTextsBinding implements OnClickCallback.Listener {
    public final ImageView iconView;
    /**
     * Each callback carries the id that onClick switches on, and each field name matches that id;
     * menuClickListener holds 10.
     */
    public final OnClickCallback listenerSix, listenerOne, listenerSeven, listenerTwo, listenerEight, listenerThree, listenerEleven, listenerNine, listenerFive, listenerFour, listenerTwelve;
    /**
     * Every access shown is inside synchronized (this), so a setter and executeBindings never
     * interleave their flag updates.
     */
    public long dirtyFlags;
    /**
     * Id 10; executeBindings attaches it to hintText.
     */
    public final OnClickCallback menuClickListener;

    public StockRowBinding2(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the TableLayout root at 0, twelve views passed to DetailTextsBinding,
        // and the icon at 13; the null id map means every view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private StockRowBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes slots 1 to 12 in the order DetailTextsBinding's constructor takes them; that
        // order is not slot order, so slot 11 goes first and slot 12 is the FrameLayout.
        super(bindingComponent, root, (TextView)views[11], (TextView)views[1], (TextView)views[2], (TextView)views[3], (TextView)views[4], (TextView)views[5], (TextView)views[6], (TextView)views[7], (TextView)views[8], (TextView)views[9], (FrameLayout)views[12], (TextView)views[10]);
        // -1 marks every bit dirty until invalidateAll() at the end narrows it to the full-rebind bit 4.
        this.dirtyFlags = -1L;
        // mapBindings has already placed these views by their tags, so each tag is cleared.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.valueOne.setTag(null);
        this.valueTwo.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        this.containerFrame.setTag(null);
        this.hintText.setTag(null);
        ((TableLayout)views[0]).setTag(null);
        // The icon is held here rather than in DetailTextsBinding, so it is assigned only after
        // super returns.
        this.iconView = (ImageView)views[13];
        this.iconView.setTag(null);
        // Registers this instance on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        // Each callback keeps this binding as its listener together with its id; the same id comes
        // back in onClick to pick a case.
        this.menuClickListener = new OnClickCallback(this, 10);
        this.listenerSix = new OnClickCallback(this, 6);
        this.listenerOne = new OnClickCallback(this, 1);
        this.listenerSeven = new OnClickCallback(this, 7);
        this.listenerTwo = new OnClickCallback(this, 2);
        this.listenerEight = new OnClickCallback(this, 8);
        this.listenerThree = new OnClickCallback(this, 3);
        this.listenerEleven = new OnClickCallback(this, 11);
        this.listenerNine = new OnClickCallback(this, 9);
        this.listenerFive = new OnClickCallback(this, 5);
        this.listenerFour = new OnClickCallback(this, 4);
        this.listenerTwelve = new OnClickCallback(this, 12);
        // Runs last so the full-rebind bit is set only after every handler exists. Bit 4 is the
        // bit that attaches them in executeBindings().
        invalidateAll();
    }

    /**
     * Copies and clears the flags under the lock, then works from the copy, so bits a setter sets
     * during this pass survive for the next one.
     */
    @Override
    public void executeBindings() {
        int labelOneColorInt, labelTwoColorInt, valueOneColorInt, valueTwoColorInt,
                primaryTextColorInt, secondaryTextColorInt, titleTextColorInt, subtitleTextColorInt,
                captionColorInt, footerColorInt, hintColorInt;
        Drawable iconDrawable;

        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read outside the lock; setSelected writes the field before it sets bit 2, so a newer
        // value is either seen now or triggers another pass.
        Boolean selected = this.selected;
        // Defaults for the case where neither bit 2 nor bit 4 is set; they are then never applied,
        // because the apply step tests the same bits.
        labelOneColorInt = 0;
        labelTwoColorInt = 0;
        valueOneColorInt = 0;
        valueTwoColorInt = 0;
        primaryTextColorInt = 0;
        secondaryTextColorInt = 0;
        titleTextColorInt = 0;
        subtitleTextColorInt = 0;
        captionColorInt = 0;
        footerColorInt = 0;
        hintColorInt = 0;
        iconDrawable = null;
        // 6: selection changed or full rebind
        long dirtyMask = 6;

        if ((dirty & dirtyMask) != 0) {
            // safeUnbox turns a null selected into false, so a row whose selection was never set
            // takes the unselected colours and icon.
            boolean labelOneVar = ViewDataBinding.safeUnbox(selected);
            if ((dirty & dirtyMask) != 0) {
                if (labelOneVar) {
                    dirty |= 16; dirty |= 64; dirty |= 256; dirty |= 1024; dirty |= 4096; dirty |= 16384; dirty |= 65536; dirty |= 262144; dirty |= 1048576; dirty |= 4194304; dirty |= 16777216; dirty |= 67108864;
                } else {
                    dirty |= 8; dirty |= 32; dirty |= 128; dirty |= 512; dirty |= 2048; dirty |= 8192; dirty |= 32768; dirty |= 131072; dirty |= 524288; dirty |= 2097152; dirty |= 8388608; dirty |= 33554432;
                }
            }

            TextView labelOne = this.labelOne;
            // Every text view takes one colour resource when selected and another when not,
            // resolved against that view's own context.
            labelOneColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(labelOne, 2131101026) : ViewDataBinding.getColorFromResource(labelOne, 2131099648);
            TextView labelTwo = this.labelTwo;
            labelTwoColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(labelTwo, 2131101026) : ViewDataBinding.getColorFromResource(labelTwo, 2131099648);
            TextView valueOne = this.valueOne;
            valueOneColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(valueOne, 2131101026) : ViewDataBinding.getColorFromResource(valueOne, 2131099648);
            TextView valueTwo = this.valueTwo;
            valueTwoColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(valueTwo, 2131101026) : ViewDataBinding.getColorFromResource(valueTwo, 2131099648);
            TextView primaryText = this.primaryText;
            primaryTextColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(primaryText, 2131101026) : ViewDataBinding.getColorFromResource(primaryText, 2131099648);
            TextView secondaryText = this.secondaryText;
            secondaryTextColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(secondaryText, 2131101026) : ViewDataBinding.getColorFromResource(secondaryText, 2131099648);
            TextView titleText = this.titleText;
            titleTextColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(titleText, 2131101026) : ViewDataBinding.getColorFromResource(titleText, 2131099648);
            TextView subtitleText = this.subtitleText;
            subtitleTextColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(subtitleText, 2131101026) : ViewDataBinding.getColorFromResource(subtitleText, 2131099648);
            TextView captionText = this.captionText;
            captionColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(captionText, 2131101026) : ViewDataBinding.getColorFromResource(captionText, 2131099648);
            TextView footerText = this.footerText;
            footerColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(footerText, 2131101026) : ViewDataBinding.getColorFromResource(footerText, 2131099648);
            TextView hintText = this.hintText;
            hintColorInt = labelOneVar ? ViewDataBinding.getColorFromResource(hintText, 2131101026) : ViewDataBinding.getColorFromResource(hintText, 2131099648);

            // The icon swaps between two drawables on the same flag; AppCompatResources resolves
            // them against the icon's context.
            iconDrawable = AppCompatResources.getDrawable(this.iconView.getContext(), labelOneVar ? 2131231517 : 2131231512);
        }

        // Example: after setSelected(true) alone the copied flags are 2, so 2 & 6 is nonzero and
        // the colours and icon are applied, while 2 & 4 is 0 and the click handlers are not
        // reattached.
        if ((dirty & 6) != 0) {
            titleText.setTextColor(titleTextColorInt);
            subtitleText.setTextColor(subtitleTextColorInt);
            primaryText.setTextColor(primaryTextColorInt);
            secondaryText.setTextColor(secondaryTextColorInt);
            labelOne.setTextColor(labelOneColorInt);
            labelTwo.setTextColor(labelTwoColorInt);
            valueOne.setTextColor(valueOneColorInt);
            valueTwo.setTextColor(valueTwoColorInt);
            captionText.setTextColor(captionColorInt);
            footerText.setTextColor(footerColorInt);
            hintText.setTextColor(hintColorInt);
            iconView.setImageDrawable(iconDrawable);
        }
        // 4: full rebind only
        if ((dirty & 4L) != 0) {
            // Each view gets a fixed callback id: titleText 11, subtitleText 1, primaryText 2,
            // secondaryText 3, labelOne 4, labelTwo 5, valueOne 6, valueTwo 7, captionText 8,
            // footerText 9, containerFrame 12, hintText 10.
            titleText.setOnClickListener(listenerEleven);
            subtitleText.setOnClickListener(listenerOne);
            primaryText.setOnClickListener(listenerTwo);
            secondaryText.setOnClickListener(listenerThree);
            labelOne.setOnClickListener(listenerFour);
            labelTwo.setOnClickListener(listenerFive);
            valueOne.setOnClickListener(listenerSix);
            valueTwo.setOnClickListener(listenerSeven);
            captionText.setOnClickListener(listenerEight);
            footerText.setOnClickListener(listenerNine);
            containerFrame.setOnClickListener(listenerTwelve);
            hintText.setOnClickListener(menuClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including bit 1 alone, which executeBindings() then only clears.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, dropping bits 1 and 2; bit 4 covers both, because the
            // recolour step also tests it and clickListener is read at click time.
            this.dirtyFlags = 4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing here calls updateRegistration, so no change is routed here; false means no
        // rebind.
        return false;
    }

    @Override
    public void onClick(int viewId, View view) {
        // The switch only decides whether the id is known: ids 1 to 12 all run the same steps, and
        // any other id is ignored.
        switch (viewId) {
            case 1 -> {
                // The listener is read into a local once, so the null check and the call see the
                // same value even if setClickListener runs meanwhile.
                View.OnClickListener listener = this.clickListener;
                // result is 1 for a listener and 0 for null; with null the click is dropped, not
                // queued.
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    // The clicked view, not this binding, is passed on, so the listener can tell
                    // the twelve sources apart by view.
                    listener.onClick(view);
                }
            }
            case 2 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            case 3 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            case 4 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            case 5 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            case 6 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            case 7 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            case 8 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            case 9 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            case 10 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            case 11 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            // Id 12 is the FrameLayout's callback, and it is handled exactly like the text views.
            case 12 -> {
                View.OnClickListener listener = this.clickListener;
                int result = listener == null ? 0 : 1;
                if (result != 0) {
                    listener.onClick(view);
                }
            }
            default -> {
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 47 is the click listener and 157 the selected flag, the same ids the setters pass to
        // notifyPropertyChanged.
        if (47 == variableId) {
            // The cast throws ClassCastException if value is not a View.OnClickListener; null is
            // accepted and clears the listener.
            this.setClickListener((View.OnClickListener)value);
        } else {
            if (157 != variableId) {
                // False tells the caller this layout has no variable with that id.
                return false;
            }
            // A null Boolean is stored as it is; executeBindings treats it as false.
            this.setSelected((Boolean)value);
        }
        return true;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Bit 1 records the change. executeBindings() has no step for it, because the handlers read this field
        // at click time.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells observers of property 47 about the change before the rebind is requested.
        this.notifyPropertyChanged(47);
        // Schedules a pass even though bit 1 changes nothing there; that pass just clears the
        // bits.
        this.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        // Bit 2 makes the next executeBindings() recolour all eleven texts and swap the icon.
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Property 157 observers hear of the change at once, while the views update only when the
        // scheduled pass runs.
        this.notifyPropertyChanged(157);
        this.requestRebind();
    }

}
