/*
 * Binds a crypto order screen. The constructor maps 17 slots into views plus two included child
 * bindings, a keyboard and a max/min view, and then calls invalidateAll(). setVariable() stores
 * the flag, the two prices and the quote, sets one dirtyFlags bit for each and requests a rebind.
 * executeBindings() takes and clears the bits under the lock and updates only the text views whose
 * bits are set. Bit 0x100 is the full-rebind bit and is part of every mask, and the two children
 * are invalidated, queried and executed together with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.zennetra.android_app.domain.entities.crypto.CryptoInfo;
import com.zennetra.android_app.domain.entities.crypto.OrderTypeCrypto;
import com.zennetra.android_app.utils.TextViewBinder;

import formatting.NumberFormatter;

public final class CryptoOrderBinding extends QuoteBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public final TextView priceText;
    public final TextView changeText;
    public final TextView percentText;
    public static final SparseIntArray viewIds;
    /**
     * Bits: 0x1 max/min child changed, 0x2 keyboard child changed, 0x8 flagged, 0x10 priceUsd,
     * 0x20 priceMxn, 0x40 quote, 0x100 full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        // The size 17 matches the count passed to mapBindings(). Slot 7 belongs to parent 1 and slot 6 to
        // parent 5, and slots 8 to 16 come from viewIds.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        viewIds = new SparseIntArray();
        includedLayouts.setIncludes(1, new String[] { "item_max_min_crypto" }, new int[] { 7 }, new int[] { 2131558913 });
        includedLayouts.setIncludes(5, new String[] { "item_customdigitkeyboard" }, new int[] { 6 }, new int[] { 2131558897 });
        CryptoOrderBinding.viewIds.put(R.id.clearIcon, 8);
        CryptoOrderBinding.viewIds.put(2131362291, 9);
        CryptoOrderBinding.viewIds.put(2131364620, 10);
        CryptoOrderBinding.viewIds.put(2131363125, 11);
        CryptoOrderBinding.viewIds.put(2131364065, 12);
        CryptoOrderBinding.viewIds.put(2131362257, 13);
        CryptoOrderBinding.viewIds.put(2131362587, 14);
        CryptoOrderBinding.viewIds.put(2131364064, 15);
        CryptoOrderBinding.viewIds.put(2131363692, 16);
    }

    public CryptoOrderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 17, CryptoOrderBinding.includedLayouts, CryptoOrderBinding.viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private CryptoOrderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] y) {
        // Slot 6 holds the keyboard binding and slot 7 the max/min binding, matching the includes
        // registered in the static block.
        super(bindingComponent, view, (ButtonBarBinding)y[6], (LinearContainerBinding)y[7]);
        if (this.keyboardView != null) {
            setContainedBinding(this.keyboardView);
        }
        ((LinearLayout)y[0]).setTag((Object)null);
        ((RelativeLayout)y[1]).setTag((Object)null);
        this.priceText = (TextView)y[2];
        this.priceText.setTag((Object)null);
        this.changeText = (TextView)y[3];
        this.changeText.setTag((Object)null);
        this.percentText = (TextView)y[4];
        this.percentText.setTag((Object)null);
        ((LinearLayout)y[5]).setTag((Object)null);
        if (this.maxMinView != null) {
            setContainedBinding(this.maxMinView);
        }
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and zeroes them under one lock. A setVariable() that runs in the middle
        // then sets its bit on the fresh zero and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean flagged = this.flagged;
        final Double priceUsd = this.priceUsd;
        final Double priceMxn = this.priceMxn;
        final double quote = this.quote;
        // 0x108 covers flagged or a full rebind. Example: setVariable(127, true) leaves 0x8, so
        // the flagged color resource is read here and applied to percentText at the end.
        final long n = dirtyFlags & 0x108L;
        int o;
        if (n != 0L) {
            if (n != 0L) {
                dirtyFlags |= flagged ? 1024L : 512L;
            }
            o = androidx.databinding.ViewDataBinding.getColorFromResource(this.percentText, flagged ? 2131101026 : 2131099758);
        }
        else {
            o = 0;
        }
        // 0x140 covers quote or a full rebind. Example: setVariable(71, 2.5) alone leaves 0x10, so
        // neither the format nor the color step runs and only priceText is updated.
        final long n6 = dirtyFlags & 0x140L;
        String r = null;
        if (n6 != 0L) {
            r = NumberFormatter.format(quote);
        }
        if ((dirtyFlags & 0x110L) != 0x0L) {
            TextViewBinder.setPriceUsdText(this.priceText, priceUsd);
        }
        if ((dirtyFlags & 0x120L) != 0x0L) {
            TextViewBinder.setPriceMxnText(this.changeText, priceMxn);
        }
        if (n6 != 0L) {
            adapters.BindingAdapters.setText(this.percentText, r);
        }
        if ((dirtyFlags & 0x108L) != 0x0L) {
            this.percentText.setTextColor(o);
        }
        // Both children run their own pending bindings on every pass, whatever bits this binding
        // had.
        executeBindingsOn(this.keyboardView);
        executeBindingsOn(this.maxMinView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when this binding has any bit set, or when either child reports pending
        // bindings.
        return this.keyboardView.hasPendingBindings() || this.maxMinView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, which every mask in executeBindings() contains, so the next pass
            // redraws all three text views and the color.
            this.dirtyFlags = 256L;
        }
        this.keyboardView.invalidateAll();
        this.maxMinView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int i) {
        boolean b = false;
        // Local field 0 is the max/min child and 1 is the keyboard child; any other id returns
        // false.
        switch (n) {
            default: {
                return b;
            }
            case 1: {
                return this.onChangeKeyboardView((ButtonBarBinding)o, i);
            }
            case 0: {
                return this.onChangeMaxMinView((LinearContainerBinding)o, i);
            }
        }
    }

    private boolean onChangeMaxMinView(final LinearContainerBinding linearContainerBinding, final int n) {
        // Only property id 0, meaning the whole object changed, marks this binding dirty; specific
        // property ids are ignored.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeKeyboardView(final ButtonBarBinding buttonBarBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Ids 68 and 293 are accepted and cast, so a value of the wrong type throws
        // ClassCastException. The value itself is not kept and no bit is set.
        if (68 == n) {
            final CryptoInfo cryptoInfo = (CryptoInfo)o;
            return true;
        }
        if (127 == n) {
            // flagged is read as a primitive boolean in executeBindings(), so a null value ends in
            // a NullPointerException, either here or there.
            this.flagged = (Boolean)o;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            this.notifyPropertyChanged(127);
            this.requestRebind();
            return true;
        }
        if (71 == n) {
            this.priceUsd = (Double)o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(71);
            this.requestRebind();
            return true;
        }
        if (223 == n) {
            this.priceMxn = (Double)o;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            this.notifyPropertyChanged(223);
            this.requestRebind();
            return true;
        }
        if (261 == n) {
            // quote is read as a primitive double in executeBindings(), so a null value ends in a
            // NullPointerException, either here or there.
            this.quote = (Double)o;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(261);
            this.requestRebind();
            return true;
        }
        // An unhandled id returns false, which tells the caller the variable does not belong to
        // this layout.
        if (293 != n) {
            return false;
        }
        final OrderTypeCrypto orderType = (OrderTypeCrypto)o;
        return true;
    }
}
