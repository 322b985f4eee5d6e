/*
 * Shows followed companies in a realtime list, binding item data and price updates separately.
 * bindItem fills the row for its position, and bindPrice later sets the ask percentage. The
 * subscription tag depends on isCrypto.
 */
package app.trading.adapter

import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.CompanyFollowBinding
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.layoutInflater

class StockFollowAdapter(val showRank: Boolean): BaseRealtimeAdapter<CompanyFollow>(){

    val isCrypto = false

    inner class StockFollowViewHolder(binding: CompanyFollowBinding, onClickListener: View.OnClickListener) :
        BaseRealtimeViewHolder<CompanyFollowBinding, CompanyFollow>(binding, onClickListener){

        override fun bindItem(item: CompanyFollow, position: Int) {
            (item as CompanyFollow).apply {
                binding.companyFollow = this
                binding.tabPosition = position
                // With showRank the rank is position plus one, so position 0 shows 1; otherwise
                // the row is flagged as followed.
                if(showRank) binding.count = position + 1
                else binding.following = true
                binding.invalidateAll()
                binding.executePendingBindings()
            }
        }

        override fun bindPrice(price: StockPriceInfo) {
            price.askPrice
            binding.clearSelection()
            binding.price = price.askPercentage
            binding.executePendingBindings()
        }
    }

    override fun createItemHolder(parent: ViewGroup): BaseRealtimeViewHolder<*, CompanyFollow> {
        val inflater = parent.layoutInflater()
        val binding = CompanyFollowBinding.inflate(inflater, parent, false)

        // The adapter itself is passed as each row's click listener.
        return StockFollowViewHolder(binding, this)
    }

    override fun subscriptionTag(): String {
        // isCrypto is fixed false, so this always returns "PopularStock".
        return if(isCrypto) "CryptoCategory" else "PopularStock"
    }

}
