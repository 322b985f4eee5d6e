/*
 * Shows related companies, each row holding a company and its live change percentage, with
 * subscriptions tagged "Related". Holders bind the company and pass the row position as its sort
 * order. When a matching price arrives, they show the percentage on a green background if it is
 * above zero and on red otherwise. A CompanyDetailActivity supplies the context used to look up
 * those backgrounds.
 */
package app.trading.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.SimpleCompany
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.layoutInflater
import adapters2.BaseViewHolder
import androidx.core.content.ContextCompat
import app.ui.binding.CompanyBinding

class RelatedCompanyAdapter(context: CompanyDetailActivity) :
    BaseRealtimeAdapter<SimpleCompany>() {

    /**
     * Kept as a plain Context only for the drawable lookups in bindPrice.
     */
    val context: Context = context



    override fun subscriptionTag() = "Related"


    inner class RelatedCompanyViewHolder(
        binding: CompanyBinding, clickListener: View.OnClickListener
    ) : BaseRealtimeViewHolder<CompanyBinding, SimpleCompany>(binding, clickListener) {

        override fun bindPrice(curr: StockPriceInfo) {
            binding.changePercent = curr.askPercentage
            // Unlike the news rows, a change of exactly 0.0 gets the red background here.
            if (curr.askPercentage > 0.0) {
                binding.layout.background =
                    ContextCompat.getDrawable(context, R.drawable.background_price_green)
            } else {
                binding.layout.background =
                    ContextCompat.getDrawable(context, R.drawable.background_price_red)
            }
            binding.executePendingBindings()
        }

        override fun bindItem(curr: SimpleCompany, position: Int) {
            binding.company = curr
            // The row's adapter position is handed to the binding as its sort order.
            binding.sortOrder = position
            binding.executePendingBindings()
        }
    }

    override fun createItemHolder(parent: ViewGroup): BaseRealtimeViewHolder<*, SimpleCompany> {
        val binding = CompanyBinding.inflate(
            parent.layoutInflater(),
            parent,
            false
        )
        return RelatedCompanyViewHolder(binding, this)
    }
}
