/*
 * Shows stocks in a vertical list with price updates handled by BaseRealtimeAdapter under the tag
 * "AdiVertical". createItemHolder builds a VerticalStockViewHolder for each row. bindItem sets the
 * stock, passes its position as the color value, and draws the selection stroke, with an extra
 * one-time stroke for the stock given as selectedStockId. bindPrice fills the price box green or
 * red by the sign of askPercentage. A tap on changeLayout runs StockSelectListener, which uses the
 * stockId that bindItem stores to update the isSelected flags and redraw the list.
 */
package app.stocklist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import adapters2.BaseViewHolder
import app.trading.adapter.BaseRealtimeAdapter
import app.trading.adapter.BaseRealtimeViewHolder
import app.ui.binding.StockQuoteBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.layoutInflater

class VerticalStockAdapter(
    private val context: Context,
    private var selectedStockId: String
) : BaseRealtimeAdapter<AdiSimpleStock>() {
    /**
     * StockSelectListener calls this with the id of the tapped row's stock.
     */
    var onOptionSelected: ((String) -> Unit)? = null

    override fun subscriptionTag(): String  = "AdiVertical"

    override fun createItemHolder(parent: ViewGroup): VerticalStockViewHolder {
        val binding = DataBindingUtil.inflate<StockQuoteBinding>(
            parent.layoutInflater(),
            R.layout.item_adi_stock_vertical,
            parent,
            false
        )
        return VerticalStockViewHolder(binding, this)
    }

    inner class VerticalStockViewHolder(binding: StockQuoteBinding,
                                        clickListener:View.OnClickListener
    ) : BaseRealtimeViewHolder<StockQuoteBinding, AdiSimpleStock>(binding, clickListener) {

        init {
            binding.changeLayout.setOnClickListener(StockSelectListener(this@VerticalStockAdapter, this, binding))
        }

        /**
         * This stays empty until bindItem runs, and StockSelectListener compares the adapter items
         * against it.
         */
        var stockId: String = ""
        override fun bindPrice(stockPriceInfo: StockPriceInfo) {
            with(binding){
                price = stockPriceInfo.askPercentage
                // Only a value above zero turns green, so an askPercentage of 0.0 or -1.5 gets the
                // red background.
                binding.priceLayout.background = if(stockPriceInfo.askPercentage > 0.0) {
                    ContextCompat.getDrawable(context, R.drawable.background_green)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.background_red)
                }
                executePendingBindings()
            }
        }

        override fun bindItem(stock: AdiSimpleStock, position: Int) {
            val adiStock = stock as AdiSimpleStock
            stockId = adiStock.id
            with(binding) {
                this.stock = adiStock
                this.color = position
                // Both branches set a background because holders are reused; otherwise a reused
                // row could keep a stale stroke.
                if(adiStock.isSelected){
                    binding.changeLayout.background = ContextCompat.getDrawable(context, R.drawable.background_card_stroke)
                } else{
                    binding.changeLayout.background = ContextCompat.getDrawable(context, R.drawable.background_card_stroke_nocolor)
                }
                // The preselected stock is highlighted only on its first bind
                if(adiStock.id == selectedStockId){
                    selectedStockId = ""
                    binding.changeLayout.background = ContextCompat.getDrawable(context, R.drawable.background_card_stroke)
                }
                executePendingBindings()
            }
        }

    }
}
