/*
 * Binds a company detail screen: header text views show a formatted title, the raw symbol, the
 * company value and the open, low, high and volume prices, while five included bindings (tabsView,
 * listStocksRow, chartView, statsView, newsView) hold the other sections. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the object lock and schedules a rebind.
 * executeBindings later takes and clears those bits, writes only the views whose masks match, and
 * then runs every included binding. invalidateAll sets bit 0x1000, which every mask contains, so
 * the first pass writes every view, while onFieldChange turns a change in an included binding into
 * one of the low bits 0x1 to 0x10.
 */
package app.ui.binding

import adapters.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.recyclerview.widget.RecyclerView
import app.trading.adapter.SelectPriceAdapter
import com.zennetra.android_app.domain.entities.trading.CompanyInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.PriceBindingAdapters
import formatting.NumberFormatter

/**
 * The mapped array passes slots 8 to 12 (the included bindings) and slot 14 (a RecyclerView) to
 * the superclass; slot 0 is the root, 1 to 7 the text views and 13 a LinearLayoutCompat.
 */
class CompanyDetailBinding9 private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : CompanyDetailBinding8(
    bindingComponent,
    root,
    bindings[12] as RecyclerContainerBinding?,
    bindings[10] as IntLayoutBinding?,
    bindings[9] as CompanyInfoItemBinding?,
    bindings[8] as TabsContainerBinding?,
    bindings[11] as TwoTextBindingBase?,
    bindings[14] as RecyclerView?
) {
    /**
     * Pending-change bits: 0x1 to 0x10 for the included bindings, 0x20 companyInfo, 0x80
     * stockPrice, 0x100 favorite, 0x200 symbol, 0x400 loading and 0x1000 full refresh. It starts
     * as all ones until init's invalidateAll replaces it with 0x1000, and it is read and written
     * only under the object lock.
     */
    var mDirtyFlags: Long = -1L

    val titleText: TextView

    val symbolText: TextView

    val priceText: TextView

    val changeText: TextView

    val volumeText: TextView

    val lowText: TextView

    val highText: TextView

    /**
     * Maps 15 view slots from root using the include table and ID table in the companion, then
     * passes the array to the primary constructor.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    init {
        bindings[13] as LinearLayoutCompat?
        setContainedBinding(newsView)
        setContainedBinding(chartView)
        setContainedBinding(listStocksRow)
        setContainedBinding(tabsView)
        setContainedBinding(statsView)
        (bindings[0] as LinearLayout).tag = null
        titleText = bindings[1] as TextView
        titleText.tag = null
        symbolText = bindings[2] as TextView
        symbolText.tag = null
        priceText = bindings[3] as TextView
        priceText.tag = null
        changeText = bindings[4] as TextView
        changeText.tag = null
        volumeText = bindings[5] as TextView
        volumeText.tag = null
        lowText = bindings[6] as TextView
        lowText.tag = null
        highText = bindings[7] as TextView
        highText.tag = null
        // Lets a lookup on the root view, such as DataBindingUtil.getBinding, return this binding.
        root.setTag(R.id.dataBinding, this)
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll()
    }

    /**
     * Dispatches on the numeric variable ID and returns false for any ID this layout does not
     * declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (120 == variableId) {
            setCompanyInfo(variable as CompanyInfo?)
        } else if (188 == variableId) {
            variable as Boolean
        } else if (265 == variableId) {
            setStockPrice(variable as StockPriceInfo?)
        } else if (41 == variableId) {
            setFavorite(variable as Boolean)
        } else if (275 == variableId) {
            setSymbol(variable as String?)
        } else if (194 == variableId) {
            setLoading(variable as Boolean)
        } else if (3 == variableId) {
            variable as SelectPriceAdapter?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify
     * observers of the property ID, then request a rebind, so the bit is already set when the
     * scheduled pass reads it.
     */
    override fun setCompanyInfo(companyInfo: CompanyInfo?) {
        this.companyInfo = companyInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(120)
        super.requestRebind()
    }

    override fun setStockPrice(stockPrice: StockPriceInfo?) {
        this.stockPrice = stockPrice
        synchronized(this) {
            // Bit 0x80 is matched by the stockPrice mask 0x1080 in executeBindings.
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(265)
        super.requestRebind()
    }

    override fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    override fun setSymbol(symbol: String?) {
        this.symbol = symbol
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(275)
        super.requestRebind()
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(194)
        super.requestRebind()
    }

    /**
     * Replaces the flags with 0x1000 rather than ORing into them, because the full-refresh bit is
     * in every mask; it also invalidates every included binding before scheduling a single rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        tabsView.invalidateAll()
        listStocksRow.invalidateAll()
        chartView.invalidateAll()
        statsView.invalidateAll()
        newsView.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding does; the
     * lock is held only while reading the own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (tabsView.hasPendingBindings()) {
            return true
        }
        if (listStocksRow.hasPendingBindings()) {
            return true
        }
        if (chartView.hasPendingBindings()) {
            return true
        }
        if (statsView.hasPendingBindings()) {
            return true
        }
        if (newsView.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * localFieldId selects which included binding reported the change; the bit is set only for
     * fieldId 0, the whole-object change, and every other case returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeListStocksRow(`object` as RecyclerContainerBinding?, fieldId)
            1 -> return onChangeTabsView(`object` as IntLayoutBinding?, fieldId)
            2 -> return onChangeListStatsRow(`object` as TabsContainerBinding?, fieldId)
            3 -> return onChangeListHeaderRow(`object` as CompanyInfoItemBinding?, fieldId)
            4 -> return onChangeListNewsRow(`object` as TwoTextBindingBase?, fieldId)
        }
        return false
    }

    override fun setTimeRange(SelectPriceAdapter: SelectPriceAdapter?) {
    }

    override fun setExpanded(expanded: Boolean) {
    }

    /**
     * The bits 0x1 to 0x10 set by these helpers match no mask in executeBindings; the pass they
     * trigger still runs the included bindings at its end.
     */
    private fun onChangeListStocksRow(LayoutStocksProfileBinding: RecyclerContainerBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeTabsView(SectionTipranksBinding: IntLayoutBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeListStatsRow(LayoutChangePendingButtonBinding: TabsContainerBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeListHeaderRow(SectionDetailtradingRecurrentInvestBinding: CompanyInfoItemBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeListNewsRow(SectionDetailtradingCompanyInfoBinding: TwoTextBindingBase?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter that arrives during the pass sets
     * a fresh bit for the next one; then each field is read once into a local.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val companyInfo: CompanyInfo? = this.companyInfo
        val stockPrice: StockPriceInfo? = this.stockPrice
        val favorite: Boolean = this.favorite
        val symbol: String? = this.symbol
        val loading: Boolean = this.loading
        var openPriceJavaLangObjectNullDoublegetOpenPrice: Double = 0.0
        val lowPriceJavaLangObjectNullDoublegetLowPrice: Double
        val volumeJavaLangObjectNullDoublegetVolume: Double
        val highPriceJavaLangObjectNullDoublegetHighPrice: Double
        val currentFlags: Long = dirtyFlags
        // Each mask pairs one field bit with 0x1000; for example, after only setStockPrice the
        // flags are 0x80, so stockPricedirtyFlags is 0x80 and the other four masks give 0.
        val companyInfovaluedirtyFlags: Long = currentFlags and 0x1020L
        val stockPricedirtyFlags: Long = currentFlags and 0x1080L
        val favoritebooleanunboxBooleanfavoritevisibilitydirtyFlags: Long = currentFlags and 0x1100L
        val symbolStringresourcesgetStringR0id2132018881symbolnullJavaLangObjectNulldirtyFlags: Long = currentFlags and 0x1200L
        val loadingbooleanunboxBooleanloadingvisibilitydirtyFlags: Long = currentFlags and 0x1400L
        val symbolStringresourcesgetStringR0id2132018881symbolnullJavaLangObjectNull: String?
        val booleanunboxBooleanloadingViewVISIBLEViewGONE: Int
        // When the flag is set but companyInfo is null, priceText is still written, with 0.0.
        val companyInfoValude: Double = if (companyInfovaluedirtyFlags != 0L && companyInfo != null) companyInfo.value else 0.0
        // A null stockPrice makes all four prices 0.0, and they are still written to their views
        // when the flag is set.
        if (stockPricedirtyFlags != 0L && stockPrice != null) {
            openPriceJavaLangObjectNullDoublegetOpenPrice = stockPrice.openPrice
            lowPriceJavaLangObjectNullDoublegetLowPrice = stockPrice.lowPrice
            volumeJavaLangObjectNullDoublegetVolume = stockPrice.volume
            highPriceJavaLangObjectNullDoublegetHighPrice = stockPrice.highPrice
        }
        else {
            lowPriceJavaLangObjectNullDoublegetLowPrice = 0.0
            volumeJavaLangObjectNullDoublegetVolume = 0.0
            highPriceJavaLangObjectNullDoublegetHighPrice = 0.0
        }
        // The title is a resource string formatted with symbol as its argument, built only when
        // the symbol or full-refresh bit is set.
        if (symbolStringresourcesgetStringR0id2132018881symbolnullJavaLangObjectNulldirtyFlags != 0L) {
            symbolStringresourcesgetStringR0id2132018881symbolnullJavaLangObjectNull = titleText.resources.getString(2132018881, symbol)
        }
        else {
            symbolStringresourcesgetStringR0id2132018881symbolnullJavaLangObjectNull = null
        }
        // loading true gives View.VISIBLE and false gives View.GONE; the 0 in the else branch is
        // never applied, because the write below checks the same mask.
        if (loadingbooleanunboxBooleanloadingvisibilitydirtyFlags != 0L) {
            if (loading) {
                dirtyFlags = dirtyFlags or (0x4000L)
            }
            else {
                dirtyFlags = dirtyFlags or (0x2000L)
            }
            booleanunboxBooleanloadingViewVISIBLEViewGONE = if (loading) View.VISIBLE else View.GONE
        }
        else {
            booleanunboxBooleanloadingViewVISIBLEViewGONE = 0
        }
        if (favoritebooleanunboxBooleanfavoritevisibilitydirtyFlags != 0L) {
            // favorite is handed to newsView rather than to a view of this layout.
            newsView.setFavorite(favorite)
        }
        if (loadingbooleanunboxBooleanloadingvisibilitydirtyFlags != 0L) {
            // Only the chart section's root is toggled; it is shown while loading is true and
            // removed from layout otherwise.
            chartView.root.visibility = booleanunboxBooleanloadingViewVISIBLEViewGONE
        }
        if (symbolStringresourcesgetStringR0id2132018881symbolnullJavaLangObjectNulldirtyFlags != 0L) {
            BindingAdapters.setText(this.titleText, symbolStringresourcesgetStringR0id2132018881symbolnullJavaLangObjectNull)
            // titleText gets the formatted string and symbolText the raw symbol.
            BindingAdapters.setText(this.symbolText, symbol)
        }
        if (companyInfovaluedirtyFlags != 0L) {
            PriceBindingAdapters.setValueText(this.priceText, companyInfoValude)
        }
        if (stockPricedirtyFlags != 0L) {
            // changeText shows the open price; only the value argument is given and the other five
            // are null.
            PriceBindingAdapters.setPriceText(this.changeText, openPriceJavaLangObjectNullDoublegetOpenPrice, null, null, null, null, null)
            this.volumeText.text = NumberFormatter.formatNumber(volumeJavaLangObjectNullDoublegetVolume)
            PriceBindingAdapters.setPriceText(this.lowText, lowPriceJavaLangObjectNullDoublegetLowPrice, null, null, null, null, null)
            PriceBindingAdapters.setPriceText(this.highText, highPriceJavaLangObjectNullDoublegetHighPrice, null, null, null, null, null)
        }
        // Included bindings run on every pass after this binding's own views, whatever the flags.
        run {
            ViewDataBinding.executeBindingsOn(tabsView)
        }
        run {
            ViewDataBinding.executeBindingsOn(listStocksRow)
        }
        run {
            ViewDataBinding.executeBindingsOn(chartView)
        }
        run {
            ViewDataBinding.executeBindingsOn(statsView)
        }
        run {
            ViewDataBinding.executeBindingsOn(newsView)
        }
    }

    companion object {
        /**
         * Declares that slot 0's layout includes five layouts, placed in slots 8 to 12 in the
         * order of the name array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(15)

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(0,
                    arrayOf("section_tipranks", "section_detailtrading_recurrent_invest", "layout_pending_button", "section_detailtrading_company_info", "layout_custom_list"),
                    intArrayOf(8, 9, 10, 11, 12),
                    intArrayOf(2131559181, 2131559176, 2131558974, 2131559173, 2131558970))
            // Views with these IDs have no binding tag, so they are mapped by ID into slots 13 and
            // 14.
            sViewsWithIds.put(2131363449, 13)
            sViewsWithIds.put(2131363909, 14)
        }
    }
}
