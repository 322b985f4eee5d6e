/*
 * Binds a portfolio detail screen whose layout holds two included layouts, a chart header and an
 * action-button block, alongside its own views. setPortfolio and setTotalValue store their values
 * and raise bits 8 and 16. executeBindings snapshots the flags and derives the protection-level
 * texts and tints, the return label and the price texts from the portfolio. It then updates the
 * ticker from totalValue and finally runs each include's pending pass. invalidateAll,
 * hasPendingBindings and executeBindings all act on both includes as well as on this binding, so
 * both include fields must be set before any of them is called.
 */
package app.ui.binding;

import adapters.BindingAdapters;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennetra.android_app.domain.entities.trading.Portfolio;
import com.zennetra.android_app.domain.entities.trading.PortfolioFilter;
import com.zennetra.android_app.presentation.views.SilentSwitch;
import com.zennetra.android_app.utils.TextViewBinder;
import com.zennetra.android_app.utils.TickerViewBinder;
import com.robinhood.ticker.TickerView;

import io.intercom.android.R;

/**
 * Binds the portfolio detail layout. Dirty bits: 1 header include changed, 2 action-button include
 * changed, 8 portfolio, 16 totalValue, 256 full rebind. Bits from 512 up are set only on the local
 * copy inside executeBindings().
 */
public final class PortfolioDetailBinding extends PortfolioBinding2 {
    // Under the name this binding uses.
    public final com.robinhood.ticker.TickerView totalValueTicker;
    // Under the name this binding uses.
    public final TextView protectionLevel1;
    // Under the name this binding uses.
    public final TextView protectionLevel2;
    // Under the name this binding uses.
    public final TextView protectionLevel3;
    // Under the name this binding uses.
    public final TextView protectionLevel4;
    // Under the name this binding uses.
    public final TextView unapprovedBalanceView;

