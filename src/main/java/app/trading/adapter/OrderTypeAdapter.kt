/*
 * Lists order type options and checks the one equal to selected. Each bind stores the option on
 * its holder. It also attaches fresh click handlers to both the row and its checkbox, passing the
 * holder that carries that option.
 */
package app.trading.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderTypeOptionsBinding
import app.ui.clicks.ClickDispatcher
import com.telrofen.welcome_sdk.ui.camera.qr_code.QrCodeTipsClickActions
import com.zennetra.android_app.domain.entities.trading.OrderTypeOptions
import com.zennetra.android_app.utils.layoutInflater

class OrderTypeAdapter(val options: List<OrderTypeOptions>, val selected: OrderTypeOptions): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    inner class OrderTypeViewHolder(val binding: OrderTypeOptionsBinding): RecyclerView.ViewHolder(binding.root){
        var option: OrderTypeOptions? = null

        /** The adapter this row belongs to. */
        val adapter: OrderTypeAdapter
            get() = this@OrderTypeAdapter
    }

    var onOptionSelected: ((option: OrderTypeOptions) -> Unit)? = null

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val orderTypeHolder = holder as OrderTypeViewHolder
        val option = options[position]
        // Reset on every bind because holders are recycled across positions.
        orderTypeHolder.option = option

        orderTypeHolder.binding.apply {
            orderType = option
            // selected is fixed at construction, so the checked row changes only with a new
            // adapter.
            checked = option == selected

            optionLayout.setOnClickListener(QrCodeTipsClickActions(11, orderTypeHolder))
            checkBox.setOnClickListener(ClickDispatcher(11, orderTypeHolder))
            // invalidateAll followed by executePendingBindings re-evaluates every binding
            // expression now rather than on the next frame.
            invalidateAll()
        }.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = parent.layoutInflater()
        val binding = OrderTypeOptionsBinding.inflate(inflater, parent, false)
        return OrderTypeViewHolder(binding)
    }

}
