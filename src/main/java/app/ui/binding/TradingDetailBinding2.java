/*
 * Binds a company trading detail screen whose layout nests twelve included bindings. They are a
 * company header, candle details, a period graph, info and possession sections, a static
 * disclaimer, four includes of one email layout and two trade buttons. Setters store a variable,
 * set its bit in dirtyFlags under the object lock and request a rebind. executeBindings()
 * snapshots and clears the bits, derives visibilities and texts, pushes them into views and
 * includes group by group, and then runs each include's pending bindings. invalidateAll() and
 * hasPendingBindings() dereference all twelve includes without null checks, so they must exist
 * before either runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zennetra.android_app.domain.entities.trading.CompanyDetail;
import com.zennetra.android_app.domain.entities.trading.CompanyInfo;

import app.trading.adapter.NewsAdapter;
import io.intercom.android.R;

public final class TradingDetailBinding2 extends CompanyDetailBinding7 {

    /**
     * Describes where included layouts attach among the 23 binding slots, alongside the extra
     * views that are found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit map: 0x1-0x400 are onFieldChange localFieldId 0-10, 0x800 hasError, 0x1000 companyInfo, 0x2000
     * loading, 0x4000 favorite, 0x10000 expanded, 0x20000 symbol, 0x40000 viewState, and 0x80000
     * full rebind. Every group test in executeBindings() includes 0x80000, so that bit alone refreshes every
     * view.
     */
    public long dirtyFlags;
    public final TextView symbolText;
    public final View dividerTop;
    public final View dividerBottom;
    public final ShimmerFrameLayout shimmerLoading;
    public final StockPriceBinding2 tradeButtonBottom;

    static {
        // Slot 0 hosts four includes of one layout at slots 14-17, slot 3 hosts six section
        // includes at slots 8-13, and slots 5 and 7 each host one trade-button include, at 19 and
        // 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"item_verify_email", "item_verify_email", "item_verify_email", "item_verify_email"}, new int[] {14, 15, 16, 17}, new int[] {2131558965, 2131558965, 2131558965, 2131558965});
        sIncludes.setIncludes(3, new String[] {"item_trading_companyheader", "item_trading_candledetails", "section_periodgraph", "section_detailtrading_info", "section_detailtrading_possesion", "item_trading_staticdisclaimer"}, new int[] {8, 9, 10, 11, 12, 13}, new int[] {2131558953, 2131558951, 2131559179, 2131559174, 2131559175, 2131558954});
        sIncludes.setIncludes(5, new String[] {"item_detail_trade_btn"}, new int[] {19}, new int[] {2131558900});
        sIncludes.setIncludes(7, new String[] {"item_detail_trade_btn"}, new int[] {18}, new int[] {2131558900});
        // The toolbar, scroll view and header gradient are found by id and placed in slots 20, 21
        // and 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.header_top_gradient, 22);
    }

    public TradingDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 23 slots, creating a binding object for each include slot listed in
        // sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TradingDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps these includes and the trade-button container as the fields this
        // class uses below.
        super(bindingComponent, root, (LottieLayoutBaseBinding) bindings[16],
                (CandleChartBinding) bindings[9], (LinearLayout) bindings[5], (StockPriceBinding2) bindings[19],
                (DualTextBinding) bindings[13], (TickerBinding) bindings[8], (CompanyDetailBinding8) bindings[11],
                (TradingChartBinding) bindings[10], (StockDetailBinding) bindings[12], (NestedScrollView) bindings[21],
                (LottieLayoutBaseBinding) bindings[15], (LottieLayoutBaseBinding) bindings[14],
                (LottieLayoutBaseBinding) bindings[17]);
        // Starts with every bit set. invalidateAll() at the end narrows this to the full-rebind bit 0x80000.
        this.dirtyFlags = -1L;
        // Casting these slots throws ClassCastException during construction if the layout places
        // another view type there.
        Barrier barrier = (Barrier) bindings[22];
        Toolbar toolbar = (Toolbar) bindings[20];
        // Each include is registered with setContainedBinding only when its slot is non-null,
        // which makes this binding its container.
        ViewDataBinding includedBinding = this.thirdVerifyEmail;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.candleDetails;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Plain views captured from tagged slots get their tags cleared; includes are registered
        // instead.
        this.tradeButtonContainer.setTag(null);
        includedBinding = this.tradeButton;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.staticDisclaimer;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.companyHeader;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.detailInfo;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((RelativeLayout) bindings[0])
                .setTag(null);
        // symbolText shows the symbol from companyInfo's details, not the symbol variable.
        this.symbolText = (TextView) bindings[1];
        this.symbolText.setTag(null);
        this.dividerTop = (View) bindings[2];
        this.dividerTop.setTag(null);
        ((ConstraintLayout) bindings[3])
                .setTag(null);
        this.dividerBottom = (View) bindings[4];
        this.dividerBottom.setTag(null);
        // shimmerLoading becomes visible only when hasError is true, as derived in
        // executeBindings().
        this.shimmerLoading = (ShimmerFrameLayout) bindings[6];
        this.shimmerLoading.setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);
        // The second trade-button include, at slot 18 inside slot 7, is a field of this class
        // rather than of the superclass.
        this.tradeButtonBottom = (StockPriceBinding2) bindings[18];
        if (this.tradeButtonBottom != null) {
            setContainedBinding(this.tradeButtonBottom);
        }
        includedBinding = this.periodGraph;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.possessionSection;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.secondVerifyEmail;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.firstVerifyEmail;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        includedBinding = this.fourthVerifyEmail;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after tradeButtonBottom is assigned, because invalidateAll() calls invalidateAll() on it and on every
        // other include.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Snapshotting and clearing under the lock means a setter that runs during the pass sets
        // new bits and requests another rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are read once into locals, so every view updated in this pass sees the same
        // values.
        boolean hasError = this.hasError;
        CompanyInfo companyInfo = this.companyInfo;
        boolean isLoading = this.loading;
        boolean isFavorite = this.favorite;
        boolean isExpanded = this.expanded;
        String symbol = this.symbol;
        NewsAdapter viewState = this.viewState;
        int backgroundColor = 0;
        CompanyDetail companyInfoDetails = null;
        int contentContainerLOnError = 0;
        boolean companyInfoInPossession = false;
        String currentText = null;
        int errorContainerLVISIBLE = 0;
        String companyInfoDetailsLogoUrl = null;
        int contentContainerLVISIBLE = 0;
        int chartSectionLVISIBLE = 0;
        String companyInfoDetailsSymbol = null;
        int moverControllerTickerLVISIBLE = 0;

        // Group 0x80800 covers hasError (0x800) or a full rebind. Example: hasError true gives 8
        // (View.GONE) for tradeButton.l and 0 for shimmerLoading, and false swaps them.
        if ((dirtyFlags & 0x80800L) != 0) {
            if ((dirtyFlags & 0x80800L) != 0) {
                if (hasError) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            contentContainerLOnError = hasError ? 8 : 0;
            errorContainerLVISIBLE = hasError ? 0 : 8;
        }
        // Group 0x81000 covers companyInfo (0x1000) or a full rebind. A null companyInfo leaves
        // details null and inPossession false. Then name, symbol and logo URL are null,
        // backgroundColor is 0, detailInfo.l shows and possessionSection.l is hidden.
        if ((dirtyFlags & 0x81000L) != 0) {
            if (companyInfo != null) {
                companyInfoDetails = companyInfo.getDetails();
                companyInfoInPossession = companyInfo.getInPossession();
                companyInfo.getStockPriceInfo();
            }
            if ((dirtyFlags & 0x81000L) != 0) {
                if (companyInfoInPossession) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                }
            }

            // Details can be null even when companyInfo is not; the same null and 0 defaults then
            // apply.
            if (companyInfoDetails != null) {
                currentText = companyInfoDetails.getName();
                companyInfoDetailsSymbol = companyInfoDetails.getSymbol();
                backgroundColor = companyInfoDetails.getBackgroundColor();
                companyInfoDetailsLogoUrl = companyInfoDetails.getLogoUrl();
            }
            // Exactly one section is visible: inPossession true gives 8 to detailInfo.l and 0 to
            // possessionSection.l.
            chartSectionLVISIBLE = companyInfoInPossession ? 8 : 0;
            contentContainerLVISIBLE = companyInfoInPossession ? 0 : 8;
        }
        // Group 0x82000 covers loading (0x2000) or a full rebind. Example: loading true gives 0,
        // so both dividers show; false gives 8.
        if ((dirtyFlags & 0x82000L) != 0) {
            if ((dirtyFlags & 0x82000L) != 0) {
                dirtyFlags |= isLoading ? 0x800000L : 0x400000L;
            }
            moverControllerTickerLVISIBLE = isLoading ? 0 : 8;
        }

        if ((dirtyFlags & 0x80800L) != 0) {
            this.tradeButton.l.setVisibility(contentContainerLOnError);
            this.shimmerLoading.setVisibility(errorContainerLVISIBLE);
        }
        if ((dirtyFlags & 0x81000L) != 0) {
            // The details' background color goes to the trade button's setCount and the
            // in-possession flag to its setLoading. The logo URL goes to the header's
            // setPreviousText and the company name to setCurrentText.
            this.tradeButton.setCount(backgroundColor);
            this.tradeButton.setLoading(companyInfoInPossession);
            this.companyHeader.setPreviousText(companyInfoDetailsLogoUrl);
            this.companyHeader.setCurrentText(currentText);
            // updateTicker is called only after both header texts are set in this pass.
            this.companyHeader.updateTicker();
            this.detailInfo.l.setVisibility(chartSectionLVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolText, companyInfoDetailsSymbol);
            this.possessionSection.l.setVisibility(contentContainerLVISIBLE);
            // possessionSection takes its symbol from companyInfo, while detailInfo takes it from
            // the symbol variable in the 0xa0000 group.
            this.possessionSection.setSymbol(companyInfoDetailsSymbol);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.detailInfo.setTimeRange(viewState);
            this.possessionSection.setTimeRange(viewState);
        }
        if ((dirtyFlags & 0x90000L) != 0) {
            this.detailInfo.setLoading(isExpanded);
            this.possessionSection.setLoading(isExpanded);
        }
        if ((dirtyFlags & 0x84000L) != 0) {
            this.detailInfo.setFavorite(isFavorite);
            this.possessionSection.setFavorite(isFavorite);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.detailInfo.setSymbol(symbol);
        }
        if ((dirtyFlags & 0x82000L) != 0) {
            this.dividerTop.setVisibility(moverControllerTickerLVISIBLE);
            this.dividerBottom.setVisibility(moverControllerTickerLVISIBLE);
        }
        // Only a full rebind sets the graph's start and end colors, resolved from color resources
        // through the root view.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.periodGraph.setChartStart(ViewDataBinding.getColorFromResource(getRoot(), 2131099859));
            this.periodGraph.setChartEnd(ViewDataBinding.getColorFromResource(getRoot(), 2131101026));
        }

        // Each include then runs its own pending bindings within this pass, after receiving the
        // values set above.
        executeBindingsOn(companyHeader);
        executeBindingsOn(candleDetails);
        executeBindingsOn(periodGraph);
        executeBindingsOn(detailInfo);
        executeBindingsOn(possessionSection);
        executeBindingsOn(staticDisclaimer);
        executeBindingsOn(firstVerifyEmail);
        executeBindingsOn(secondVerifyEmail);
        executeBindingsOn(thirdVerifyEmail);
        executeBindingsOn(fourthVerifyEmail);
        executeBindingsOn(this.tradeButtonBottom);
        executeBindingsOn(tradeButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first; then each include is asked in turn, stopping
        // at the first one with work pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (companyHeader.hasPendingBindings()) {
            return true;
        }
        if (candleDetails.hasPendingBindings()) {
            return true;
        }
        if (periodGraph.hasPendingBindings()) {
            return true;
        }
        if (detailInfo.hasPendingBindings()) {
            return true;
        }
        if (possessionSection.hasPendingBindings()) {
            return true;
        }
        if (staticDisclaimer.hasPendingBindings()) {
            return true;
        }
        if (firstVerifyEmail.hasPendingBindings()) {
            return true;
        }
        if (secondVerifyEmail.hasPendingBindings()) {
            return true;
        }
        if (thirdVerifyEmail.hasPendingBindings()) {
            return true;
        }
        if (fourthVerifyEmail.hasPendingBindings()) {
            return true;
        }
        if (tradeButtonBottom.hasPendingBindings()) {
            return true;
        }
        if (tradeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwriting the flags with 0x80000 drops the include bits 0x1-0x400, which no group in executeBindings()
     * reads. It then cascades to all twelve includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80000L;
        }
        companyHeader.invalidateAll();
        candleDetails.invalidateAll();
        periodGraph.invalidateAll();
        detailInfo.invalidateAll();
        possessionSection.invalidateAll();
        staticDisclaimer.invalidateAll();
        firstVerifyEmail.invalidateAll();
        secondVerifyEmail.invalidateAll();
        thirdVerifyEmail.invalidateAll();
        fourthVerifyEmail.invalidateAll();
        this.tradeButtonBottom.invalidateAll();
        tradeButton.invalidateAll();
        // A single rebind is requested for this binding after all includes are invalidated.
        requestRebind();
    }

    // Each observed included binding owns one dirty bit; only a change of the whole object (fieldId 0) sets it.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding that the change needs a rebind; a localFieldId
        // above 10 returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false. For hasError, favorite and expanded the value is unboxed into a boolean
        // parameter, so null throws NullPointerException.
        if (172 == variableId) {
            setHasError((Boolean) variable);
        }
        else if (120 == variableId) {
            setCompanyInfo((CompanyInfo) variable);
        }
        else if (288 == variableId) {
            // loading has no setter here, so this branch does the store, bit, notify and rebind
            // steps inline using bit 0x2000.
            this.loading = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(288);
            requestRebind();
        }
        else if (188 == variableId) {
            setFavorite((Boolean) variable);
        }
        else if (99 == variableId) {
            // Accepted by this layout but not bound to any view.
            ((Boolean) variable).booleanValue();
        }
        else if (41 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (275 == variableId) {
            setSymbol((String) variable);
        }
        else if (3 == variableId) {
            setViewState((NewsAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock. That way a pass in executeBindings() that sees
     * 0x1000 also sees the new value.
     */
    @Override
    public final void setCompanyInfo(CompanyInfo CompanyInfo) {
        this.companyInfo = CompanyInfo;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    /**
     * In executeBindings(), expanded is passed to setLoading on both detailInfo and possessionSection.
     */
    @Override
    public final void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setSymbol(String Symbol) {
        // Only detailInfo.setSymbol reads this value; symbolText and possessionSection use the
        // symbol from companyInfo's details.
        this.symbol = Symbol;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(275);
        requestRebind();
    }

    /**
     * In executeBindings(), viewState goes to setTimeRange on both sections.
     */
    @Override
    public final void setViewState(NewsAdapter ViewState) {
        this.viewState = ViewState;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void refresh() {}

    @Override
    public final void setFavorite(boolean favorite) {
        // Bit 0x4000 sends the value to setFavorite on both detailInfo and possessionSection in
        // the next pass.
        this.favorite = favorite;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    @Override
    public final void setHasError(boolean hasError) {
        // Bit 0x800 swaps visibility between tradeButton.l and shimmerLoading in the next pass.
        this.hasError = hasError;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

}
