/*
 * Binds a wallet card from a title, a subtitle and a WalletProvider. The provider's bank name and
 * cash-recharge flag set the bank text, pick two resource strings and decide whether the icon is
 * shown. Setters set bits (title 0x1, provider 0x2, subtitle 0x4, full 0x8) and request a rebind.
 * executeBindings clears the bits and writes each group only when its own bit or the full bit is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zennetra.android_app.domain.entities.card.WalletProvider;

import adapters.BindingAdapters;

public final class WalletCardBinding extends WalletProviderBinding {

    /**
     * Puts the walletBackground view in slot 7, which is handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zennetra.android_app.R.id.walletBackground, 7);
    }
    // views
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView bankNameView;

    /**
     * Maps eight slots, one of them found by id through sViewsWithIds.
     */
    public WalletCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The views are mapped first so that the superclass receives them.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WalletCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 1 and 2 go to the superclass. Slots 3 to 6 are kept here, and slot 0 is the
        // root NestedScrollView, whose tag is only cleared.
        super(root, (ImageView) bindings[7], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.bankNameView = (TextView) bindings[6];
        this.bankNameView.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (26 == variableId) {
            setTitle((String) variable);
        } else if (302 == variableId) {
            setProvider((WalletProvider) variable);
        } else {
            if (46 != variableId) {
                return false;
            }
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setProvider(WalletProvider Provider) {
        this.provider = Provider;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(302);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        WalletProvider provider = this.provider;
        String subtitle = this.subtitle;
        // Non-zero for the provider bit or the full bit.
        long providerDirty = dirtyFlags & 0xaL;
        int iconVisibility = 0;
        String providerBankName = null;
        String detailTextValue;
        String nameTextValue;
        if (providerDirty != 0L) {
            boolean providerWithCashRechargeAccess;
            if (provider != null) {
                providerWithCashRechargeAccess = provider.getWithCashRechargeAccess();
                providerBankName = provider.getBankName();
            } else {
                // A null provider is treated as having no cash-recharge access. The bank text is
                // cleared, the no-access strings are used, and the icon stays visible.
                providerBankName = null;
                providerWithCashRechargeAccess = false;
            }
            if (providerDirty != 0L) {
                if (providerWithCashRechargeAccess) {
                    // These bits go only into the local copy and are never read back.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // The flag picks one of two resources for each text. With true the icon becomes GONE,
            // and with false iconVisibility stays 0, which is VISIBLE.
            detailTextValue = detailText.getResources().getString(providerWithCashRechargeAccess ? 2132019692 : 2132019693);
            if (providerWithCashRechargeAccess) {
                iconVisibility = View.GONE;
            }
            nameTextValue = nameText.getResources().getString(providerWithCashRechargeAccess ? 2132019690 : 2132019680);
        } else {
            nameTextValue = null;
            detailTextValue = null;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // These four writes share the provider mask, so a new provider rewrites all of them
            // together.
            this.iconView.setVisibility(iconVisibility);
            BindingAdapters.setText(this.bankNameView, providerBankName);
            BindingAdapters.setText(this.nameText, nameTextValue);
            BindingAdapters.setText(this.detailText, detailTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // The subtitle is written on its own bit or the full bit.
            BindingAdapters.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            // The title is written on its own bit or the full bit.
            BindingAdapters.setText(this.titleView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
