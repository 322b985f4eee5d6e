/*
 * Lists trading transactions on BaseListAdapter. createItemHolder inflates item_actividad_trading
 * for each row and gives the adapter to the holder as its click listener, and bind hands the
 * transaction to the layout.
 */
package app.trading.adapter

import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TradingTransactionBinding
import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import com.zennetra.android_app.utils.layoutInflater

class TransactionAdapter :
    adapters2.BaseListAdapter<TransactionAdapter.TransactionViewHolder, TradingTransaction>() {
    /**
     * The row count is the size of the inherited items list.
     */
    override fun getItemCount(): Int = items.size


    override fun createItemHolder(parent: ViewGroup): TransactionViewHolder {
        val inflater = parent.layoutInflater()
        val binding = androidx.databinding.DataBindingUtil.inflate<TradingTransactionBinding>(inflater, com.zennetra.android_app.R.layout.item_actividad_trading, parent, false)
        return TransactionViewHolder(binding, this)
    }

    inner class TransactionViewHolder(
        binding: TradingTransactionBinding, clickListener: View.OnClickListener
    ) : BaseViewHolder<TradingTransactionBinding, TradingTransaction>(binding, clickListener) {

        override fun bind(position: Int, item: TradingTransaction) {
            binding.setTransaction(item)
            // Runs the pending bindings now, so the row holds the transaction's data as soon as
            // bind returns.
            binding.executePendingBindings()
        }
    }
}