    /**
     * Bound to the return label, the total investment and the return amount respectively; they
     * come from slots 3 to 5 of the mapped array.
     */
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    /**
     * Starts as -1, so every bit is set until the constructor's invalidateAll() call replaces it with 256.
     */
    public long mDirtyFlags = -1L;
    /**
     * Sized for 37 slots. The static block records that slot 1 contains an include filling slot 13
     * and slot 11 one filling slot 14, which is why the constructor casts those slots to
     * TradingChartBinding and TwoTextBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(37);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] layouts = new String[]{"section_periodgraph"};
        sIncludes.setIncludes(1, layouts, new int[]{13}, new int[]{2131559179});
        layouts = new String[]{"item_trading_staticdisclaimer_home"};
        sIncludes.setIncludes(11, layouts, new int[]{14}, new int[]{2131558955});
        // sViewsWithIds covers slots 12 and 15 to 36; slots 0 to 11 are the root and tagged views,
        // and 13 to 14 hold the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364101, 12);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(2131362661, 18);
        sViewsWithIds.put(2131363305, 19);
        sViewsWithIds.put(2131364653, 20);
        sViewsWithIds.put(2131364173, 21);
        sViewsWithIds.put(2131364171, 22);
        sViewsWithIds.put(2131364172, 23);
        sViewsWithIds.put(2131363496, 24);
        sViewsWithIds.put(2131363892, 25);
        sViewsWithIds.put(2131363495, 26);
        sViewsWithIds.put(2131362632, 27);
        sViewsWithIds.put(2131363891, 28);
        sViewsWithIds.put(2131364629, 29);
        sViewsWithIds.put(2131364355, 30);
        sViewsWithIds.put(2131364354, 31);
        sViewsWithIds.put(2131363497, 32);
        sViewsWithIds.put(2131362690, 33);
        sViewsWithIds.put(2131364580, 34);
        sViewsWithIds.put(R.id.silentSwitch, 35);
        sViewsWithIds.put(2131364621, 36);
    }

    public PortfolioDetailBinding(DataBindingComponent component, View root) {
        // mapBindings fills an Object[37] and creates the included bindings in slots 13 and 14
        // from sIncludes.
        this(component, root, ViewDataBinding.mapBindings(component, root, 37, sIncludes, sViewsWithIds));
    }

    private PortfolioDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView)bindings[27], (TwoTextBinding)bindings[14], (LinearLayout)bindings[26], (TextView)bindings[24], (TextView)bindings[32], (SilentSwitch)bindings[35], (TradingChartBinding)bindings[13], (RecyclerView)bindings[28], (NestedScrollView)bindings[16], (TickerView)bindings[2], (LinearLayout)bindings[22], (RecyclerView)bindings[23], (LinearLayout)bindings[21], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (RecyclerView)bindings[31], (LinearLayout)bindings[30], (TextView)bindings[34], (TextView)bindings[36], (TextView)bindings[29], (TextView)bindings[6]);
        // These aliases must follow super(), which assigns the inherited fields they copy;
        // executeBindings works through the alias names.
        this.totalValueTicker = this.tickerValue;
        this.protectionLevel1 = this.emptyTitle;
        this.protectionLevel2 = this.dayGainText;
        this.protectionLevel3 = this.dayGainPercentText;
        this.protectionLevel4 = this.holdingsLabel;
        this.unapprovedBalanceView = this.emptyText;
        // Each include gets this instance in its u field, so its changes can reach onFieldChange() here.
        if (this.actionButtonBinding != null) {
            setContainedBinding(this.actionButtonBinding);
        }
        ((LinearLayout)bindings[0]).setTag(null);
        ((ConstraintLayout)bindings[1]).setTag(null);
        ((LinearLayout)bindings[11]).setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView)bindings[5];
        this.mboundView5.setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        this.totalValueTicker.setTag(null);
        this.protectionLevel1.setTag(null);
        this.protectionLevel2.setTag(null);
        this.protectionLevel3.setTag(null);
        this.protectionLevel4.setTag(null);
        this.unapprovedBalanceView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is assigned, because invalidateAll() reads headerBinding and
        // actionButtonBinding.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them. Only the full-rebind bit remains, and
            // executeBindings() treats it as covering the portfolio and totalValue branches (masks 264 and 272).
            this.mDirtyFlags = 256L;
        }

        // The includes are invalidated before requestRebind(), so all three bindings are pending when the
        // pass runs.
        this.headerBinding.invalidateAll();
        this.actionButtonBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or otherwise if either
            // include does, so a caller waiting for the screen to settle also waits for the
            // includes.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.actionButtonBinding.hasPendingBindings();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 100 and 270 both reach setFilter. Ids 124 and 251 are unboxed for primitive setters,
        // so a null value for either throws NullPointerException.
        if (251 == variableId) {
            this.setShowNotifications((Boolean)variable);
        } else if (120 == variableId) {
            this.setPortfolio((Portfolio)variable);
        } else if (124 == variableId) {
            this.setTotalValue((Double)variable);
        } else if (100 == variableId) {
            this.setFilter((PortfolioFilter)variable);
        } else if (270 == variableId) {
            this.setFilter((PortfolioFilter)variable);
        } else if (19 == variableId) {
            // the value is only type-checked, this layout does not bind it
            String unusedLabel = (String)variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header include and 1 the action-button include, matching the casts.
        // A true return makes ViewDataBinding request a rebind of this binding.
        switch(localFieldId) {
            case 0:
                return this.onChangeHeaderBinding((TradingChartBinding)object, fieldId);
            case 1:
                return this.onChangeActionButtonBinding((TwoTextBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBinding(TradingChartBinding HeaderBinding, int fieldId) {
        // Only fieldId 0, which data binding uses for a change of the whole object, marks bit 1; a
        // change to a single property of the include returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeActionButtonBinding(TwoTextBinding ActionButtonBinding, int fieldId) {
        // Same rule as the header handler, marking bit 2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void refreshLabel() {
    }

    @Override
    public final void setPortfolio(Portfolio Portfolio) {
        this.portfolio = Portfolio;
        synchronized(this) {
            // Bit 8 feeds the mask-264 branch of executeBindings.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(120);
        this.requestRebind();
    }

    @Override
    public final void setTotalValue(double TotalValue) {
        this.totalValue = TotalValue;
        synchronized(this) {
            // Bit 16 feeds only the ticker-price branch, so changing the total value alone leaves
            // the portfolio texts untouched.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(124);
        this.requestRebind();
    }

    @Override
    public final void setFilter(PortfolioFilter Filter) {
    }

    @Override
    public final void setShowNotifications(boolean ShowNotifications) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copied and cleared under the lock, so setter calls made during the pass set fresh
            // bits for the next one.
            this.mDirtyFlags = 0L;
        }

        Portfolio portfolio = this.portfolio;
        double totalValue = this.totalValue;
        double totalInvestment = 0.0;
        String returnLabel = null;
        int level3Color = 0;
        String level4Text = null;
        int level4Color = 0;
        String level3Text = null;
        double unapprovedBalance = 0.0;
        String level1Text = null;
        String level2Text = null;
        double returnInvestment = 0.0;
        int level1Color = 0;
        int level2Color = 0;
        // Mask 264 is portfolio (8) plus full rebind (256); it guards every portfolio-derived
        // value below.
        long portfolioDirty = dirtyFlags & 264L;

        long totalValueDirty;
        if (portfolioDirty != 0L) {
            int protectionTimes = 0;
            // With a null portfolio the derivation still runs on the defaults: protectionTimes 0
            // and all amounts 0.0. Every level text is then empty and the non-negative return
            // label is chosen.
            if (portfolio != null) {
                protectionTimes = portfolio.getProtectionTimes();
                returnInvestment = portfolio.getReturnInvestment();
                totalInvestment = portfolio.getTotalInvestment();
                unapprovedBalance = portfolio.getUnapprovedBalance();
            }

            // Each of the four level views gets a text and a colour. Its text is its digit once
            // protectionTimes reaches it, and empty otherwise. Its colour is a highlight only when
            // protectionTimes equals its level. Example: protectionTimes 3 gives the texts "1",
            // "2", "3", "" and highlights only level 3; protectionTimes 5 shows all four digits
            // and highlights none.
            boolean atLeastFour = protectionTimes >= 4;
            boolean exactlyThree = protectionTimes == 3;
            boolean atLeastOne = protectionTimes >= 1;
            boolean exactlyFour = protectionTimes == 4;
            boolean atLeastTwo = protectionTimes >= 2;
            boolean exactlyOne = protectionTimes == 1;
            boolean atLeastThree = protectionTimes >= 3;
            boolean exactlyTwo = protectionTimes == 2;
            boolean nonNegativeReturn = returnInvestment >= 0.0;
            if (portfolioDirty != 0L) {
                // Each OR step tags one outcome. Because every bit from 512 up lies outside mask
                // 264, adding them never changes whether the following checks pass.
                dirtyFlags |= atLeastFour ? 16384L : 8192L;
            }

            if ((dirtyFlags & 264L) != 0L) {
                dirtyFlags |= exactlyThree ? 4096L : 2048L;
            }

            if ((dirtyFlags & 264L) != 0L) {
                dirtyFlags |= atLeastOne ? 65536L : 32768L;
            }

            if ((dirtyFlags & 264L) != 0L) {
                dirtyFlags |= exactlyFour ? 67108864L : 33554432L;
            }

            if ((dirtyFlags & 264L) != 0L) {
                dirtyFlags |= atLeastTwo ? 1048576L : 524288L;
            }

            if ((dirtyFlags & 264L) != 0L) {
                dirtyFlags |= exactlyOne ? 262144L : 131072L;
            }

            if ((dirtyFlags & 264L) != 0L) {
                dirtyFlags |= atLeastThree ? 4194304L : 2097152L;
            }

            if ((dirtyFlags & 264L) != 0L) {
                dirtyFlags |= exactlyTwo ? 16777216L : 8388608L;
            }

            if ((dirtyFlags & 264L) != 0L) {
                dirtyFlags |= nonNegativeReturn ? 1024L : 512L;
            }

            level4Text = atLeastFour ? "4" : "";
            if (exactlyThree) {
                // Levels 3 and 4 share one highlight resource and levels 1 and 2 another; all four
                // share the same non-highlight resource.
                level3Color = ViewDataBinding.getColorFromResource(this.protectionLevel3, 2131100517);
            } else {
                level3Color = ViewDataBinding.getColorFromResource(this.protectionLevel3, 2131101026);
            }

            level1Text = atLeastOne ? "1" : "";
            if (exactlyFour) {
                level4Color = ViewDataBinding.getColorFromResource(this.protectionLevel4, 2131100517);
            } else {
                level4Color = ViewDataBinding.getColorFromResource(this.protectionLevel4, 2131101026);
            }

            level2Text = atLeastTwo ? "2" : "";
            if (exactlyOne) {
                level1Color = ViewDataBinding.getColorFromResource(this.protectionLevel1, 2131099800);
            } else {
                level1Color = ViewDataBinding.getColorFromResource(this.protectionLevel1, 2131101026);
            }

            level3Text = atLeastThree ? "3" : "";
            if (exactlyTwo) {
                level2Color = ViewDataBinding.getColorFromResource(this.protectionLevel2, 2131099800);
            } else {
                level2Color = ViewDataBinding.getColorFromResource(this.protectionLevel2, 2131101026);
            }

            // A return of exactly zero counts as non-negative; a NaN return fails the >= test and
            // takes the negative label.
            Resources resources = this.mboundView3.getResources();
            int returnLabelRes;
            if (nonNegativeReturn) {
                returnLabelRes = 2132018879;
            } else {
                returnLabelRes = 2132018886;
            }

            returnLabel = resources.getString(returnLabelRes);
        }

        // Mask 272 is total value (16) plus full rebind (256).
        totalValueDirty = dirtyFlags & 272L;
        if ((dirtyFlags & 264L) != 0L) {
            BindingAdapters.setText(this.mboundView3, returnLabel);
            TextViewBinder.setPriceText(this.mboundView4, totalInvestment, null, null);
            // Only the return amount passes true, true for the last two arguments; the other price
            // texts pass null for both.
            TextViewBinder.setPriceText(this.mboundView5, returnInvestment, true, true);
            BindingAdapters.setText(this.protectionLevel1, level1Text);
            BindingAdapters.setText(this.protectionLevel2, level2Text);
            BindingAdapters.setText(this.protectionLevel3, level3Text);
            BindingAdapters.setText(this.protectionLevel4, level4Text);
            TextViewBinder.setPriceText(this.unapprovedBalanceView, unapprovedBalance, null, null);
            // The tint calls run only when ViewDataBinding.getBuildSdkInt() is at least 21. Below that, the level views get
            // their text but keep their existing tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.protectionLevel1.setBackgroundTintList(ColorStateList.valueOf(level1Color));
                this.protectionLevel2.setBackgroundTintList(ColorStateList.valueOf(level2Color));
                this.protectionLevel3.setBackgroundTintList(ColorStateList.valueOf(level3Color));
                this.protectionLevel4.setBackgroundTintList(ColorStateList.valueOf(level4Color));
            }
        }

        // Bit 256 is set only by invalidateAll, so the chart colours and ticker setup run on the
        // first pass and after later invalidations, never on a plain setter call. Within one pass
        // setupTicker runs before setTickerPrice, since this block comes first.
        if ((dirtyFlags & 256L) != 0L) {
            this.headerBinding.setChartStart(ViewDataBinding.getColorFromResource(getRoot(), 2131099800));
            this.headerBinding.setChartEnd(ViewDataBinding.getColorFromResource(getRoot(), 2131099783));
            TickerViewBinder.setupTicker(this.totalValueTicker);
        }

        if (totalValueDirty != 0L) {
            TickerViewBinder.setTickerPrice(this.totalValueTicker, totalValue);
        }

        // Runs each include's pending pass inside this one, after this binding's own views, so the
        // includes are current when this method returns.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.actionButtonBinding);
    }

    // The same value as the setter it calls.
    @Override
    public final void refresh() {
        refreshLabel();
    }
}
