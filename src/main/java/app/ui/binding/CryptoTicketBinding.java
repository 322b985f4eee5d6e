/*
 * Maps 20 slots of a crypto detail layout into plain views and nine child bindings, makes this
 * binding the container of each child, and tags the root view. setVariable() accepts eight ids,
 * but only four of them store or flag anything: expanded, the stock-info notice, cryptoInfo and
 * viewModel. executeBindings() derives visibilities and header data from those inputs, pushes them
 * into the child bindings, then runs each child's own pending bindings. invalidateAll(),
 * hasPendingBindings() and executeBindings() call every child without a null check, so all nine
 * must be present once the constructor finishes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zennetra.android_app.domain.entities.crypto.CryptoDetail;
import com.zennetra.android_app.domain.entities.crypto.CryptoInfo;
import com.zennetra.android_app.domain.entities.crypto.CryptoPosition;
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo;

import io.intercom.android.R;
import app.viewmodel.crypto.CryptoDetailViewModel;

/**
 * Binds the crypto detail screen to four inputs: expanded, cryptoInfo, viewModel and a stock-info
 * notice. Each input sets its own bit in dirtyFlags, and executeBindings() redraws only the views that depend on
 * the bits that are set.
 */
public final class CryptoTicketBinding extends OrderBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public final TextView symbolText;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Child binding for slot 14, the trade button include; it is invalidated, queried and executed
     * along with the other children.
     */
    public final StockPriceBinding2 tradeButton;
    public static final SparseIntArray viewIds;
    /**
     * Starts with every bit set so everything counts as changed. The constructor's invalidateAll() then
     * replaces this with the single full-rebind bit 0x10000.
     */
    public long dirtyFlags = -1L;

    static {
        int[] array;
        String[] array2;
        String[] array3;
        String[] array4;
        String[] array5;
        // The size 20 must equal the slot count passed to mapBindings() in the constructor. Every slot
        // number registered below must be below it.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slots 12 and 13 take the same layout twice under one parent, which gives two separate
        // bindings of one type.
        array = new int[] { 12, 13 };
        array2 = new String[] { "item_verify_email", "item_verify_email" };
        array3 = new String[] { "item_trading_companyheader", "item_trading_candledetails", "section_periodgraph" };
        array4 = new String[] { "section_detail_crypto_possesion", "item_trading_staticdisclaimer" };
        array5 = new String[] { "item_detail_crypto_btn" };

        // The first argument is the slot of the parent view holding the includes. Parents 0, 2, 3,
        // 4 and 6 are all views cast in the private constructor.
        includedLayouts.setIncludes(0, array2, array, new int[] { 2131558965, 2131558965 });
        includedLayouts.setIncludes(2, array3, new int[] { 7, 8, 9 }, new int[] { 2131558953, 2131558951, 2131559179 });
        includedLayouts.setIncludes(3, array4, new int[] { 10, 11 }, new int[] { R.layout.section_detail_crypto_possesion, 2131558954 });
        includedLayouts.setIncludes(4, array5, new int[] { 15 }, new int[] { R.layout.item_detail_crypto_btn });
        includedLayouts.setIncludes(6, new String[] { "item_detail_trade_btn" }, new int[] { 14 }, new int[] { 2131558900 });

        viewIds = new SparseIntArray();
        // Slots 16 to 19 are located by view id rather than by tag.
        CryptoTicketBinding.viewIds.put(R.id.toolbar, 16);
        CryptoTicketBinding.viewIds.put(R.id.scrollView, 17);
        CryptoTicketBinding.viewIds.put(2131361811, 18);
        CryptoTicketBinding.viewIds.put(2131364729, 19);
    }

    public CryptoTicketBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 20, CryptoTicketBinding.includedLayouts, CryptoTicketBinding.viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private CryptoTicketBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] y) {
        // Views and child bindings arrive in slot order 8, 4, 15, 11, 7, 3, 9, 10, 13, 12. Any
        // renumbering in the static block has to be mirrored in these casts.
        super(bindingComponent, view, (CandleChartBinding)y[8], (LinearLayout)y[4], (ButtonRowBinding4)y[15], (DualTextBinding)y[11], (HeaderBinding)y[7], (LinearLayout)y[3], (TradingChartBinding)y[9], (CryptoInfoBinding2)y[10], (LottieLayoutBaseBinding)y[13], (LottieLayoutBaseBinding)y[12]);
        // Each included binding gets this parent as its containing binding. The null checks skip slots that came
        // back empty.
        if (this.candleDetails != null) {
            setContainedBinding(this.candleDetails);
        }
        // Each setTag(null) drops the layout tag that mapBindings() matched, once the view is held
        // by this binding.
        this.buttonContainer.setTag((Object)null);
        if (this.cryptoButton != null) {
            setContainedBinding(this.cryptoButton);
        }
        if (this.disclaimerView != null) {
            setContainedBinding(this.disclaimerView);
        }
        if (this.headerView != null) {
            setContainedBinding(this.headerView);
        }
        this.positionContainer.setTag((Object)null);
        ((RelativeLayout)y[0]).setTag((Object)null);
        this.symbolText = (TextView)y[1];
        this.symbolText.setTag((Object)null);
        ((ConstraintLayout)y[2]).setTag((Object)null);
        (this.shimmerLayout = (ShimmerFrameLayout)y[5]).setTag((Object)null);
        ((LinearLayout)y[6]).setTag((Object)null);
        this.tradeButton = (StockPriceBinding2)y[14];
        if (this.tradeButton != null) {
            setContainedBinding(this.tradeButton);
        }
        if (this.chartView != null) {
            setContainedBinding(this.chartView);
        }
        if (this.summaryView != null) {
            setContainedBinding(this.summaryView);
        }
        if (this.secondVerifyEmail != null) {
            setContainedBinding(this.secondVerifyEmail);
        }
        if (this.firstVerifyEmail != null) {
            setContainedBinding(this.firstVerifyEmail);
        }
        // Stores this binding on the root view under the data-binding tag, so the binding can be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        // Runs after every child is contained, because it invalidates each child directly.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the bits and zeroes them in one locked step, so a bit set by a concurrent
            // setVariable() survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final boolean expanded = this.expanded;
        final CryptoInfo cryptoInfo = this.cryptoInfo;
        final CryptoDetailViewModel viewModel = this.viewModel;
        // 0x10100 covers expanded or a full rebind. Example: if only setVariable(122, info) ran,
        // the bits are 0x4000, this block is skipped and neither visibility is touched.
        final long n = dirtyFlags & 0x10100L;
        int n3;
        int visibility3;
        if (n != 0L) {
            int visibility;
            int visibility2;
            if (n != 0L) {
                if (expanded) {
                    dirtyFlags |= 0x40000L | 0x100000L;
                }
                else {
                    dirtyFlags |= 0x20000L | 0x80000L;
                }
            }
            // Expanded hides the crypto button's root (8) and shows the shimmer (0). Collapsed does
            // the reverse.
            if (expanded) {
                visibility = 8;
            }
            else {
                visibility = 0;
            }
            if (expanded) {
                visibility2 = 0;
            }
            else {
                visibility2 = 8;
            }
            n3 = visibility;
            visibility3 = visibility2;
        }
        else {
            // These zeros are never applied, because the block that sets the visibilities tests
            // the same 0x10100 mask.
            n3 = (visibility3 = 0);
        }
        String symbol;
        String name;
        String image = null;
        int backgroundColor = 0;
        // Starts at 8 (GONE), so the summary stays hidden unless a position has a positive
        // quantity.
        int n6 = 8;
        boolean b3;
        if ((dirtyFlags & 0x14000L) != 0x0L) {
            CryptoDetail details;
            CryptoPosition position;
            // A null cryptoInfo or null details leaves null texts and background color 0, and
            // those are still pushed to the children below.
            if (cryptoInfo != null) {
                details = cryptoInfo.getDetails();
                position = cryptoInfo.getPosition();
            }
            else {
                position = null;
                details = null;
            }
            if (details != null) {
                image = details.getImage();
                symbol = details.getSymbol();
                name = details.getName();
                backgroundColor = details.getBackgroundColor();
            }
            else {
                backgroundColor = 0;
                symbol = null;
                name = null;
            }
            // Example: a quantity of 0.5 gives true, so the summary root becomes visible (0) and
            // the crypto button is told it has a position. A null position counts as 0.0 and keeps
            // the summary hidden.
            b3 = (position != null ? position.getQuantity() : 0.0) > 0.0;
            if ((dirtyFlags & 0x14000L) != 0x0L) {
                if (b3) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if (b3) {
                n6 = 0;
            }
        }
        else {
            // Placeholders only; the 0x14000 block that would use them is skipped as well.
            b3 = false;
            n6 = 0;
            image = null;
            name = null;
            symbol = null;
        }
        // 0x18000 covers viewModel or a full rebind.
        final long n7 = dirtyFlags & 0x18000L;
        if ((dirtyFlags & 0x10100L) != 0x0L) {
            this.cryptoButton.getRoot().setVisibility(n3);
            this.shimmerLayout.setVisibility(visibility3);
        }
        if ((dirtyFlags & 0x14000L) != 0x0L) {
            this.cryptoButton.setBackgroundColor(backgroundColor);
            this.cryptoButton.setHasPosition(b3);
            this.headerView.setImage(image);
            this.headerView.setName(name);
            adapters.BindingAdapters.setText(this.symbolText, symbol);
            this.summaryView.getRoot().setVisibility(n6);
        }
        if ((dirtyFlags & 0x11000L) != 0x0L) {
            // Driven by the 0x1000 bit alone: setVariable(265, ...) does not keep the
            // StockPriceInfo, so this call receives nothing from it.
            this.headerView.updateStockInfo();
        }
        if ((dirtyFlags & 0x10000L) != 0x0L) {
            // Both colors are read against the root view, and only on a full rebind.
            this.chartView.setPrimaryColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), 2131099859));
            this.chartView.setSecondaryColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), 2131101026));
        }
        if (n7 != 0x0L) {
            // The view model is handed to the summary child only when it was set or on a full
            // rebind, and a null is passed through unchanged.
            this.summaryView.setViewModel(viewModel);
        }
        // Children run after the values above are pushed, so they bind those values in this same
        // pass.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.candleDetails);
        executeBindingsOn(this.chartView);
        executeBindingsOn(this.summaryView);
        executeBindingsOn(this.disclaimerView);
        executeBindingsOn(this.firstVerifyEmail);
        executeBindingsOn(this.secondVerifyEmail);
        executeBindingsOn(this.tradeButton);
        executeBindingsOn(this.cryptoButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first child that reports pending bindings.
        return this.headerView.hasPendingBindings() || this.candleDetails.hasPendingBindings() || this.chartView.hasPendingBindings() || this.summaryView.hasPendingBindings() || this.disclaimerView.hasPendingBindings() || this.firstVerifyEmail.hasPendingBindings() || this.secondVerifyEmail.hasPendingBindings() || this.tradeButton.hasPendingBindings() || this.cryptoButton.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 65536 is 0x10000, which every mask in executeBindings() contains, so the next pass
            // runs every block.
            this.dirtyFlags = 65536L;
        }
        // Each child is invalidated too, so its own bindings are redone along with this parent's.
        this.headerView.invalidateAll();
        this.candleDetails.invalidateAll();
        this.chartView.invalidateAll();
        this.summaryView.invalidateAll();
        this.disclaimerView.invalidateAll();
        this.firstVerifyEmail.invalidateAll();
        this.secondVerifyEmail.invalidateAll();
        this.tradeButton.invalidateAll();
        this.cryptoButton.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int i) {
        // Local field ids: 0 header, 1 candle details, 2 chart, 3 first verify email, 4 summary, 5
        // disclaimer, 6 second verify email, 7 crypto button. Each handler sets bit 1 << id.
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                return this.onChangeCryptoButton((ButtonRowBinding4)o, i);
            }
            case 6: {
                return this.onChangeSecondVerifyEmail((LottieLayoutBaseBinding)o, i);
            }
            case 5: {
                return this.onChangeDisclaimerView((DualTextBinding)o, i);
            }
            case 4: {
                return this.onChangeSummaryView((CryptoInfoBinding2)o, i);
            }
            case 3: {
                return this.onChangeFirstVerifyEmail((LottieLayoutBaseBinding)o, i);
            }
            case 2: {
                return this.onChangeChartView((TradingChartBinding)o, i);
            }
            case 1: {
                return this.onChangeCandleDetails((CandleChartBinding)o, i);
            }
            case 0: {
                return this.onChangeHeaderView((HeaderBinding)o, i);
            }
        }
    }

    private boolean onChangeHeaderView(final HeaderBinding headerBinding, final int n) {
        // Only property id 0 marks this binding dirty. No mask in executeBindings() tests bits 0x1
        // to 0x80, so these bits only keep hasPendingBindings() true until the next pass clears
        // them.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeCandleDetails(final CandleChartBinding candleChartBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeChartView(final TradingChartBinding tradingChartBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeFirstVerifyEmail(final LottieLayoutBaseBinding lottieLayoutBaseBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeSummaryView(final CryptoInfoBinding2 cryptoInfoBinding2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeDisclaimerView(final DualTextBinding dualTextBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    private boolean onChangeSecondVerifyEmail(final LottieLayoutBaseBinding lottieLayoutBaseBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    private boolean onChangeCryptoButton(final ButtonRowBinding4 buttonRowBinding4, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Each input that is kept sets its own bit, notifies observers of that property id and
        // requests a rebind.
        if (172 == n) {
            this.expanded = (Boolean)o;
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            this.notifyPropertyChanged(172);
            this.requestRebind();
            return true;
        }
        // Ids 288, 188, 99 and 41 unbox the Boolean, so a null throws NullPointerException.
        // Otherwise the value is discarded and the call reports success.
        if (288 == n) {
            ((Boolean)o).booleanValue();
            return true;
        }
        if (188 == n) {
            ((Boolean)o).booleanValue();
            return true;
        }
        if (99 == n) {
            ((Boolean)o).booleanValue();
            return true;
        }
        if (265 == n) {
            final StockPriceInfo stockInfo = (StockPriceInfo)o;
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            this.notifyPropertyChanged(265);
            this.requestRebind();
            return true;
        }
        if (41 == n) {
            ((Boolean)o).booleanValue();
            return true;
        }
        if (122 == n) {
            // A null cryptoInfo is accepted; the next pass then clears the header texts and symbol
            // and hides the summary.
            this.cryptoInfo = (CryptoInfo)o;
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            this.notifyPropertyChanged(122);
            this.requestRebind();
            return true;
        }
        // Any id not handled above returns false.
        if (3 != n) {
            return false;
        }
        this.viewModel = (CryptoDetailViewModel)o;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
        return true;
    }
}
