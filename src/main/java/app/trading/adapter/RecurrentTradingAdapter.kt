/*
 * Lists recurring trading orders, binding each to a row with a localized periodicity label and two
 * adapter-wide flags. Every row gets the same selectable and highlighted values from the
 * constructor. A click maps the row's String tag back to the item with that id and reports its
 * index through onItemClick.
 */
package app.trading.adapter

import android.view.View
import android.view.ViewGroup
import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import app.ui.binding.RecurrentTradingBinding
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.utils.layoutInflater

class RecurrentTradingAdapter(
    val selectable: Boolean,
    val highlighted: Boolean
) : BaseListAdapter<RecurrentTradingAdapter.RecurringViewHolder, RecurrentTrading>() {

    override fun getItemCount(): Int = items.size

    override fun createItemHolder(parent: ViewGroup): RecurrentTradingAdapter.RecurringViewHolder {
        val binding = androidx.databinding.DataBindingUtil.inflate<RecurrentTradingBinding>(parent.layoutInflater(), com.zennetra.android_app.R.layout.item_recurrent_trading, parent, false)
        return RecurringViewHolder(binding, this)
    }

    override fun onClick(view: View?) {
        // The tag must be the order id as a String, otherwise the cast throws.
        val id = (view?.tag ?: "") as String

        items.firstOrNull { it.id == id }?.also {
            onItemClick?.invoke(items.indexOf(it), it)
        }
    }

    inner class RecurringViewHolder(
        binding: RecurrentTradingBinding,
        clickListener: View.OnClickListener
    ) : BaseViewHolder<RecurrentTradingBinding, RecurrentTrading>(binding, clickListener) {

        /**
         * The periodicity code becomes a label, e.g. "WEEK" gives "Semanal", and any unknown code
         * gives an empty label.
         */
        override fun bind(position: Int, item: RecurrentTrading) {
            val order = item
            binding.apply {
                // Parse the periodicity
                val periodicity = when (order.periodicity) {
                    "DAY" -> "Diario"
                    "WEEK" -> "Semanal"
                    "MONTH" -> "Mensual"
                    "BIMONTH" -> "Quincenal"
                    else -> ""
                }
                setLabel(periodicity)

                setTrading(order)
                // The same constructor flags apply to every row, so individual rows cannot differ
                // in enabled or selected state.
                setEnabled(selectable)
                setSelected(highlighted)

                // Applies the bindings right away so a recycled row does not briefly show stale
                // values.
                executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * The adapter in the form the portfolio screen names its flags: a list that is not full
         * screen has rows that cannot be selected, and Spanish-session rows are highlighted.
         */
        operator fun invoke(fullScreen: Boolean, isSpanishSession: Boolean) =
            RecurrentTradingAdapter(selectable = fullScreen, highlighted = isSpanishSession)
    }
}
