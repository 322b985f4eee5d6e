/*
 * Binds a card layout whose four child views it finds by id and passes to ItemBinding. It declares
 * no variables, so a binding pass only clears the dirty flag. The constructor maps the views, tags
 * the root with this binding and calls invalidateAll. That sets the flag and requests a rebind,
 * and executeBindings later clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.R;

/**
 * Binding de layout para acceso a las vistas de una tarjeta.
 */
public final class CardViewBinding
extends ItemBinding {
    /**
     * Maps each layout id to its index in the views array that mapBindings fills; index 0 is left
     * for the root LinearLayout, which is read directly.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Starts at -1L, so hasPendingBindings reports pending work before invalidateAll first runs. invalidateAll then narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.wallet_root_view, 1);
        VIEW_INDEX_MAP.put(R.id.provider_detail, 2);
        VIEW_INDEX_MAP.put(R.id.card_view, 3);
        VIEW_INDEX_MAP.put(R.id.provider_logo, 4);
    }

    public CardViewBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 5 sizes the views array for indexes 0 to 4, the root plus the four mapped
        // children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_INDEX_MAP));
    }

    private CardViewBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (CardView)views[3], (AppCompatImageView)views[4], (TextView)views[2], (TextView)views[1]);
        ((LinearLayout)views[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or observed fields exist, so the only work is marking the binding
            // clean.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            if (flags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable counts as handled though none is kept.
        return true;
    }
}
