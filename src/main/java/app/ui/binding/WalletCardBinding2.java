/*
 * Binds a layout with a ConstraintLayout root, three card views and two text views, and one
 * variable, a WalletProvider under id 302. setVariable stores the provider and raises bit 1,
 * invalidateAll sets bit 2, and executeBindings, for either bit, shows or hides the primary and
 * secondary card views together according to the provider's cash recharge access flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.card.WalletProvider;

public final class WalletCardBinding2 extends MultiViewBaseBinding {

    public long dirtyFlags;

    /**
     * Fills slots 3 to 5; slots 1 and 2 are the two card views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131364487, 3);
        viewIds.put(2131364402, 4);
        viewIds.put(2131362388, 5);
    }

    @Override
    public final void executeBindings() {
        long jFlags;
        synchronized (this) {
            jFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        WalletProvider wCardProvider = (WalletProvider) this.walletProvider;
        int visibility = 0;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll.
        long providerDirty = jFlags & 3;
        if (providerDirty != 0) {
            boolean withCashRechargeAccess = false;
            // A null provider counts as no access, so both cards end up hidden.
            if (wCardProvider != null) {
                // read walletProvider.withCashRechargeAccess
                withCashRechargeAccess = wCardProvider.getWithCashRechargeAccess();
            }
            if (providerDirty != 0) {
                if (withCashRechargeAccess) {
                    jFlags |= 8L;
                } else {
                    jFlags |= 4L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE; for example a provider whose flag is false
            // gives 8, and both cards leave the layout.
            visibility = withCashRechargeAccess ? 0 : 8;
        }
        if ((jFlags & 3) != 0) {
            ((CardView) this.primaryView).setVisibility(visibility);
            ((CardView) this.secondaryView).setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int important, Object object, int important2) {
        return false;
    }

    public WalletCardBinding2(DataBindingComponent component, View view) {
        // 6 is the array length: the root plus slots 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private WalletCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots go to the parent in the order 1, 2, 5, 4, 3.
        super(dataBindingComponent, view,
                (CardView) bindings[1],
                (CardView) bindings[2],
                (CardView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((CardView) this.primaryView).setTag((Object) null);
        ((CardView) this.secondaryView).setTag((Object) null);

        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag((Object) null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean wCard = true;
        // Only id 302 is accepted and the same id is announced to property-change listeners; any
        // other id returns false without side effects.
        if (302 == variableId) {
            walletProvider = (WalletProvider) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(302);
            requestRebind();
        } else {
            wCard = false;
        }
        return wCard;
    }
}
