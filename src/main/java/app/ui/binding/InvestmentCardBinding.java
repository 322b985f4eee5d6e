/*
 * Binds a card whose text view shows a message built from three strings, and whose button and
 * message view each forward clicks to one shared listener. The text setters set their own bits and
 * request a rebind. executeBindings rebuilds the message when any of them or the full-rebind bit
 * is set, and it attaches the two click handlers only on a full rebind. The handlers carry ids 2
 * and 1 and call back into onClickInternal, which reads the current listener at click time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

// Binding that builds the available-balance message and forwards both clicks to one listener.
public final class InvestmentCardBinding extends ActionTextBinding implements callback.ClickHandler2.ClickCallback {

    /**
     * Bit 1 is primary text, 2 is secondary text, 4 is label, 8 is the click listener and 16 is a
     * full rebind.
     */
    public long dirtyFlags = -1L;
    public final TextView textView;
    public final callback.ClickHandler2 primaryClickHandler;
    public final callback.ClickHandler2 secondaryClickHandler;

    public InvestmentCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Maps four view slots, with no include table and no id table.
        this(component, root, mapBindings(component, root, 4, null, null));
    }

    private InvestmentCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(root,
                (Button) bindings[2],
                (TextView) bindings[3],
                component);
        actionButton.setTag(null);
        messageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 is kept only here and is not passed to the base.
        textView = (TextView) bindings[1];
        textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handlers are created after the views are mapped and before invalidateAll(), so the
        // first pass has handlers to attach.
        primaryClickHandler   = new callback.ClickHandler2(this, 2);
        secondaryClickHandler = new callback.ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String label     = this.label;
        String primary   = this.primaryText;
        String secondary = this.secondaryText;

        String text = null;
        // 23 is bits 1, 2, 4 and 16: primary text, secondary text, label, and the full rebind from
        // invalidateAll(). Bit 8 from setClickListener is left out because the handlers read the listener at
        // click time.
        if ((flags & 23L) != 0L) {
            // The nested calls join their parts from the innermost out. First comes the opening
            // phrase with primary, then the middle phrase, then label, then the phrase about the
            // minimum, and finally secondary.
            text = com.telrofen.welcome_sdk.StringTemplateOutline.concat(com.telrofen.welcome_sdk.StringTemplateOutline.concat(com.telrofen.welcome_sdk.StringTemplateOutline.concat(
                    com.telrofen.welcome_sdk.StringTemplateOutline.concat(strings.BuilderAppender.concat("Solo tienes ", primary),
                            " disponibles para invertir en "), label), ". El m\u00EDnimo "), secondary);
        }

        // Only the full-rebind bit attaches the handlers, and no other pass touches them.
        if ((flags & 16L) != 0L) {
            actionButton.setOnClickListener(primaryClickHandler);
            messageView.setOnClickListener(secondaryClickHandler);
        }

        if ((flags & 23L) != 0) {
            adapters.BindingAdapters.setText(textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int what) {
        return false;
    }

    @Override
    public final void onClickInternal(int id_, View view) {
        // Ids 1 and 2 both forward to the same listener, which is read when the click happens. A
        // null listener drops the click, and any other id is ignored.
        if (id_ != 1) {
            if (id_ == 2) {
                View.OnClickListener listener = clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        } else {
            View.OnClickListener listener = clickListener;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    @Override
    public final boolean setVariable(int idx, Object value) {
        // Routes ids 18, 66, 275 and 47 to their setters; any other id returns false.
        if (18 == idx) {
            setPrimaryText((String) value);
        } else if (66 == idx) {
            setSecondaryText((String) value);
        } else if (275 == idx) {
            setLabel((String) value);
        } else {
            if (47 != idx) return false;
            setClickListener((View.OnClickListener) value);
        }
        return true;
    }

    @Override
    public final void setPrimaryText(String text) {
        // Each text setter follows the same order: store the value, set its bit under the lock,
        // notify its property id, then schedule a pass.
        this.primaryText = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setSecondaryText(String text) {
        this.secondaryText = text;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setLabel(String text) {
        this.label = text;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(275);
        requestRebind();
    }

    // The base's listener setter; the click listener is the same value.
    @Override
    public final void setListener(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
