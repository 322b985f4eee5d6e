/*
 * Lists trading transactions under a header row. Each row binds its transaction, a badge flag for
 * certain order kinds, a details flag for completed status and a title built from the transaction
 * date. Rows get the adapter as click listener, and their container also gets a row click action.
 */
package app.trading.adapter

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.capitalize
import app.ui.binding.TransactionBinding
import com.telrofen.welcome_sdk.ui.global_watchlist.AdapterRowClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.inflate
import com.zennetra.android_app.utils.layoutInflater
import java.util.Date

class TransactionAdapter2 : BaseListAdapter<TransactionAdapter2.TransactionViewHolder, TradingTransaction>() {

    init {
        // Turns on the base class's header flag; createHeaderHolder supplies that header as an
        // inflated item_empty layout.
        hasHeader = true
        notifyDataSetChanged()
    }

    var onTransactionClick: ((transaction: TradingTransaction) -> Unit)? = null

    inner class EmptyViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun createHeaderHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_empty)
        return EmptyViewHolder(view)
    }

    override fun createItemHolder(parent: ViewGroup): TransactionViewHolder {
        val inflater = parent.layoutInflater()
        val binding = androidx.databinding.DataBindingUtil.inflate<TransactionBinding>(inflater, com.zennetra.android_app.R.layout.pending_order_item_list, parent, false)
        return TransactionViewHolder(binding, this)
    }

    inner class TransactionViewHolder(binding: TransactionBinding, onClickListener: View.OnClickListener): BaseViewHolder<TransactionBinding, TradingTransaction>(binding, onClickListener){

        init{
            // Row taps go through AdapterRowClickActions with 3, this adapter and this holder.
            binding.container.setOnClickListener(AdapterRowClickActions(3, this@TransactionAdapter2, this))
        }

        /**
         * Holds an empty transaction with a zero amount and the creation time until the first bind
         * replaces it.
         */
        var transaction: TradingTransaction = TradingTransaction(id = "", amount = 0.0, date = Date(), description = "", status = "", symbol = "", companyLogoUrl = "")

        override fun bind(position: Int, item: TradingTransaction) {

            transaction = item

            binding.apply{
                // Inside apply this assigns the binding's transaction, while the line above set
                // the holder's own field.
                transaction = item
                // These substring checks are case-sensitive: "Buy Limit Order" shows the badge,
                // but "buy limit order" does not.
                showBadge = (item.description.contains("Limit Order") || item.description.contains("Market if touched order")
                    || item.description.contains("Stop order"))
                showDetails = item.status.contains("Completada")
                // Every comma and period is removed from the formatted date before capitalize
                // runs.
                title = DateUtils2.formatActivityDetailStockDate(item.date).replace(",", "").replace(".", "").capitalize()
            }
        }

    }
}
