/*
 * Base row holder for lists whose rows show a company and follow its live price. bind records the
 * company's symbol and passes the item to the subclass's bindItem. onPriceChanged arrives through
 * SymbolManager.Listener, ignores prices for other symbols and posts matching ones to the main
 * thread for bindPrice.
 */
package app.trading.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import adapters2.BaseViewHolder
import app.socketio.SymbolManager

abstract class BaseRealtimeViewHolder<V : ViewDataBinding, I : BaseCompany>(
    binding: V, clickListener: View.OnClickListener
) : BaseViewHolder<V, I>(binding, clickListener), SymbolManager.Listener {

    /**
     * Bound to the main looper, so bindPrice always runs on the UI thread, whatever thread
     * delivers the price.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    var symbol: String = ""
    private var position: Int = -1

    init {
        binding.root.setOnClickListener(clickListener)
    }

    override fun bind(position: Int, item: I) = with(item as BaseCompany) {
        // Only the first bound position is remembered
        if (this@BaseRealtimeViewHolder.position == -1) {
            this@BaseRealtimeViewHolder.position = position
        }
        // Replaced on every bind, so a recycled holder reacts only to prices for the company it
        // was last bound to.
        this@BaseRealtimeViewHolder.symbol = symbol
        bindItem(item as I, position)
    }

    override fun onPriceChanged(priceInfo: StockPriceInfo) {
        if (priceInfo.companySymbol != symbol)
            return
        handler.post { bindPrice(priceInfo) }
    }

    abstract fun bindItem(curr: I, position: Int)

    abstract fun bindPrice(curr: StockPriceInfo)
}
