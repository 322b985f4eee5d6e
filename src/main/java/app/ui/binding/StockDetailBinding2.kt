/*
 * Binds the stock detail screen. Company holdings, daily price data, price change, change percent,
 * symbol and the loading, visible and expanded flags fill a set of text views, and six included
 * layouts are wired in as child bindings. Setters store a value, OR a bit into dirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits and refreshes only the blocks
 * whose masks match. It then forwards the loading flag to one child and flushes every child's
 * pending bindings. hasPendingBindings and invalidateAll likewise cascade to all six children, and
 * a change reported by a child sets one of the low bits 0x1 to 0x20.
 */
package app.ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import adapters.BindingAdapters
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R

import com.zennetra.android_app.domain.entities.trading.CompanyInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.TextViewBinder
import formatting.NumberFormatter
import app.trading.adapter.NewsAdapter

/**
 * mapBindings returns twenty slots. Slots 14 to 19 hold the included child bindings handed to the
 * base, slot 0 is the root container, and slots 1 to 13 are the text views kept as fields.
 */
class StockDetailBinding2 private constructor(
    e: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : StockDetailBinding(
    e, view,
    (os[17] as CountLayoutBinding?),
    (os[19] as RecyclerContainerBinding?),
    (os[16] as IntLayoutBinding?),
    (os[15] as CompanyInfoItemBinding?),
    (os[14] as TabsContainerBinding?),
    (os[18] as TwoTextBindingBase?),
) {
    /**
     * Bits guarded by this object's lock: 0x1 to 0x20 are the child bindings, 0x40 company info,
     * 0x100 price change, 0x200 visible, 0x400 price info, 0x800 loading, 0x1000 change percent,
     * 0x2000 symbol, 0x4000 expanded and 0x10000 a full refresh.
     */
    @JvmField
    var dirtyFlags = -1L

    @JvmField
    val stockText: TextView = os[1] as TextView

    @JvmField
    val openPriceText: TextView = os[10] as TextView

    @JvmField
    val volumeText: TextView = os[11] as TextView

    @JvmField
    val lowPriceText: TextView = os[12] as TextView

    @JvmField
    val highPriceText: TextView = os[13] as TextView

    @JvmField
    val priceText: TextView = os[2] as TextView

    @JvmField
    val statusLabel: TextView = os[3] as TextView

    @JvmField
    val totalInvestmentText: TextView = os[4] as TextView

    @JvmField
    val changeText: TextView = os[5] as TextView

    @JvmField
    val averagePriceText: TextView = os[6] as TextView

    @JvmField
    val activityText: TextView = os[7] as TextView

    @JvmField
    val activityDetailText: TextView = os[8] as TextView

    @JvmField
    val valueText: TextView = os[9] as TextView

    /**
     * includedLayouts tells mapBindings which slots are include tags, so those slots come back as
     * child bindings instead of plain views.
     */
    constructor(e: DataBindingComponent?, view: View) : this(
        e, view,
        ViewDataBinding.mapBindings(e, view, 20, includedLayouts, null)
    )

    /**
     * Registering each child with setContainedBinding lets its changes reach onFieldChange. This
     * happens before invalidateAll, which also invalidates the children through their !!
     * references.
     */
    init {
        setContainedBinding(headerBinding)
        setContainedBinding(priceBinding)
        setContainedBinding(chartBinding)
        setContainedBinding(stockInfoBinding)
        setContainedBinding(companyInfoBinding)
        setContainedBinding(newsBinding)
        val container = os[0] as LinearLayout
        container.setTag(null)
        stockText.setTag(null)
        openPriceText.setTag(null)
        volumeText.setTag(null)
        lowPriceText.setTag(null)
        highPriceText.setTag(null)
        priceText.setTag(null)
        statusLabel.setTag(null)
        totalInvestmentText.setTag(null)
        changeText.setTag(null)
        averagePriceText.setTag(null)
        activityText.setTag(null)
        activityDetailText.setTag(null)
        valueText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setModel(model: NewsAdapter?) {
    }

    /**
     * Bit 0x800 matches only mask 0x10800, so a loading change reaches just the price child
     * through setLoading.
     */
    override fun setLoading(value: Boolean) {
        this.loading = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(41)
        requestRebind()
    }

    /**
     * Bit 0x40 matches mask 0x10040, so stock, investment, average price and value are rebound
     * together from the same object.
     */
    override fun setCompanyInfo(info: CompanyInfo?) {
        this.companyInfo = info
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(120)
        requestRebind()
    }

    override fun setFavorite(value: Boolean) {
    }

    /**
     * Bit 0x4000 matches only 0x14000, so expanding or collapsing touches just the chart child's
     * visibility.
     */
    override fun setExpandedFlag(value: Boolean) {
        this.isExpanded = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        notifyPropertyChanged(194)
        requestRebind()
    }

    override fun setStockPriceInfo(info: StockPriceInfo?) {
        this.stockPriceInfo = info
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        notifyPropertyChanged(265)
        requestRebind()
    }

    /**
     * Bit 0x2000 rebuilds both the formatted activity label and the raw symbol text.
     */
    override fun setSymbol(symbol: String?) {
        this.symbol = symbol
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        notifyPropertyChanged(275)
        requestRebind()
    }

    override fun setPriceChange(value: Double?) {
        this.priceChange = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(299)
        requestRebind()
    }

    override fun setChangePercent(value: Double?) {
        this.changePercent = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        notifyPropertyChanged(300)
        requestRebind()
    }

    override fun setVisible(value: Boolean) {
        this.isVisible = value
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        notifyPropertyChanged(307)
        requestRebind()
    }

    /**
     * This binding's own flags are checked first under the lock. Otherwise the answer is true if
     * any of the six children still has pending bindings. Each child is dereferenced with !!, so a
     * null child throws.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (companyInfoBinding!!.hasPendingBindings()) {
            return true
        }
        if (stockInfoBinding!!.hasPendingBindings()) {
            return true
        }
        if (chartBinding!!.hasPendingBindings()) {
            return true
        }
        if (headerBinding!!.hasPendingBindings()) {
            return true
        }
        if (newsBinding!!.hasPendingBindings()) {
            return true
        }
        return if (priceBinding!!.hasPendingBindings()) {
            true
        } else false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass marks the next pass instead of being lost.
            this.dirtyFlags = 0L
        }
        val companyInfo = this.companyInfo
        val priceChange = this.priceChange
        val visible = this.isVisible
        val stockPriceInfo = this.stockPriceInfo
        val loading = this.loading
        val changePercent = this.changePercent
        val symbol = this.symbol
        val expanded = this.isExpanded
        var openPrice = 0.0
        val value: Double
        val stock: Double
        val totalInvestment: Double
        val averagePrice: Double
        // If company info is null, or its bits are not set, the holdings fall back to 0.0. With
        // bit 0x40 set and a null info, the four views therefore show zero values.
        if (dirtyFlags and 0x10040L != 0L && companyInfo != null) {
            value = companyInfo.value
            stock = companyInfo.stock
            totalInvestment = companyInfo.totalInvestment
            averagePrice = companyInfo.averagePrice
        } else {
            value = 0.0
            stock = 0.0
            totalInvestment = 0.0
            averagePrice = 0.0
        }
        var priceStatusLabel: String? = null
        if (dirtyFlags and 0x10100L != 0L) {
            // safeUnbox turns a null priceChange into 0.0, so missing data counts as non-negative.
            // Example: -1.5 selects the second string resource, while 0.0 or 2.3 selects the
            // first.
            val nonNegative = ViewDataBinding.safeUnbox(priceChange) >= 0.0
            if (dirtyFlags and 0x10100L != 0L) {
                dirtyFlags = dirtyFlags or (if (nonNegative) 0x400000L else 0x200000L)
            }
            priceStatusLabel = statusLabel.resources.getString(if (nonNegative) 2132018879 else 2132018886)
        }
        var headerVisibility = 0
        if (dirtyFlags and 0x10200L != 0L) {
            if (dirtyFlags and 0x10200L != 0L) {
                dirtyFlags = dirtyFlags or (if (visible) 0x100000L else 0x80000L)
            }
            // When visible is false the header child's root is hidden with GONE; the expanded flag
            // does the same for the chart child below.
            headerVisibility = if (!visible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        val lowPrice: Double
        val volume: Double
        val highPrice: Double
        // The price fields fall back to 0.0 when the info is null or the bits are unset, and
        // openPrice's initial 0.0 covers the same case.
        if (dirtyFlags and 0x10400L != 0L && stockPriceInfo != null) {
            openPrice = stockPriceInfo.openPrice
            lowPrice = stockPriceInfo.lowPrice
            volume = stockPriceInfo.volume
            highPrice = stockPriceInfo.highPrice
        } else {
            lowPrice = 0.0
            volume = 0.0
            highPrice = 0.0
        }
        var activityLabel: String? = null
        if (dirtyFlags and 0x12000L != 0L) {
            // The string resource is formatted with the symbol as its argument; a null symbol is
            // passed through as that argument.
            activityLabel = activityText.resources.getString(2132018881, symbol)
        }
        var chartVisibility = 0
        if (dirtyFlags and 0x14000L != 0L) {
            if (dirtyFlags and 0x14000L != 0L) {
                dirtyFlags = dirtyFlags or (if (expanded) 0x40000L else 0x20000L)
            }
            chartVisibility = if (!expanded) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        if (dirtyFlags and 0x10200L != 0L) {
            headerBinding!!.root.setVisibility(headerVisibility)
        }
        // The loading flag is not shown here but passed on to the price child.
        if (dirtyFlags and 0x10800L != 0L) {
            priceBinding!!.setLoading(loading)
        }
        if (dirtyFlags and 0x14000L != 0L) {
            chartBinding!!.root.setVisibility(chartVisibility)
        }
        if (dirtyFlags and 0x10040L != 0L) {
            stockText.text = NumberFormatter.formatQuantity(stock)
            TextViewBinder.setAmountText(totalInvestmentText,
                totalInvestment,
                null,
                null, null,
                null,
                null)
            TextViewBinder.setAmountText(averagePriceText,
                averagePrice,
                null,
                null, null,
                null,
                null)
            TextViewBinder.setValueText(valueText,
                value)
        }
        // Volume goes through formatVolume, while the three prices share setAmountText with every
        // option null.
        if (dirtyFlags and 0x10400L != 0L) {
            TextViewBinder.setAmountText(openPriceText,
                openPrice,
                null,
                null, null,
                null,
                null)
            volumeText.setText(NumberFormatter.formatVolume(volume))
            TextViewBinder.setAmountText(lowPriceText,
                lowPrice,
                null,
                null, null,
                null,
                null)
            TextViewBinder.setAmountText(highPriceText,
                highPrice,
                null,
                null, null,
                null,
                null)
        }
        if (dirtyFlags and 0x11000L != 0L) {
            TextViewBinder.setAmountText(priceText,
                changePercent,
                null,
                null, null,
                null,
                null)
        }
        // The status label and the change amount share the 0x10100 mask because both come from
        // priceChange. The change amount is passed with two options set to true.
        if (dirtyFlags and 0x10100L != 0L) {
            BindingAdapters.setText(statusLabel, priceStatusLabel)
            TextViewBinder.setAmountText(changeText,
                priceChange,
                true,
                true, null,
                null,
                null)
        }
        if (dirtyFlags and 0x12000L != 0L) {
            BindingAdapters.setText(activityText, activityLabel)
            BindingAdapters.setText(activityDetailText, symbol)
        }
        // Children are flushed after this binding's own views and in a fixed order, so one
        // executePendingBindings on the parent also brings every included layout up to date.
        companyInfoBinding!!.executePendingBindings()
        stockInfoBinding!!.executePendingBindings()
        chartBinding!!.executePendingBindings()
        headerBinding!!.executePendingBindings()
        newsBinding!!.executePendingBindings()
        priceBinding!!.executePendingBindings()
    }

    /**
     * 0x10000 lies in every mask used by executeBindings, so the parent's next pass rebinds all
     * its own views. Each child is also invalidated before the rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10000L
        }
        companyInfoBinding!!.invalidateAll()
        stockInfoBinding!!.invalidateAll()
        chartBinding!!.invalidateAll()
        headerBinding!!.invalidateAll()
        newsBinding!!.invalidateAll()
        priceBinding!!.invalidateAll()
        requestRebind()
    }

    /**
     * Local field ids 0 to 5 each route to one child's handler; any other id returns false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeStockInfoBinding(`object` as RecyclerContainerBinding?, fieldId)
            1 -> return onChangeCompanyInfoBinding(`object` as IntLayoutBinding?, fieldId)
            2 -> return onChangeChartBinding(`object` as TabsContainerBinding?, fieldId)
            3 -> return onChangeHeaderBinding(`object` as CompanyInfoItemBinding?, fieldId)
            4 -> return onChangeNewsBinding(`object` as CountLayoutBinding?, fieldId)
            5 -> return onChangePriceBinding(`object` as TwoTextBindingBase?, fieldId)
        }
        return false
    }

    /**
     * Maps variable ids to setters and returns false for unknown ids. Ids 188, 307, 41 and 194 are
     * cast to Boolean, so a null value for any of them throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            120 -> {
                this.setCompanyInfo(variable as CompanyInfo?)
                return true
            }
            188 -> {
                this.setFavorite(variable as Boolean)
                return true
            }
            299 -> {
                this.setPriceChange(variable as Double?)
                return true
            }
            307 -> {
                this.setVisible(variable as Boolean)
                return true
            }
            265 -> {
                this.setStockPriceInfo(variable as StockPriceInfo?)
                return true
            }
            41 -> {
                this.setLoading(variable as Boolean)
                return true
            }
            300 -> {
                this.setChangePercent(variable as Double?)
                return true
            }
            275 -> {
                this.setSymbol(variable as String?)
                return true
            }
            194 -> {
                this.setExpandedFlag(variable as Boolean)
                return true
            }
            3 -> {
                this.setModel(variable as NewsAdapter?)
                return true
            }
        }
        return false
    }

    // A field id of 0 (BR._all) means the whole included binding changed.
    private fun onChangeStockInfoBinding(
        `object`: RecyclerContainerBinding?,
        fieldId: Int
    ): Boolean {
        // Only a whole-binding change marks bit 0x1 and returns true, which lets the framework
        // request a rebind. Any narrower field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    private fun onChangeCompanyInfoBinding(
        `object`: IntLayoutBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    private fun onChangeChartBinding(
        `object`: TabsContainerBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    private fun onChangeHeaderBinding(
        `object`: CompanyInfoItemBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    private fun onChangeNewsBinding(
        `object`: CountLayoutBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    private fun onChangePriceBinding(
        `object`: TwoTextBindingBase?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Holds twenty slots, matching the count passed to mapBindings.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(20)

        /**
         * Declares that the root at index 0 contains six include tags whose bindings land in slots
         * 14 to 19, each paired with the layout resource id in the same position.
         */
        init {
            includedLayouts.setIncludes(
                0,
                arrayOf(
                    "section_tipranks",
                    "section_detailtrading_recurrent_invest",
                    "layout_pending_button",
                    "layout_trading_activity_button",
                    "section_detailtrading_company_info",
                    "layout_custom_list"
                ),
                intArrayOf(14, 15, 16, 17, 18, 19),
                intArrayOf(
                    2131559181,
                    2131559176,
                    2131558974,
                    2131558976,
                    2131559173,
                    2131558970
                )
            )
        }
    }
}
