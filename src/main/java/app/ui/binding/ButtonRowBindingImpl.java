/*
 * Binds a row of three text views: one shows a label and two others carry click handlers. setLabel
 * and setClickListener store a value, raise a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the lock, writes the label when bit 2 or 4 is set, and
 * attaches the two click handlers only on a full rebind. Both handlers call back into
 * onCallbackClick, which forwards to whatever click listener is stored at the moment of the click.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;
import androidx.appcompat.widget.AppCompatTextView;

import callback.ClickHandler2;

public final class ButtonRowBindingImpl extends ClickableTextBinding4 implements ClickHandler2.ClickCallback {
    public long dirtyFlags;
    public final ClickHandler2 firstClickCallback;
    public final ClickHandler2 secondClickCallback;
    public final TextView textView;

    public ButtonRowBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Four slots are mapped with no id table: 0 is the root LinearLayout, 1 is the label view,
        // and 2 and 3 go to the base class.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    // The layout's views are mapped once and shared by both constructors.
    private ButtonRowBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // -1 marks every bit dirty until invalidateAll() below narrows it to the full-rebind bit 4.
        this.dirtyFlags = -1;
        this.leftText.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag((Object) null);
        this.rightText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The int is the id onCallbackClick gets back: 2 from the handler set on rightText, 1 from
        // the one set on leftText.
        this.secondClickCallback = new ClickHandler2(this, 2);
        this.firstClickCallback = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setter that runs during the writes
            // below marks a new bit for the next pass rather than being wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.label;
        // Mask 6 is bits 2 and 4. After setLabel alone, j is 2, so the label is rewritten while
        // the listeners behind bit 4 stay as they were.
        long j2 = j & 6;
        if ((4 & j) != 0) {
            this.leftText.setOnClickListener(this.firstClickCallback);
            this.rightText.setOnClickListener(this.secondClickCallback);
        }
        if (j2 != 0) {
            BindingAdapters.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        boolean z;
        // Both ids reach the same listener, read at click time, so changing it needs no rebind; a
        // null listener or any other id makes the click do nothing.
        if (i == 1) {
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                onClickListener.onClick(view);
            }
        } else if (i == 2) {
            View.OnClickListener onClickListener2 = this.clickListener;
            if (onClickListener2 != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                onClickListener2.onClick(view);
            }
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any id other than 47 or 278 returns false and leaves state untouched; a value of the
        // wrong type throws ClassCastException.
        if (47 == i) {
            setClickListener((View.OnClickListener) obj);
        } else if (278 != i) {
            return false;
        } else {
            setLabel((String) obj);
        }
        return true;
    }

    /**
     * Bit 1 is set here but executeBindings() never tests it; the click path reads the field directly.
     */
    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(278);
        requestRebind();
    }
}
