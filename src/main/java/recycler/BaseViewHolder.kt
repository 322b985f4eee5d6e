package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo

/**
 * Row of a company list. symbol names the company the row shows now (empty until its first bind),
 * so a list can tell when a recycled row switches to another company.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var symbol: String = ""

    abstract fun bind(company: BaseCompany, position: Int)

    abstract fun bindPrice(stockPriceInfo: StockPriceInfo)
}
