/*
 * Binds a wallet-provider selector row: a logo image, title and subtitle texts, a group of option
 * layouts, and a content layout whose visibility follows the selected flag. Each setter ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings() snapshots and clears the bits, then
 * touches only the views whose mask matches, and every mask includes the full-rebind bit 128.
 * Eight ClickHandler2 instances with ids 1 to 8 are attached on each full rebind, and all of them
 * route taps through onCallbackClick() to the single clickListener field, which is read at tap
 * time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennetra.android_app.utils.ImageViewAdapters;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import callback.ClickHandler2;
import androidx.appcompat.content.res.AppCompatResources;

import com.zennetra.android_app.domain.entities.card.WalletProvider;

public final class ProviderCardBinding extends WalletProviderSelectorBinding implements ClickHandler2.ClickCallback {

    /**
     * Bits: 1 is set by setWalletCode(), 4 by setWalletLogoUrl(), 16 by setSelected(), 32 by
     * setWalletName(), 64 by setClickListener() and 128 by a full rebind. Bits 256 and 512 are
     * branch bits that exist only in executeBindings()'s local copy.
     */
    public long dirtyFlags;
    public final AppCompatImageView logoView3;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * The eight handlers differ only in their callback id, and the number in each field name
     * equals the id passed to its constructor.
     */
    public final ClickHandler2 clickListener7;
    public final ClickHandler2 clickListener5;
    public final ClickHandler2 clickListener3;
    public final ClickHandler2 clickListener2;
    public final ClickHandler2 clickListener8;
    public final ClickHandler2 clickListener6;
    public final ClickHandler2 clickListener4;
    public final ClickHandler2 clickListener1;
    /**
     * Maps two layout view ids to binding indexes 12 and 13, so that mapBindings() can find those
     * views by id rather than by binding tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362541, 12);
        viewIdMap.put(2131363718, 13);
    }

    public ProviderCardBinding(DataBindingComponent _bindingComponent, View root) {
        // Fourteen slots: indexes 0 to 11 come from tagged views, and 12 and 13 come from
        // viewIdMap.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 14, null, viewIdMap));
    }

    private ProviderCardBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Indexes 4 to 13 go to the superclass and 1 to 3 are kept here. Index 0, the root
        // LinearLayout, only has its tag cleared below.
        super(_bindingComponent, root, (LinearLayout) bindings[7], (LinearLayout) bindings[5],
                (LinearLayout) bindings[10], (LinearLayout) bindings[12],
                (ImageView) bindings[4], (LinearLayout) bindings[11], (LinearLayout) bindings[6],
                (TextView) bindings[13], (LinearLayout) bindings[9], (LinearLayout) bindings[8]);
        // All bits are set first, then invalidateAll() narrows the value to 128. Every mask in executeBindings() includes
        // 128, so the first pass takes every branch.
        this.dirtyFlags = -1L;
        this.firstOptionLayout.setTag(null);
        this.secondOptionLayout.setTag(null);
        this.thirdOptionLayout.setTag(null);
        this.logoView.setTag(null);
        this.fifthOptionLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.logoView3 = (AppCompatImageView) bindings[1];
        this.logoView3.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.sixthOptionLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener7 = new ClickHandler2(this, 7);
        this.clickListener5 = new ClickHandler2(this, 5);
        this.clickListener3 = new ClickHandler2(this, 3);
        this.clickListener2 = new ClickHandler2(this, 2);
        this.clickListener8 = new ClickHandler2(this, 8);
        this.clickListener6 = new ClickHandler2(this, 6);
        this.clickListener4 = new ClickHandler2(this, 4);
        this.clickListener1 = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String str;
        Boolean bool;
        int viewVisibility;
        long flagValue;
        int i;
        // The snapshot and reset happen under one lock, so bits set by a setter during this pass
        // start a later pass instead of vanishing.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String walletCode2 = this.walletCode;
        String walletName2 = this.walletName;
        Boolean selected2 = this.selected;
        String walletLogoUrl2 = this.walletLogoUrl;
        // Mask 144 is the selected bit 16 plus 128. Example: selected TRUE gives branch bit 512
        // and visibility 8 (GONE). FALSE, or null (which safeUnbox turns into false), gives 256
        // and 0 (VISIBLE).
        if ((144 & dirtyFlags2) != 0) {
            boolean viewVisibilityFlag = ViewDataBinding.safeUnbox(selected2);
            if ((144 & dirtyFlags2) != 0) {
                if (viewVisibilityFlag) {
                    flagValue = 512;
                } else {
                    flagValue = 256;
                }
                dirtyFlags2 |= flagValue;
            }
            if (viewVisibilityFlag) {
                i = 8;
            } else {
                i = 0;
            }
            viewVisibility = i;
        } else {
            // This default is never applied, because the contentLayout update below tests the same
            // mask.
            viewVisibility = 0;
        }
        // str carries the titleView text. It stays null when bits 32 and 128 are both clear, and
        // then titleView is not touched.
        if ((160 & dirtyFlags2) != 0) {
            str = walletLogoUrl2;
        } else {
            str = null;
        }
        // bool is always TRUE whenever the image update below runs, because both checks use mask
        // 132.
        if ((132 & dirtyFlags2) != 0) {
            bool = Boolean.valueOf(true);
        } else {
            bool = null;
        }
        // Listeners are attached on each full rebind. Bit 64 from setClickListener() is in no mask
        // and needs none, because every handler fetches clickListener at tap time.
        if ((128 & dirtyFlags2) != 0) {
            this.firstOptionLayout.setOnClickListener(this.clickListener4);
            this.secondOptionLayout.setOnClickListener(this.clickListener2);
            this.thirdOptionLayout.setOnClickListener(this.clickListener7);
            this.logoView.setOnClickListener(this.clickListener1);
            this.fifthOptionLayout.setOnClickListener(this.clickListener8);
            this.sixthOptionLayout.setOnClickListener(this.clickListener3);
            this.footerLayout.setOnClickListener(this.clickListener6);
            this.contentLayout.setOnClickListener(this.clickListener5);
        }
        if ((132 & dirtyFlags2) != 0) {
            // Runs for bit 4 or 128; the last argument is a drawable loaded from a fixed resource
            // id on every such pass.
            ImageViewAdapters.setImageUrl(this.logoView3, walletName2, bool, null, AppCompatResources.getDrawable(this.logoView3.getContext(), 2131231515));
        }
        if ((160 & dirtyFlags2) != 0) {
            adapters.BindingAdapters.setText(this.titleView, str);
        }
        // Mask 129 is the walletCode bit 1 plus 128.
        if ((129 & dirtyFlags2) != 0) {
            adapters.BindingAdapters.setText(this.subtitleView, walletCode2);
        }
        // contentLayout also carries clickListener5, which was attached in the full-rebind block
        // above.
        if ((144 & dirtyFlags2) != 0) {
            this.contentLayout.setVisibility(viewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 64 alone still reports pending work, although the next executeBindings() then
            // changes no view.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits instead of ORing into them; nothing is lost, because the
            // pass that follows is a full one.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for the seven ids handled here and false for any other, so the caller
        // learns that the variable does not belong to this layout.
        if (184 == variableId) {
            setWalletCode((String) variable);
        } else if (302 == variableId) {
            setWalletProvider((WalletProvider) variable);
        } else if (207 == variableId) {
            setWalletLogoUrl((String) variable);
        } else if (153 == variableId) {
            Boolean isSelected = (Boolean) variable;
        } else if (131 == variableId) {
            setSelected((Boolean) variable);
        } else if (98 == variableId) {
            setWalletName((String) variable);
        } else if (47 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        // Stored for onCallbackClick(); the bit it sets changes no view.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void setWalletName(String walletName) {
        // Bit 32 drives titleView through mask 160.
        this.walletLogoUrl = walletName;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected2) {
        // Bit 16 drives contentLayout visibility through mask 144; a null value is later read as
        // false.
        this.selected = selected2;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(131);
        requestRebind();
    }

    @Override
    public final void setWalletLogoUrl(String walletLogoUrl) {
        // Bit 4 drives the logoView3 image through mask 132.
        this.walletName = walletLogoUrl;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void setWalletCode(String walletCode) {
        // Bit 1 drives subtitleView through mask 129.
        this.walletCode = walletCode;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int callbackId, View viewArg) {
        // All eight cases take the same path: load clickListener once, do nothing if it is null,
        // and otherwise call onClick with viewArg. Reading the field into a local keeps the null
        // check and the call on the same reference, and the receiver can tell the option views
        // apart only by viewArg.
        boolean hasListener = true;
        switch (callbackId) {
            case 1: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    clickListener.onClick(viewArg);
                    return;
                }
                return;
            }
            case 2: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    clickListener.onClick(viewArg);
                    return;
                }
                return;
            }
            case 3: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    clickListener.onClick(viewArg);
                    return;
                }
                return;
            }
            case 4: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    clickListener.onClick(viewArg);
                    return;
                }
                return;
            }
            case 5: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    clickListener.onClick(viewArg);
                    return;
                }
                return;
            }
            case 6: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    clickListener.onClick(viewArg);
                    return;
                }
                return;
            }
            case 7: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    clickListener.onClick(viewArg);
                    return;
                }
                return;
            }
            case 8: {
                View.OnClickListener clickListener = this.clickListener;
                if (clickListener == null) {
                    hasListener = false;
                }
                if (hasListener) {
                    clickListener.onClick(viewArg);
                    return;
                }
                return;
            }
            // Ids outside 1 to 8 are ignored.
            default:
                return;
        }
    }

    @Override
    public final void setWalletProvider(WalletProvider walletProvider) {
    }

    @Override
    public final void refreshSelection() {
    }
}
