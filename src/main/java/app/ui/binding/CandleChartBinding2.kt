/*
 * Binds one CandleChartItem to a table of five ticker views and a percentage text view through
 * dirty bits and a deferred rebind. Bit 0x1 marks a new item and bit 0x2 a full refresh. setItem
 * and invalidateAll set these bits under a lock and request a rebind. executeBindings later takes
 * and clears the bits and pushes values into the views, running ticker setup only on a full
 * refresh.
 */
package app.ui.binding

import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zennetra.android_app.domain.entities.trading.CandleChartItem
import com.zennetra.android_app.utils.NumberFormats
import com.zennetra.android_app.utils.TextViewBinder
import com.zennetra.android_app.utils.TickerViewBinder
import com.robinhood.ticker.TickerView

class CandleChartBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : CandleChartBinding(view, bindingComponent) {
    val percentageView: TextView
    val closePriceView: TickerView
    val highPriceView: TickerView
    val lowPriceView: TickerView
    val volumeView: TickerView
    val openPriceView: TickerView
    /**
     * Starts with every bit set; the invalidateAll call in init replaces this with 0x2 before any
     * binding pass runs.
     */
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills seven slots from the inflated layout: slot 0 is the root table, and slots
     * 1 to 6 are the child views in the order init casts them.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null))

    init {
        (bindings[0] as TableLayout).setTag(null)
        openPriceView = bindings[1] as TickerView
        openPriceView.setTag(null)
        closePriceView = bindings[2] as TickerView
        closePriceView.setTag(null)
        highPriceView = bindings[3] as TickerView
        highPriceView.setTag(null)
        lowPriceView = bindings[4] as TickerView
        lowPriceView.setTag(null)
        volumeView = bindings[5] as TickerView
        volumeView.setTag(null)
        percentageView = bindings[6] as TextView
        percentageView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.item
        var highPrice = 0.0
        var closePrice = 0.0
        var lowPrice = 0.0
        var percentage = 0.0
        var volume = 0.0
        var openPrice = 0.0
        // Mask 0x3 covers a new item or a full refresh; with a null item all six values stay 0.0,
        // so the views are set to zeros.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (item != null) {
                openPrice = item.openPrice
                percentage = item.percentage
                lowPrice = item.lowPrice
                closePrice = item.closePrice
                volume = item.volume
                highPrice = item.highPrice
            }
        }
        // Example: the first pass sees 0x2, so setupTicker runs and the prices follow; a later
        // setItem alone gives 0x1, which skips setup and only rewrites the values.
        if ((dirtyFlags and 0x2L) != 0L) {
            TickerViewBinder.setupTicker(openPriceView)
            TickerViewBinder.setupTicker(closePriceView)
            TickerViewBinder.setupTicker(highPriceView)
            TickerViewBinder.setupTicker(lowPriceView)
            TickerViewBinder.setupTicker(volumeView)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TickerViewBinder.setTickerPrice(openPriceView, openPrice)
            TickerViewBinder.setTickerPrice(closePriceView, closePrice)
            TickerViewBinder.setTickerPrice(highPriceView, highPrice)
            TickerViewBinder.setTickerPrice(lowPriceView, lowPrice)
            // Volume is written as formatted plain text rather than through setTickerPrice.
            volumeView.text = NumberFormats.numberFormat.format(volume)
            TextViewBinder.setSignedPriceText(percentageView, percentage, true, true)
            TextViewBinder.setPriceColor(percentageView, percentage)
        }
    }

    /**
     * Only variable id 75 is accepted and passed to setItem; a value that is not a CandleChartItem
     * fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 75) {
            return false
        }
        setItem(variable as CandleChartItem?)
        return true
    }

    override fun setItem(item: CandleChartItem?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(75)
        requestRebind()
    }

}
