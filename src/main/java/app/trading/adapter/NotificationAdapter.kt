/*
 * Lists trading notifications under a header row and binds each one through data binding. The
 * adapter is the click listener for whole rows. Each row's action button gets its own
 * KindedClickListener with kind 1, and the holder keeps the bound order id alongside it.
 */
package app.trading.adapter

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.trading.chart.KindedClickListener
import app.ui.binding.NotificationBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Notification
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.inflate
import com.zennetra.android_app.utils.layoutInflater
import com.zennetra.android_app.utils.show

class NotificationAdapter: BaseListAdapter<NotificationAdapter.NotificationViewHolder, Notification>(){
    init {
        // Turns on the base class's header flag; createHeaderHolder supplies that header's view as
        // an inflated item_empty layout.
        hasHeader = true
        notifyDataSetChanged()
    }

    var onOrderSelected: ((orderId: String) -> Unit)? = null

    inner class PlaceholderViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun createHeaderHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_empty)
        return PlaceholderViewHolder(view)
    }

    override fun createItemHolder(parent: ViewGroup): NotificationViewHolder {
        val inflater = parent.layoutInflater()
        val binding = NotificationBinding.inflate(inflater, parent, false)
        return NotificationViewHolder(binding, this)
    }

    inner class NotificationViewHolder(binding: NotificationBinding, onClickListener: View.OnClickListener):
        BaseViewHolder<NotificationBinding, Notification>(binding, onClickListener){

        init {
            binding.btnAction.setOnClickListener(KindedClickListener(1, this@NotificationAdapter, this))
        }

        /**
         * Set on every bind, so it always matches the notification this recycled holder currently
         * shows.
         */
        var orderId: String = ""

        override fun bind(position: Int, item: Notification) {
            orderId = item.orderId
            binding.notification = item
            binding.itemNotification = item.company
            // This is an exact, case-sensitive match. Both branches are needed because a recycled
            // holder may still show the button from an earlier item.
            if(item.eventType == "ORDER_EXECUTED") {
                binding.btnAction.show()
            }else binding.btnAction.hide()
            binding.executePendingBindings()
        }

    }
}
