/*
 * Lists trading orders, binding each order to a row together with its formatted expiration date
 * and the adapter's editable flag. A click finds the item whose id equals the row's String tag and
 * reports its index through onItemClick.
 */
package app.trading.adapter

import android.view.View
import android.view.ViewGroup
import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import app.format.capitalizeFirst
import app.ui.binding.TradingOrdersBinding
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.layoutInflater

class TradingOrdersAdapter(
    private val editable: Boolean
) : BaseListAdapter<TradingOrdersAdapter.OrderViewHolder, TradingOrdersData>() {

    override fun getItemCount(): Int = items.size

    override fun createItemHolder(parent: ViewGroup): TradingOrdersAdapter.OrderViewHolder {
        val binding = TradingOrdersBinding.inflate(parent.layoutInflater(), parent, false)
        return OrderViewHolder(binding, this)
    }

    override fun onClick(view: View?) {
        // The tag must be the order id as a String, otherwise the cast throws.
        val id = (view?.tag ?: "") as String

        items.firstOrNull { it.id == id }?.also {
            onItemClick?.invoke(items.indexOf(it), it)
        }
    }

    inner class OrderViewHolder(binding: TradingOrdersBinding, clickListener: View.OnClickListener
    ) : BaseViewHolder<TradingOrdersBinding, TradingOrdersData>(binding, clickListener) {

        override fun bind(position: Int, item: TradingOrdersData) {
            val order = item
            binding.apply {
                setOrders(order)

                // Format the date
                var expirationDate = ""
                val date = DateUtils2.parseDate(order.expirationDate, false)
                if (date != null) {
                    val dateFormat = DateUtils2.pendingOrderDate
                    val formattedDate = dateFormat.format(date)
                    if (formattedDate != null) {
                        // Dots are removed from the formatted date before capitalizeFirst runs.
                        expirationDate = formattedDate.replace(".", "").capitalizeFirst()
                    }
                }
                setStatus(expirationDate)

                // The same editable value goes to every row's loading state.
                setLoading(editable)

                executePendingBindings()
            }
        }
    }
}
