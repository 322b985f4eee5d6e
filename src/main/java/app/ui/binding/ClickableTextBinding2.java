/*
 * Binds a row of three AppCompatTextViews inside a LinearLayout: all three forward clicks to one
 * optional View.OnClickListener, and two of them are hidden while highlighted is true. Three
 * ClickHandler objects, built with this callback and ids 1 to 3, are attached when invalidateAll's
 * bit 0x4 is processed; their clicks come back through _internalCallbackOnClick, which reads the
 * listener at that moment. setHighlighted sets bit 0x1 and requests a rebind, and executeBindings
 * clears the bits and applies only what the set bits cover.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.library.R;

import callback.ClickHandler;

public final class ClickableTextBinding2 extends ClickableTextBinding implements ClickHandler.ClickCallback {

    /**
     * Bits: 0x1 highlighted, 0x2 click listener, 0x4 full refresh; all bits are set until the
     * constructor's invalidateAll resets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public final ClickHandler secondClickListener;

    public final ClickHandler thirdClickListener;

    public final ClickHandler firstClickListener;

    public ClickableTextBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three text views at 1 to 3, found by
        // their tags alone since no id table is given.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ClickableTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // Nothing in this binding is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        // Ids 129 and 47 are the ones setHighlighted and setClickListener notify; a null for 129
        // throws on unboxing, and any other id returns false.
        boolean variableSet = true;
        if (129 == variableId) {
            setHighlighted((boolean) variable);
        }
        else if (47 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        requestRebind();
    }

    @Override
    public final void setClickListener(@androidx.annotation.Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // 0x2 is in no mask in executeBindings(), because the handlers read clickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean highlighted = this.highlighted;
        int highlightedVisibility = 0;

        // Mask 0x5 means highlighted changed or a full refresh. Example: setHighlighted(true) sets
        // 0x1, so subtitleText and actionText get GONE; with false the default 0, View.VISIBLE,
        // shows them.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (highlighted) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read highlighted ? View.GONE : View.VISIBLE
            if (highlighted) {
                highlightedVisibility = View.GONE;
            }
        }
        // Listeners are attached only on a full refresh; a later setClickListener needs no
        // reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.firstClickListener);
            // subtitleText gets handler id 3 and actionText id 2; all three cases act the same, so
            // the pairing only matters if a case changes.
            this.subtitleText.setOnClickListener(this.thirdClickListener);
            this.actionText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.subtitleText.setVisibility(highlightedVisibility);
            this.actionText.setVisibility(highlightedVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads the field once into a local and skips the call when no listener is set,
        // so clicks before setClickListener, or after it was given null, do nothing.
        switch (sourceId) {
            case 1: {
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(view);
                }
                break;
            }
        }
    }
}
