package so

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo

/** Row of a realtime list: it shows its company and takes live price updates. */
abstract class RealtimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindItem(item: BaseCompany, position: Int)

    abstract fun bindPrice(info: StockPriceInfo)
}
