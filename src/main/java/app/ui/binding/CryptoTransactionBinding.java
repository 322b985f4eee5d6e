/*
 * Binds one crypto transaction row. setVariable takes a title string (id 61) and a
 * CryptoTransactionsData item (id 75), stores each in an inherited field and sets bit 1 or bit 2;
 * invalidateAll sets bit 4. executeBindings writes the title into referenceView when bit 1 or 4 is
 * set. When bit 2 or 4 is set, it writes the item's description into descriptionView and its
 * amount into the header through TextViewBinder.setSignedUsdPrice.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.crypto.CryptoTransactionsData;
import com.zennetra.android_app.utils.TextViewBinder;

public final class CryptoTransactionBinding extends ItemBinding {

    // views
    @NonNull
    public final TextView descriptionView;
    /**
     * descriptionView and referenceView are slots 1 and 2, which ItemBinding does not hold, so
     * this class keeps them itself.
     */
    @NonNull
    public final TextView referenceView;

    /**
     * Bit 1 is the title, bit 2 the item and bit 4 a full rebind.
     */
    public long dirtyFlags = -1L;

    public CryptoTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map means all four slots come from layout binding tags, which is why the
        // constructor clears the tag of every mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CryptoTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container and slot 3 the header that shows the amount.
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[3]);
        ((LinearLayout) this.container).setTag(null);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.referenceView = (TextView) bindings[2];
        this.referenceView.setTag(null);
        ((TextView) this.header).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object object, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // title and content are stored untyped by the parent, so they are cast back here; the cast
        // on content fails if setVariable was bypassed with another type.
        String transaction = (String) this.title;
        CryptoTransactionsData item = (CryptoTransactionsData) this.content;
        // 5 is bit 4 or bit 1: a full rebind or a new title.
        long dirtyFlags1 = 5 & dirtyFlags;
        long dirtyFlags2 = dirtyFlags & 6;
        String descriptionItemGetDescription = null;
        double transactionItemGetAmount = 0d;
        if (dirtyFlags2 != 0) {
            // A null item leaves the description null and the amount 0, and those are what get
            // written.
            if (item != null) {
                descriptionItemGetDescription = item.getDescription();
                transactionItemGetAmount = item.getAmount();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setText(this.descriptionView, descriptionItemGetDescription);
            TextViewBinder.setSignedUsdPrice((TextView) this.header, transactionItemGetAmount, null, null, true, null, null);
        }
        if (dirtyFlags1 != 0) {
            BindingAdapters.setText(this.referenceView, (String) transaction);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (61 == variableId) {
            this.title = (String) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(61);
            requestRebind();
        } else if (75 == variableId) {
            this.content = (CryptoTransactionsData) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(75);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
