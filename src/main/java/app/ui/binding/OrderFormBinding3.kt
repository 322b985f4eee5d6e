/*
 * Binds an order-entry screen: order type, company detail, amounts, labels, two flags and a click
 * listener become texts, colours, backgrounds, visibilities and a dp top margin on views held
 * here, in OrderBinding2 and in three included bindings. Setters store values in base-class
 * fields, set one bit each in mDirtyFlags under the lock and request a rebind. executeBindings
 * clears the mask and recomputes only values whose bits are set, with 0x20000 (full refresh) in
 * every mask it tests. Three ClickHandler2 objects attached on a full refresh lead clicks on the
 * quick-amount buttons into handleClick, which hands the view to clickListener.
 */
package app.ui.binding

import adapters.TextSetter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.finance.QuickAmount
import callback.ClickHandler2
import com.telrofen.welcome_sdk.StringTemplateOutline
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.utils.TextViewBinder
import androidx.appcompat.content.res.AppCompatResources
import strings.BuilderAppender

/**
 * The 32-slot array feeds the base class's views. Slots 22, 23 and 24 hold the included bindings
 * built from the layouts named in INCLUDES, and slots 25 to 31 are views found through
 * sViewsWithIds.
 */
class OrderFormBinding3 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : OrderBinding2(
    component,
    view,
    bindings[16] as TextView?,
    bindings[23] as LinearTextBinding?,
    bindings[25] as ImageView?,
    bindings[1] as TextView?,
    bindings[2] as TextView?,
    bindings[30] as LinearLayout?,
    bindings[26] as LinearLayout?,
    bindings[13] as LinearLayout?,
    bindings[22] as StockPriceSummaryBinding?,
    bindings[24] as DetailTextsBinding?,
    bindings[31] as Button?,
    bindings[18] as LinearLayout?,
    bindings[5] as TextView?,
    bindings[27] as TextView?
), ClickHandler2.ClickCallback {

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 32, INCLUDES, sViewsWithIds)
    )

    /**
     * Starts with all bits set, and the init block replaces it with 0x20000. Setter bits: 0x8
     * companyDetail, 0x10 currencyAmount, 0x20 amountLabelText, 0x40 flag, 0x80 symbolText, 0x100
     * orderType, 0x200 priceLabelText, 0x400 clickListener, 0x1000 totalLabelText, 0x2000
     * amountLimit, 0x4000 priceValue, 0x8000 price, 0x10000 flagEnabled. Bits 0x1 to 0x4 mark the
     * included bindings.
     */
    var mDirtyFlags: Long = -1

    val priceLabel: TextView
    val symbolLabel: TextView
    val amountValue: TextView
    val subtitleText: TextView
    val priceRow: LinearLayout
    val buyStockButton: TextView
    val buyAmountButton: TextView
    val recurrentButton: TextView
    val changePercentText: TextView
    val recurrentSection: TextView
    val keypadTable: TableLayout
    val amountText: TextView
    val totalText: TextView
    /**
     * One handler per quick-amount button, created in the init block with ids 1, 2 and 3, the same
     * ids handleClick switches on.
     */
    val buyStockListener: ClickHandler2
    val buyAmountListener: ClickHandler2
    val recurrentListener: ClickHandler2

    /**
     * Accepted through setVariable but ignored: nothing is stored and no bit is set, so it never
     * causes a rebind.
     */
    override fun setPlaceholder(s: String?) {}

    /**
     * The value goes into price, which feeds changePercentText's signed text; priceValue is set
     * separately by setPrice.
     */
    override fun setChangePercent(changePercent: Double) {
        this.price = changePercent
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        notifyPropertyChanged(261)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The mask is read and cleared in one locked step, so bits set by setters during this pass
        // stay for the next one. The fields below are read once, and the whole pass works on those
        // copies.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val currentCompanyDetail: CompanyDetail? = companyDetail
        val currentCurrencyAmount: String? = currencyAmount
        val currentAmountLabelText: String? = amountLabelText
        val currentFlag: Boolean = flag
        val currentSymbolText: String? = symbolText
        val currentOrderType: OrderType? = orderType
        val currentPriceLabelText: String? = priceLabelText
        val currentTotalLabelText: String? = totalLabelText
        val currentAmountLimit: QuickAmount? = amountLimit
        val currentPriceValue: Double? = priceValue
        val currentPrice: Double = price
        val currentFlagEnabled: Boolean = flagEnabled

        // The extra dirty-flag bits record which branch each expression took.
        var color = 0
        // With companyDetail null the colour stays 0 and is still applied to subtitleText when bit
        // 0x8 or a full refresh is set.
        if (dirtyFlags and 0x20008L != 0L && currentCompanyDetail != null) {
            color = currentCompanyDetail.backgroundColor
        }

        var hasCurrencyAmount = false
        // Null and empty both count as no amount. Example: currencyAmount "" sets branch bit
        // 0x100000000000, and subtitle becomes the text built by BuilderAppender.append from "0.0
        // " and the symbol. A value of "12" sets 0x200000000000, and subtitle is built from "12",
        // " " and the symbol through StringTemplateOutline.concat.
        if (dirtyFlags and 0x20018L != 0L) {
            hasCurrencyAmount = !currentCurrencyAmount.isNullOrEmpty()
            if (hasCurrencyAmount) {
                dirtyFlags = dirtyFlags or 0x200000000000L
            } else {
                dirtyFlags = dirtyFlags or 0x100000000000L
            }
        }

        var labelColor = 0
        // Picks one of two colour resources through labelText's context; the colour is applied to
        // labelText near the end of the pass.
        if (dirtyFlags and 0x20040L != 0L) {
            if (currentFlag) {
                dirtyFlags = dirtyFlags or 0x2000000000000L
            } else {
                dirtyFlags = dirtyFlags or 0x1000000000000L
            }
            if (currentFlag) {
                labelColor = ViewDataBinding.getColorFromResource(labelText, 2131101026)
            } else {
                labelColor = ViewDataBinding.getColorFromResource(labelText, 2131099759)
            }
        }

        var isBuyStock = false
        var isBuyAmount = false
        // Only two OrderType constants are compared here. The branch bits let later steps test
        // RECURRENT_STOCK_INVEST and RECURRENT_INVEST only when these comparisons fail, the way a
        // short-circuit or would.
        if (dirtyFlags and 0x20100L != 0L) {
            isBuyStock = currentOrderType == OrderType.BUY_STOCK
            isBuyAmount = currentOrderType == OrderType.BUY_AMOUNT
            if (isBuyStock) {
                dirtyFlags = dirtyFlags or 0x800000000000L
            } else {
                dirtyFlags = dirtyFlags or 0x400000000000L
            }
            if (isBuyAmount) {
                dirtyFlags = dirtyFlags or 0x200000000L
            } else {
                dirtyFlags = dirtyFlags or 0x100000000L
            }
        }

        var thirtyBackground: Drawable? = null
        var twoHundredBackground: Drawable? = null
        var fiveHundredBackground: Drawable? = null
        // Each quick-amount button gets drawable 2131231167 when amountLimit equals its own
        // constant and 2131231166 otherwise: buyStockButton with THIRTY, buyAmountButton with
        // TWO_HUNDRED, recurrentButton with FIVE_HUNDRED. Example: TWO_HUNDRED gives the first id
        // to buyAmountButton only; null gives all three the second.
        if (dirtyFlags and 0x22000L != 0L) {
            val quickAmountFiveHundred = currentAmountLimit == QuickAmount.FIVE_HUNDRED
            val quickAmountTwoHundred = currentAmountLimit == QuickAmount.TWO_HUNDRED
            val quickAmountThirty = currentAmountLimit == QuickAmount.THIRTY
            if (quickAmountFiveHundred) {
                dirtyFlags = dirtyFlags or 0x8000000L
            } else {
                dirtyFlags = dirtyFlags or 0x4000000L
            }
            if (quickAmountTwoHundred) {
                dirtyFlags = dirtyFlags or 0x800000L
            } else {
                dirtyFlags = dirtyFlags or 0x400000L
            }
            if (quickAmountThirty) {
                dirtyFlags = dirtyFlags or 0x80000000L
            } else {
                dirtyFlags = dirtyFlags or 0x40000000L
            }
            if (quickAmountFiveHundred) {
                fiveHundredBackground = AppCompatResources.getDrawable(recurrentButton.context, 2131231167)
            } else {
                fiveHundredBackground = AppCompatResources.getDrawable(recurrentButton.context, 2131231166)
            }
            if (quickAmountTwoHundred) {
                twoHundredBackground = AppCompatResources.getDrawable(buyAmountButton.context, 2131231167)
            } else {
                twoHundredBackground = AppCompatResources.getDrawable(buyAmountButton.context, 2131231166)
            }
            if (quickAmountThirty) {
                thirtyBackground = AppCompatResources.getDrawable(buyStockButton.context, 2131231167)
            } else {
                thirtyBackground = AppCompatResources.getDrawable(buyStockButton.context, 2131231166)
            }
        }

        var flagVisibility = 0
        // flagEnabled shows or hides linearText's content view; false uses GONE, so the view takes
        // no space.
        if (dirtyFlags and 0x30000L != 0L) {
            if (currentFlagEnabled) {
                dirtyFlags = dirtyFlags or 0x2000000000L
            } else {
                dirtyFlags = dirtyFlags or 0x1000000000L
            }
            if (currentFlagEnabled) {
                flagVisibility = View.VISIBLE
            } else {
                flagVisibility = View.GONE
            }
        }

        var symbol: String? = null
        var emptyAmountText: String? = null
        // Runs for either currency branch, so symbol is read whenever the subtitle is recomputed;
        // it stays null when companyDetail is null.
        if (dirtyFlags and 0x300000000000L != 0L) {
            if (currentCompanyDetail != null) {
                symbol = currentCompanyDetail.symbol
            }
            if (dirtyFlags and 0x100000000000L != 0L) {
                emptyAmountText = BuilderAppender.append("0.0 ", symbol)
            }
        }

        var isRecurrentStockInvest = false
        // Evaluated only when the order is not BUY_STOCK, the right side of isBuyStock or
        // RECURRENT_STOCK_INVEST.
        if (dirtyFlags and 0x400000000000L != 0L) {
            isRecurrentStockInvest = currentOrderType == OrderType.RECURRENT_STOCK_INVEST
        }

        var isAmountOrder = false
        // Evaluated only when the order is not BUY_AMOUNT; with the assignment below,
        // isAmountOrder ends up true for BUY_AMOUNT or RECURRENT_INVEST.
        if (dirtyFlags and 0x100000000L != 0L) {
            isAmountOrder = currentOrderType == OrderType.RECURRENT_INVEST
        }

        var amountWithSymbol: String? = null
        if (dirtyFlags and 0x200000000000L != 0L) {
            amountWithSymbol = StringTemplateOutline.concat(StringTemplateOutline.concat(currentCurrencyAmount, " "), symbol)
        }

        var amountOptionBackground: Drawable? = null
        var stockOptionBackground: Drawable? = null
        var amountVisibility = 0
        var stockVisibility = 0
        var priceRowTopMargin = 0f
        if (dirtyFlags and 0x20100L != 0L) {
            if (isBuyAmount) {
                isAmountOrder = true
            }
            // Stock orders are BUY_STOCK and RECURRENT_STOCK_INVEST; amount orders are BUY_AMOUNT
            // and RECURRENT_INVEST. A null or other type is neither: both containers are GONE, the
            // margin is 85, stockOption still gets drawable 2131231167 and amountOption gets none.
            val isStockOrder = if (isBuyStock) true else isRecurrentStockInvest
            if (isAmountOrder) {
                dirtyFlags = dirtyFlags or 0x20000000L or 0x800000000L or 0x20000000000L or 0x80000000000L
            } else {
                dirtyFlags = dirtyFlags or 0x10000000L or 0x400000000L or 0x10000000000L or 0x40000000000L
            }
            if (isStockOrder) {
                dirtyFlags = dirtyFlags or 0x80000L or 0x2000000L
            } else {
                dirtyFlags = dirtyFlags or 0x40000L or 0x1000000L
            }
            amountVisibility = if (isAmountOrder) View.VISIBLE else View.GONE
            stockOptionBackground = if (isAmountOrder) {
                null
            } else {
                AppCompatResources.getDrawable(stockOption.context, 2131231167)
            }
            amountOptionBackground = if (isAmountOrder) {
                AppCompatResources.getDrawable(amountOption.context, 2131231167)
            } else {
                null
            }
            // Example: at display density 2.0, the stock margin of 101 dp becomes 202 px and the
            // other margin of 85 dp becomes 170 px, after applyDimension and truncation to Int.
            priceRowTopMargin = if (isStockOrder) 101.0f else 85.0f
            stockVisibility = if (isStockOrder) View.VISIBLE else View.GONE
        } else {
            isAmountOrder = false
        }

        var subtitle: String? = null
        if (dirtyFlags and 0x20018L != 0L) {
            if (hasCurrencyAmount) {
                subtitle = amountWithSymbol
            } else {
                subtitle = emptyAmountText
            }
        }

        // Recomputed for non-amount orders because the earlier check was skipped for BUY_STOCK;
        // for BUY_STOCK it yields false.
        if (dirtyFlags and 0x10000000L != 0L) {
            isRecurrentStockInvest = currentOrderType == OrderType.RECURRENT_STOCK_INVEST
        }

        var isAmountOrRecurrentStock = false
        if (dirtyFlags and 0x20100L != 0L) {
            isAmountOrRecurrentStock = if (isAmountOrder) true else isRecurrentStockInvest
            if (isAmountOrRecurrentStock) {
                dirtyFlags = dirtyFlags or 0x200000L
            } else {
                dirtyFlags = dirtyFlags or 0x100000L
            }
        }

        var keypadVisibility = 0
        if (dirtyFlags and 0x20100L != 0L) {
            // recurrentSection and keypadTable are hidden for all four order types tested above
            // and shown only when orderType is null or any other value.
            val hidesKeypad = if (isAmountOrRecurrentStock) true else isBuyStock
            if (hidesKeypad) {
                dirtyFlags = dirtyFlags or 0x8000000000L
            } else {
                dirtyFlags = dirtyFlags or 0x4000000000L
            }
            if (hidesKeypad) {
                keypadVisibility = View.GONE
            } else {
                keypadVisibility = View.VISIBLE
            }
        }

        if (dirtyFlags and 0x20040L != 0L) {
            labelText.setTextColor(labelColor)
        }
        if (dirtyFlags and 0x30000L != 0L) {
            linearText.content.visibility = flagVisibility
        }
        if (dirtyFlags and 0x20100L != 0L) {
            amountOption.background = amountOptionBackground
            stockOption.background = stockOptionBackground
            amountContainer.visibility = amountVisibility
            // Top margin is given in dp and converted to pixels.
            val layoutParams = priceRow.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, priceRowTopMargin, priceRow.context.resources.displayMetrics
            ).toInt()
            priceRow.layoutParams = layoutParams
            // changePercentText and amountHint follow the amount-order visibility;
            // recurrentSection and keypadTable follow the keypad rule.
            changePercentText.visibility = amountVisibility
            recurrentSection.visibility = keypadVisibility
            keypadTable.visibility = keypadVisibility
            amountHint.visibility = amountVisibility
            stockContainer.visibility = stockVisibility
        }
        if (dirtyFlags and 0x20200L != 0L) {
            TextSetter.setText(priceLabel, currentPriceLabelText)
        }
        if (dirtyFlags and 0x20080L != 0L) {
            TextSetter.setText(symbolLabel, currentSymbolText)
        }
        if (dirtyFlags and 0x24000L != 0L) {
            TextViewBinder.setPriceUsdText(amountValue, currentPriceValue)
        }
        if (dirtyFlags and 0x20018L != 0L) {
            TextSetter.setText(subtitleText, subtitle)
        }
        if (dirtyFlags and 0x20008L != 0L) {
            subtitleText.setTextColor(color)
        }
        if (dirtyFlags and 0x22000L != 0L) {
            buyStockButton.background = thirtyBackground
            buyAmountButton.background = twoHundredBackground
            recurrentButton.background = fiveHundredBackground
        }
        // Listeners and QuickAmount tags are attached only on a full refresh, which the init block
        // requests. handleClick then passes the tagged view to clickListener.
        if (dirtyFlags and 0x20000L != 0L) {
            buyStockButton.setOnClickListener(buyStockListener)
            buyStockButton.setTag(QuickAmount.THIRTY)
            buyAmountButton.setTag(QuickAmount.TWO_HUNDRED)
            buyAmountButton.setOnClickListener(buyAmountListener)
            recurrentButton.setTag(QuickAmount.FIVE_HUNDRED)
            recurrentButton.setOnClickListener(recurrentListener)
        }
        if (dirtyFlags and 0x28000L != 0L) {
            // Uses price, set by setChangePercent; the other arguments are fixed for this view.
            TextViewBinder.setSignedUsdPrice(changePercentText, currentPrice, null, null, true, null, null)
        }
        if (dirtyFlags and 0x20020L != 0L) {
            TextSetter.setText(amountText, currentAmountLabelText)
        }
        if (dirtyFlags and 0x21000L != 0L) {
            TextSetter.setText(totalText, currentTotalLabelText)
        }
        // The included bindings run their own pending work on every pass, whatever bits this pass
        // had.
        stockPriceSummary.executePendingBindings()
        linearText.executePendingBindings()
        detailTexts.executePendingBindings()
    }

    /**
     * Pending if this mask has any bit set, or if any of the three included bindings has pending
     * work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (stockPriceSummary.hasPendingBindings()) {
            return true
        }
        if (linearText.hasPendingBindings()) {
            return true
        }
        return if (detailTexts.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Replaces the mask with the full-refresh bit, which every tested mask contains. It also
     * invalidates the included bindings so their views are redrawn too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L
        }
        stockPriceSummary.invalidateAll()
        linearText.invalidateAll()
        detailTexts.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId 0, 1 and 2 are stockPriceSummary, linearText and detailTexts; other ids return
     * false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeStockPriceSummary(`object` as StockPriceSummaryBinding?, fieldId)
            1 -> return onChangeLinearText(`object` as LinearTextBinding?, fieldId)
            2 -> return onChangeDetailTexts(`object` as DetailTextsBinding?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 counts as a change. Bits 0x1, 0x2 and 0x4 are tested by no mask in
     * executeBindings; they keep mDirtyFlags nonzero, so hasPendingBindings reports work until the
     * next pass.
     */
    private fun onChangeStockPriceSummary(stockPriceSummary: StockPriceSummaryBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeLinearText(linearText: LinearTextBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeDetailTexts(detailTexts: DetailTextsBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * All three handler ids forward the clicked view the same way; with no clickListener set, the
     * click is dropped.
     */
    override fun handleClick(where: Int, v: View?) {
        when (where) {
            1 -> clickListener?.onClick(v)
            2 -> clickListener?.onClick(v)
            3 -> clickListener?.onClick(v)
        }
    }

    /**
     * Maps variable ids to setters and returns false for unknown ids. Ids 127, 139 and 261 cast to
     * non-null types, so a null value makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            setCompanyDetail(variable as CompanyDetail?)
        } else if (262 == variableId) {
            setCurrencyAmount(variable as String?)
        } else if (168 == variableId) {
            setAmountText(variable as String?)
        } else if (127 == variableId) {
            setHighlighted(variable as Boolean)
        } else if (90 == variableId) {
            setSubtitle(variable as String?)
        } else if (293 == variableId) {
            setOrderType(variable as OrderType?)
        } else if (84 == variableId) {
            setPriceLabelText(variable as String?)
        } else if (7 == variableId) {
            setClickListener(variable as View.OnClickListener?)
        } else if (205 == variableId) {
            setPlaceholder(variable as String?)
        } else if (186 == variableId) {
            setTotalText(variable as String?)
        } else if (33 == variableId) {
            setAmountLimit(variable as QuickAmount?)
        } else if (71 == variableId) {
            setPrice(variable as Double?)
        } else if (261 == variableId) {
            setChangePercent(variable as Double)
        } else if (139 == variableId) {
            setFlag(variable as Boolean)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No mask in executeBindings tests bit 0x400; handleClick reads clickListener at click time,
     * so a new listener applies from the next click.
     */
    override fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun setAmountLimit(amountLimit: QuickAmount?) {
        this.amountLimit = amountLimit
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(33)
        requestRebind()
    }

    /**
     * Bit 0x8 refreshes the subtitle colour and, through mask 0x20018, the subtitle text with the
     * new symbol.
     */
    override fun setCompanyDetail(companyDetail: CompanyDetail?) {
        this.companyDetail = companyDetail
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setCurrencyAmount(currencyAmount: String?) {
        this.currencyAmount = currencyAmount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(262)
        requestRebind()
    }

    /**
     * Stored in priceValue and shown in amountValue; setChangePercent writes the separate price
     * field.
     */
    override fun setPrice(price: Double?) {
        priceValue = price
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(71)
        requestRebind()
    }

    override fun setPriceLabelText(priceLabelText: String?) {
        this.priceLabelText = priceLabelText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(84)
        requestRebind()
    }

    /**
     * Stored in symbolText and shown in symbolLabel; subtitleText's text comes from currencyAmount
     * and companyDetail instead.
     */
    override fun setSubtitle(symbolText: String?) {
        this.symbolText = symbolText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(90)
        requestRebind()
    }

    /**
     * Bit 0x40 switches labelText between its two colour resources.
     */
    override fun setHighlighted(flag: Boolean) {
        this.flag = flag
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(127)
        requestRebind()
    }

    /**
     * Bit 0x10000 toggles the visibility of linearText's content view.
     */
    override fun setFlag(flagEnabled: Boolean) {
        this.flagEnabled = flagEnabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        notifyPropertyChanged(139)
        requestRebind()
    }

    override fun setAmountText(amountLabelText: String?) {
        this.amountLabelText = amountLabelText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(168)
        requestRebind()
    }

    override fun setTotalText(totalLabelText: String?) {
        this.totalLabelText = totalLabelText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(186)
        requestRebind()
    }

    /**
     * Bit 0x100 recomputes every value derived from the order type: option backgrounds, container
     * and keypad visibilities, and the price row margin.
     */
    override fun setOrderType(orderType: OrderType?) {
        this.orderType = orderType
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(293)
        requestRebind()
    }

    companion object {
        /**
         * The layouts included under slot 3 fill slots 22 and 23, and the one under slot 17 fills
         * slot 24, each paired with its layout resource id.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(32)
        private val sViewsWithIds: SparseIntArray

        init {
            INCLUDES.setIncludes(
                3, arrayOf<String>("item_trade_price_view", "item_invalid_fractional"), intArrayOf(22, 23), intArrayOf(2131558948, 2131558911)
            )
            INCLUDES.setIncludes(
                17, arrayOf<String>("item_customdigitkeyboard"), intArrayOf(24), intArrayOf(2131558897)
            )
            // Views reached by id fill slots 25 to 31 of the mapped array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362232, 25)
            sViewsWithIds.put(2131362291, 26)
            sViewsWithIds.put(2131364620, 27)
            sViewsWithIds.put(2131363125, 28)
            sViewsWithIds.put(2131362539, 29)
            sViewsWithIds.put(2131362257, 30)
            sViewsWithIds.put(2131363692, 31)
        }
    }

    /**
     * Runs after mDirtyFlags gets its all-ones initial value, which invalidateAll replaces at the
     * end. Each bound view's tag is reset to null; slots 0, 3 and 17 are only cleared, not kept in
     * fields.
     */
    init {
        labelText.setTag(null)
        // Registers linearText as contained in this binding; stockPriceSummary and detailTexts
        // follow below.
        setContainedBinding(linearText)
        amountOption.setTag(null)
        stockOption.setTag(null)
        amountContainer.setTag(null)
        setContainedBinding(stockPriceSummary)
        setContainedBinding(detailTexts)
        (bindings[0] as LinearLayout).setTag(null)
        priceLabel = bindings[10] as TextView
        priceLabel.setTag(null)
        symbolLabel = bindings[11] as TextView
        symbolLabel.setTag(null)
        amountValue = bindings[12] as TextView
        amountValue.setTag(null)
        subtitleText = bindings[14] as TextView
        subtitleText.setTag(null)
        priceRow = bindings[15] as LinearLayout
        priceRow.setTag(null)
        (bindings[17] as LinearLayout).setTag(null)
        buyStockButton = bindings[19] as TextView
        buyStockButton.setTag(null)
        buyAmountButton = bindings[20] as TextView
        buyAmountButton.setTag(null)
        recurrentButton = bindings[21] as TextView
        recurrentButton.setTag(null)
        (bindings[3] as RelativeLayout).setTag(null)
        changePercentText = bindings[4] as TextView
        changePercentText.setTag(null)
        recurrentSection = bindings[6] as TextView
        recurrentSection.setTag(null)
        keypadTable = bindings[7] as TableLayout
        keypadTable.setTag(null)
        amountText = bindings[8] as TextView
        amountText.setTag(null)
        totalText = bindings[9] as TextView
        totalText.setTag(null)
        amountHint.setTag(null)
        stockContainer.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The handlers exist before invalidateAll requests the full refresh that attaches them.
        buyStockListener = ClickHandler2(this, 1)
        buyAmountListener = ClickHandler2(this, 2)
        recurrentListener = ClickHandler2(this, 3)
        invalidateAll()
    }
}
