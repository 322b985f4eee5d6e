/*
 * Binds a portfolio screen. Setters store values in base-class fields, set one dirty bit each and
 * request a rebind; executeBindings later copies and clears the bits under the lock and updates
 * only the views whose bits are set. Bit 0x4000, set by invalidateAll, is part of every mask, so a
 * full invalidation refreshes every view. Four included bindings are linked in the constructor,
 * invalidated and queried together with this one, and rebound after its own views.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.Portfolio;
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;
import com.zennetra.android_app.domain.entities.trading.PortfolioUsdAccount;
import com.zennetra.android_app.presentation.views.ExpandIconView;
import com.zennetra.android_app.presentation.views.SilentSwitch;
import com.zennetra.android_app.utils.TextViewBinder;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

import adapters.BindingAdapters;
import io.intercom.android.R;

public final class PortfolioBinding4 extends PortfolioDetailBinding2 {
    /**
     * Holds 49 view slots; the static block records which slots are filled by included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(49);
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views held only by this class; the constructor assigns them from slots 5 to 13.
     */
    public final TextView balanceText;
    public final TextView countText;
    public final TextView secondCountText;
    public final TextView thirdCountText;
    public final TextView totalInvestmentText;
    public final TextView returnText;
    public final TextView returnPercentText;
    public final LinearLayout detailsLayout;
    public final TextView buyingPowerText;

    static {
        String[] includeIds = {"item_verify_email"};
        // The include inside the root, slot 0, fills slot 23.
        sIncludes.setIncludes(0, includeIds, new int[]{23}, new int[]{2131558965});
        String[] secondIncludeIds = {"section_topnav_invest", "section_periodgraph", "item_trading_staticdisclaimer_home"};
        // Three includes inside the view at slot 2 fill slots 20, 21 and 22 in that order.
        sIncludes.setIncludes(2, secondIncludeIds, new int[]{20, 21, 22}, new int[]{2131559184, 2131559179, 2131558955});
        // Slot 19 and slots 24 to 48 are found by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364101, 19);
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(2131362600, 25);
        sViewsWithIds.put(2131362943, 26);
        sViewsWithIds.put(2131363305, 27);
        sViewsWithIds.put(R.id.btnInfoExchangeMxn, 28);
        sViewsWithIds.put(R.id.btnExchangeMxn, 29);
        sViewsWithIds.put(R.id.itemCustomList, 30);
        sViewsWithIds.put(2131363320, 31);
        sViewsWithIds.put(R.id.iconExpandRecurrent, 32);
        sViewsWithIds.put(2131364172, 33);
        sViewsWithIds.put(R.id.btnAllStockList, 34);
        sViewsWithIds.put(R.id.itemRecurrentList, 35);
        sViewsWithIds.put(2131363321, 36);
        sViewsWithIds.put(R.id.iconExpandStocks, 37);
        sViewsWithIds.put(2131363891, 38);
        sViewsWithIds.put(R.id.btnAllRecurrentList, 39);
        sViewsWithIds.put(R.id.itemOrderPendingList, 40);
        sViewsWithIds.put(2131363319, 41);
        sViewsWithIds.put(R.id.iconExpandPending, 42);
        sViewsWithIds.put(R.id.pendingOrderList, 43);
        sViewsWithIds.put(R.id.btnAllPendingList, 44);
        sViewsWithIds.put(2131363773, 45);
        sViewsWithIds.put(2131362690, 46);
        sViewsWithIds.put(R.id.btnPDT, 47);
        sViewsWithIds.put(R.id.silentSwitch, 48);
    }

    public PortfolioBinding4(DataBindingComponent component, View view) {
        // 49 must equal the highest slot index, 48, plus one, and match sIncludes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 49, sIncludes, sViewsWithIds));
    }

    private PortfolioBinding4(DataBindingComponent component, View view, Object[] views) {
        // Each of the 29 casts must match the inflated view's type, or a ClassCastException is
        // thrown here.
        super(component, view,  (CardView) views[14], (Button) views[44], (Button) views[39], (Button) views[34], (Button) views[29], (ImageView) views[28], (TextView) views[47], (TwoTextBinding) views[22], (ExpandIconView) views[42], (ExpandIconView) views[32], (ExpandIconView) views[37], (CardView) views[30], (CardView) views[40], (CardView) views[35], (DetailBinding) views[20], (SilentSwitch) views[48], (RecyclerView) views[43], (TradingChartBinding) views[21], (RecyclerView) views[38], (NestedScrollView) views[24], (View) views[19], (TickerView) views[4], (RecyclerView) views[33], (TextView) views[3], (TextView) views[15], (TextView) views[16], (TextView) views[17], (TextView) views[18], (LottieLayoutBaseBinding) views[23]);
        rootCard.setTag(null);
        // setContainedBinding links an included binding so its rebind requests go through this
        // one; a null include is skipped.
        if (chartBinding != null) {
            setContainedBinding(chartBinding);
        }
        if (summaryBinding != null) {
            setContainedBinding(summaryBinding);
        }
        // Containers that carried binding tags have them cleared after mapping.
        RelativeLayout mboundView0 = (RelativeLayout) views[0];
        mboundView0.setTag((Object) null);
        LinearLayout mboundView1 = (LinearLayout) views[1];
        mboundView1.setTag((Object) null);
        balanceText = (TextView) views[10];
        balanceText.setTag((Object) null);
        countText = (TextView) views[11];
        countText.setTag((Object) null);
        secondCountText = (TextView) views[12];
        secondCountText.setTag((Object) null);
        thirdCountText = (TextView) views[13];
        thirdCountText.setTag((Object) null);
        ConstraintLayout mboundView2 = (ConstraintLayout) views[2];
        mboundView2.setTag((Object) null);
        totalInvestmentText = (TextView) views[5];
        totalInvestmentText.setTag((Object) null);
        returnText = (TextView) views[6];
        returnText.setTag((Object) null);
        returnPercentText = (TextView) views[7];
        returnPercentText.setTag((Object) null);
        detailsLayout = (LinearLayout) views[8];
        detailsLayout.setTag((Object) null);
        buyingPowerText = (TextView) views[9];
        buyingPowerText.setTag((Object) null);
        if (listBinding != null) {
            setContainedBinding(listBinding);
        }
        tickerView.setTag((Object) null);
        firstLabel.setTag((Object) null);
        secondLabel.setTag((Object) null);
        thirdLabel.setTag((Object) null);
        fourthLabel.setTag((Object) null);
        fifthLabel.setTag((Object) null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Registering on the root lets DataBindingUtil.getBinding find this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        // Starts with bit 0x4000 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void setPageIndex(int PageIndex) {
        // Stores into selectedTab under bit 16, which executeBindings passes to
        // summaryBinding.setCount; 217 is the id setVariable routes here.
        this.selectedTab = PageIndex;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(217);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean Loading) {
        // Writes expanded under bit 1024, which drives the divider's visibility.
        this.expanded = Loading;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(251);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit that triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once, outside the lock; a later change is applied by the pass its own
        // dirty bit requests.
        int selectedTab = this.selectedTab;
        String currency = this.currency;
        int pageIndex = this.pageIndex;
        int rangeIndex = this.rangeIndex;
        int sortOrder = this.sortOrder;
        boolean loading = this.loading;
        boolean expanded = this.expanded;
        Portfolio portfolio = this.portfolio;
        String countLabel;
        // Bit 64 or a full rebind. getQuantityString picks the plural form from pageIndex, so
        // counts of 1 and 5 can get different wording around the number.
        if ((flags & 0x4040L) != 0L) {
            this.countText.getResources().getQuantityString(2131886085, pageIndex, Integer.valueOf(pageIndex));
            countLabel = this.countText.getResources().getQuantityString(2131886085, pageIndex, Integer.valueOf(pageIndex));
        } else {
            countLabel = null;
        }
        String thirdCountLabel;
        // Same plural lookup for rangeIndex, under bit 128.
        if ((flags & 0x4080L) != 0L) {
            this.thirdCountText.getResources().getQuantityString(2131886085, rangeIndex, Integer.valueOf(rangeIndex));
            thirdCountLabel = this.thirdCountText.getResources().getQuantityString(2131886085, rangeIndex, Integer.valueOf(rangeIndex));
        } else {
            thirdCountLabel = null;
        }
        String secondCountLabel;
        // Same plural lookup for sortOrder, under bit 256.
        if ((flags & 0x4100L) != 0L) {
            this.secondCountText.getResources().getQuantityString(2131886085, sortOrder, Integer.valueOf(sortOrder));
            secondCountLabel = this.secondCountText.getResources().getQuantityString(2131886085, sortOrder, Integer.valueOf(sortOrder));
        } else {
            secondCountLabel = null;
        }
        // Bit 512 or a full rebind: loading true gives visibility 0 (View.VISIBLE) and one label
        // string, false gives 8 (View.GONE) and the other.
        long loadingFlags = flags & 0x4200L;
        String firstLabelText;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                if (loading) {
                    // These high bits only record the chosen branch in the local copy; mDirtyFlags
                    // is not changed.
                    flags = flags | 0x40000L | 268435456L;
                } else {
                    flags = flags | 0x20000L | 134217728L;
                }
            }
            firstLabelText = this.firstLabel.getResources().getString(loading ? 2132018912 : 2132018911);
            loadingVisibility = loading ? 0 : 8;
        } else {
            // These defaults are never applied, since the views are written only under the same
            // mask.
            loadingVisibility = 0;
            firstLabelText = null;
        }
        // Bit 1024 or a full rebind: expanded true shows the divider with 0, false hides it with
        // 8.
        long expandedFlags = flags & 0x4400L;
        int dividerVisibility;
        if (expandedFlags != 0L) {
            if (expandedFlags != 0L) {
                flags |= expanded ? 4194304L : 2097152L;
            }
            dividerVisibility = expanded ? 0 : 8;
        } else {
            dividerVisibility = 0;
        }
        long portfolioFlags = flags & 0x4800L;
        // Starting at 0.0 and 0 keeps these definitely assigned when the portfolio branch is
        // skipped or the USD account is null.
        double availableWithdrawal = 0.0;
        double buyingPower = 0.0;
        double returnInvestment;
        double totalInvestment;
        int secondColor = 0;
        int thirdColor;
        int fourthColor;
        int fifthColor;
        String returnLabel;
        if (portfolioFlags != 0L) {
            int protectionTimes;
            PortfolioUsdAccount usdAccount;
            // A null portfolio counts as zero protection and zero amounts, so every step label
            // gets the default colour.
            if (portfolio != null) {
                protectionTimes = portfolio.getProtectionTimes();
                returnInvestment = portfolio.getReturnInvestment();
                totalInvestment = portfolio.getTotalInvestment();
                usdAccount = portfolio.getUsdAccount();
            } else {
                protectionTimes = 0;
                returnInvestment = 0.0;
                totalInvestment = 0.0;
                usdAccount = null;
            }
            // One label is highlighted per protection level reached.
            boolean atLeastFour = protectionTimes >= 4;
            boolean atLeastOne = protectionTimes >= 1;
            boolean atLeastThree = protectionTimes >= 3;
            boolean atLeastTwo = protectionTimes >= 2;
            // A return of exactly 0.0 counts as positive and picks the same label as a gain.
            boolean returnPositive = returnInvestment >= 0.0;
            if (portfolioFlags != 0L) {
                flags |= atLeastFour ? 16777216L : 8388608L;
            }
            if ((flags & 0x4800L) != 0L) {
                flags |= atLeastOne ? 67108864L : 33554432L;
            }
            if ((flags & 0x4800L) != 0L) {
                flags |= atLeastThree ? 1073741824L : 536870912L;
            }
            if ((flags & 0x4800L) != 0L) {
                flags |= atLeastTwo ? 1048576L : 524288L;
            }
            if ((flags & 0x4800L) != 0L) {
                flags |= returnPositive ? 65536L : 32768L;
            }
            // Without a USD account, balanceText and buyingPowerText show 0.0.
            if (usdAccount != null) {
                availableWithdrawal = usdAccount.getAvailableWithdrawal();
                buyingPower = usdAccount.getBuyingPower();
            }
            // Example: protectionTimes 2 tints secondLabel and thirdLabel with the highlight and
            // fourthLabel and fifthLabel with the default; fifthLabel has its own highlight colour
            // once the count reaches 4.
            fifthColor = atLeastFour ? ViewDataBinding.getColorFromResource(this.fifthLabel, 2131099786) : ViewDataBinding.getColorFromResource(this.fifthLabel, 2131099719);
            secondColor = atLeastOne ? ViewDataBinding.getColorFromResource(this.secondLabel, 2131099769) : ViewDataBinding.getColorFromResource(this.secondLabel, 2131099719);
            fourthColor = atLeastThree ? ViewDataBinding.getColorFromResource(this.fourthLabel, 2131099769) : ViewDataBinding.getColorFromResource(this.fourthLabel, 2131099719);
            thirdColor = atLeastTwo ? ViewDataBinding.getColorFromResource(this.thirdLabel, 2131099769) : ViewDataBinding.getColorFromResource(this.thirdLabel, 2131099719);
            returnLabel = this.returnText.getResources().getString(returnPositive ? 2132018879 : 2132018886);
        } else {
            fifthColor = 0;
            thirdColor = 0;
            fourthColor = 0;
            returnInvestment = 0.0;
            totalInvestment = 0.0;
            returnLabel = null;
        }
        // Each view write uses the same mask as its computation above, so a null label or default
        // visibility computed for an unset bit is never applied.
        if ((flags & 0x4200L) != 0L) {
            this.rootCard.setVisibility(loadingVisibility);
            this.detailsLayout.setVisibility(loadingVisibility);
            BindingAdapters.setText(this.firstLabel, firstLabelText);
        }
        // currency goes to summaryBinding under bit 32, selectedTab under bit 16.
        if ((flags & 0x4020L) != 0L) {
            this.summaryBinding.setTitle(currency);
        }
        if ((flags & 0x4010L) != 0L) {
            this.summaryBinding.setCount(selectedTab);
        }
        if ((flags & 0x4800L) != 0L) {
            Boolean enabled = Boolean.TRUE;
            // availableWithdrawal, not buyingPower, feeds balanceText; buyingPower goes to
            // buyingPowerText below.
            TextViewBinder.signedPrice(this.balanceText, availableWithdrawal, null, null, enabled, 0.85F, null);
            TextViewBinder.signedPrice(this.totalInvestmentText, totalInvestment, null, null, enabled, 0.85F, null);
            BindingAdapters.setText(this.returnText, returnLabel);
            TextViewBinder.signedPrice(this.returnPercentText, returnInvestment, enabled, enabled, enabled, 0.85F, null);
            TextViewBinder.signedPrice(this.buyingPowerText, buyingPower, null, null, enabled, 0.85F, null);
            // setBackgroundTintList exists on View from API 21, so older builds keep the layout's
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.secondLabel.setBackgroundTintList(ColorStateList.valueOf(secondColor));
                this.thirdLabel.setBackgroundTintList(ColorStateList.valueOf(thirdColor));
                this.fourthLabel.setBackgroundTintList(ColorStateList.valueOf(fourthColor));
                this.fifthLabel.setBackgroundTintList(ColorStateList.valueOf(fifthColor));
            }
        }
        if ((flags & 0x4040L) != 0L) {
            BindingAdapters.setText(this.countText, countLabel);
        }
        if ((flags & 0x4100L) != 0L) {
            BindingAdapters.setText(this.secondCountText, secondCountLabel);
        }
        if ((flags & 0x4080L) != 0L) {
            BindingAdapters.setText(this.thirdCountText, thirdCountLabel);
        }
        // Chart colours and ticker setup depend on no variable, so they run only on a full rebind.
        if ((flags & 0x4000L) != 0L) {
            this.listBinding.setChartStart(ViewDataBinding.getColorFromResource(getRoot(), 2131099859));
            this.listBinding.setChartEnd(ViewDataBinding.getColorFromResource(getRoot(), 2131101026));
            TickerViewBinder.setUpTicker(this.tickerView);
        }
        if ((flags & 0x4400L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        // Included bindings rebind after this binding's own views.
        executeBindingsOn(this.summaryBinding);
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.chartBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first; then a pending change in any included binding
        // also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.summaryBinding.hasPendingBindings() || this.listBinding.hasPendingBindings() || this.chartBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops the individual bits, which is enough because every mask in
            // executeBindings includes 0x4000.
            this.mDirtyFlags = 16384;
        }
        // Included bindings are invalidated too so they refresh in the same pass.
        this.summaryBinding.invalidateAll();
        this.listBinding.invalidateAll();
        this.chartBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean MonthReturn;
        // Each id casts the object to its own included binding type; ids outside 0 to 3 return
        // false.
        switch (localFieldId) {
            case 0:
                MonthReturn = onFieldChangeChart((TradingChartBinding) object, fieldId);
                break;
            case 1:
                MonthReturn = onFieldChangeList((LottieLayoutBaseBinding) object, fieldId);
                break;
            case 2:
                MonthReturn = onFieldChangeInclude1((DetailBinding) object, fieldId);
                break;
            case 3:
                MonthReturn = onFieldChangeSummary((TwoTextBinding) object, fieldId);
                break;
            default:
                return false;
        }
        return MonthReturn;
    }

    private boolean onFieldChangeChart(TradingChartBinding ChartBinding, int MonthReturn) {
        // Only field id 0, a change of the whole included binding, sets bit 1; other field ids
        // return false. The three handlers below do the same with bits 2, 4 and 8.
        if (MonthReturn != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFieldChangeList(LottieLayoutBaseBinding LottieLayoutBaseBinding, int MonthReturn) {
        if (MonthReturn != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onFieldChangeInclude1(DetailBinding DetailBinding, int MonthReturn) {
        if (MonthReturn != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFieldChangeSummary(TwoTextBinding TwoTextBinding, int MonthReturn) {
        if (MonthReturn != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int MonthReturn, Object Object2) {
        // Dispatches by variable id to the typed setters; a null Integer or Boolean throws
        // NullPointerException when unboxed, and a value of the wrong type throws
        // ClassCastException.
        if (217 == MonthReturn) {
            setPageIndex(((Integer) Object2).intValue());
        } else if (207 == MonthReturn) {
            setCurrency((String) Object2);
        } else if (10 == MonthReturn) {
            setTotalCount(((Integer) Object2).intValue());
        } else if (8 == MonthReturn) {
            setSortOrder(((Integer) Object2).intValue());
        } else if (9 == MonthReturn) {
            setSelectedTab(((Integer) Object2).intValue());
        } else if (156 == MonthReturn) {
            setExpanded(((Boolean) Object2).booleanValue());
        } else if (251 == MonthReturn) {
            setLoading(((Boolean) Object2).booleanValue());
        } else if (120 == MonthReturn) {
            setPortfolio((Portfolio) Object2);
        } else if (124 == MonthReturn) {
            ((Double) Object2).doubleValue();
        } else if (270 != MonthReturn) {
            return false;
        } else {
            // Id 270 is accepted once the value casts to PortfolioFilter, as id 124 is once its
            // value unboxes as a Double.
            PortfolioFilter portfolioFilter = (PortfolioFilter) Object2;
        }
        return true;
    }

    @Override
    public final void setSortOrder(int SortOrder) {
        // Writes rangeIndex under bit 128, which drives thirdCountText.
        this.rangeIndex = SortOrder;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setSelectedTab(int SelectedTab) {
        // Writes sortOrder under bit 256, which drives secondCountText.
        this.sortOrder = SelectedTab;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setTotalCount(int TotalCount) {
        // Writes pageIndex under bit 64, which drives countText.
        this.pageIndex = TotalCount;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setPortfolio(Portfolio Portfolio) {
        // Bit 2048 recomputes the amount texts, the return label and the four label tints; a null
        // portfolio is allowed.
        this.portfolio = Portfolio;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    /**
     * The body is empty, so a balance set here, or through setAmount, leaves state and views
     * unchanged.
     */
    @Override
    public final void setBalance(double Balance) {
    }

    @Override
    public final void setExpanded(boolean Expanded) {
        // Writes loading under bit 512, which drives rootCard, detailsLayout and firstLabel.
        this.loading = Expanded;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(156);
        requestRebind();
    }

    @Override
    public final void setCurrency(String Currency) {
        // Bit 32 passes currency to summaryBinding.setTitle, null included.
        this.currency = Currency;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    // The same value as the setter it calls.
    @Override
    public final void setAmount(double amount) {
        setBalance(amount);
    }

    // The layout reads the value when it rebinds, so every view is rebound.
    @Override
    public final void setRangeIndex(int rangeIndex) {
        // Unlike setSortOrder, which writes the same field, this sends no property-change
        // notification.
        this.rangeIndex = rangeIndex;
        invalidateAll();
    }
}
