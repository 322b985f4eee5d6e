/*
 * Shows stocks as grid cards and puts a colored stroke on each card whose item is selected.
 * createItemHolder inflates the card binding and builds a StockViewHolder. bind stores the item on
 * the holder and refreshes the binding. The container click listener set in the holder's init
 * reads that stored item and passes it to onStockSelected.
 */
package app.stocklist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import app.ui.binding.StockItemBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.utils.layoutInflater

class StockSelectionAdapter(val context: Context) :
    BaseListAdapter<StockSelectionAdapter.StockViewHolder, AdiSimpleStock>() {
    var onStockSelected: ((AdiSimpleStock) -> Unit)? = null

    override fun createItemHolder(parent: ViewGroup): StockViewHolder {
        val binding = DataBindingUtil.inflate<StockItemBinding>(
            parent.layoutInflater(),
            R.layout.item_adi_stock_grid,
            parent,
            false
        )
        // The adapter is passed twice: first so the holder can reach context and onStockSelected,
        // and then as the click listener handed to BaseViewHolder.
        return StockViewHolder(this, binding, this)
    }

    class StockViewHolder(
        private val adapter: StockSelectionAdapter,
        binding: StockItemBinding, clickListener:View.OnClickListener
    ): BaseViewHolder<StockItemBinding, AdiSimpleStock>(binding, clickListener) {

        /**
         * bind sets this and the container click reads it, so a tap before the first bind would
         * throw.
         */
        lateinit var stock: AdiSimpleStock

        init {
            binding.container.setOnClickListener {
                adapter.onStockSelected?.invoke(stock)
            }
        }


        override fun bind(position: Int, item: AdiSimpleStock) {
            stock = item
            with(binding) {
                this.position = position
                this.stock = item
                // Both branches set a background because holders are reused; without the else
                // branch, a reused card would keep the stroke from its earlier stock.
                if(item.isSelected){
                    container.background = ContextCompat.getDrawable(adapter.context, R.drawable.background_card_stroke)
                } else{
                    container.background = ContextCompat.getDrawable(adapter.context, R.drawable.background_card_stroke_nocolor)
                }
                executePendingBindings()
            }
        }
    }

}
