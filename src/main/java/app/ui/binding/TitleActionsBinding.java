/*
 * Binds a click listener and a label string to a linear layout with four clickable views and a
 * footer text. Four ClickHandler2 objects, each built with this binding as its callback and a
 * number from 1 to 4, are attached to the four views. onCallbackClick forwards to whatever
 * clickListener holds at that moment. executeBindings() attaches the handlers only on a full
 * invalidation, and writes the label into footerView when it changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.BindingAdapters;
import callback.ClickHandler2;

public final class TitleActionsBinding extends ClickableTextBinding3 implements ClickHandler2.ClickCallback {

    /**
     * Built once in the constructor and reused on every rebind; each carries a number from 1 to 4
     * that matches the cases in onCallbackClick.
     */
    public final ClickHandler2 clickHandler2;
    public final ClickHandler2 clickHandler3;
    public final ClickHandler2 clickHandler4;
    public final ClickHandler2 clickHandler1;
    public long dirtyFlags = -1L;

    public TitleActionsBinding(DataBindingComponent bindingComponent, View root_) {
        // Six slots, all views with binding tags; there are no included layouts and no id table.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 6, null, null));
    }

    private TitleActionsBinding(DataBindingComponent bindingComponent, View root_, Object[] arrobject) {
        // Slots 3, 5, 4, 1 and 2 go to the superclass; slot 0, the root LinearLayout, only has its
        // tag cleared.
        super(bindingComponent, root_, (AppCompatTextView)arrobject[3], (AppCompatTextView)arrobject[5], (AppCompatTextView)arrobject[4], (AppCompatImageView)arrobject[1], (AppCompatTextView)arrobject[2]);
        LinearLayout linearLayout = (LinearLayout)arrobject[0];
        linearLayout.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        this.actionView.setTag(null);
        this.iconView.setTag(null);
        this.footerView.setTag(null);
        root_.setTag(R.id.dataBinding, this);
        // The handlers are created before invalidateAll, whose rebind attaches them to the views.
        this.clickHandler4 = new ClickHandler2(this, 4);
        this.clickHandler2 = new ClickHandler2(this, 2);
        this.clickHandler3 = new ClickHandler2(this, 3);
        this.clickHandler1 = new ClickHandler2(this, 1);
        this.invalidateAll();
    }

    /**
     * All four cases do the same thing: if a listener is set, call its onClick with the clicked
     * view. A position outside 1 to 4, or a null listener, does nothing.
     */
    @Override
    public final void onCallbackClick(int position, View view) {
        View.OnClickListener callback;
        switch (position) {
            case 1: {
                // The field is read at click time, so a listener set after binding takes effect
                // without reattaching the handlers.
                callback = this.clickListener;
                if (callback == null) break;
                callback.onClick(view);
                break;
            }
            case 2: {
                callback = this.clickListener;
                if (callback == null) break;
                callback.onClick(view);
                break;
            }
            case 3: {
                callback = this.clickListener;
                if (callback == null) break;
                callback.onClick(view);
                break;
            }
            case 4: {
                callback = this.clickListener;
                if (callback == null) break;
                callback.onClick(view);
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String mLabelText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        mLabelText = this.labelText;
        // Mask 6 is the label bit 2 or the full-refresh bit 4; mask 4 is the refresh bit alone.
        boolean LoginOrJoinSection = (6L & dirtyFlags) != 0L;
        boolean secondaryView = (4L & dirtyFlags) != 0L;
        // Handlers are attached only when bit 4 is set, and only invalidateAll sets it. Bit 1 from
        // setClickListener is in neither mask and needs none, since the handlers look up the
        // listener when clicked.
        if (secondaryView) {
            this.primaryView.setOnClickListener(this.clickHandler2);
            this.secondaryView.setOnClickListener(this.clickHandler4);
            this.actionView.setOnClickListener(this.clickHandler3);
            this.iconView.setOnClickListener(this.clickHandler1);
        }

        if (LoginOrJoinSection) {
            BindingAdapters.setText(this.footerView, mLabelText);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a wrong type throws ClassCastException.
        if (47 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else {
            if (278 != variableId) {
                return false;
            }

            this.setLabelText((String)variable);
        }

        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final void setLabelText(String labelText) {
        this.labelText = labelText;
        Object object = this;
        synchronized (object) {
            // Bit 2 hits only mask 6, so only the footer text is rewritten.
            this.dirtyFlags = 2L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(278);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl2;
        Object object = this;
        synchronized (object) {
            bl2 = this.dirtyFlags != 0L;
        }
        return bl2;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Assigns 4 so the next executeBindings() rewires all handlers and rewrites the footer.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
