/*
 * Shows company news rows on BaseRealtimeAdapter under the subscription tag "VideoNews". The base
 * adapter drives two holder hooks: bindItem sets the news item and its position, and bindPrice
 * sets the row's percent from a price update's ask percentage.
 */
package app.trading.adapter

import android.view.View
import android.view.ViewGroup
import app.ui.binding.CompanyNewsBinding
import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.layoutInflater

class VideoNewsAdapter : BaseRealtimeAdapter<CompanyNews>() {

    public override fun createItemHolder(parent: ViewGroup
    ): BaseRealtimeViewHolder<*, CompanyNews> {
        val inflater = parent.layoutInflater()
        val binding = CompanyNewsBinding.inflate(inflater, parent, false)
        return VideoNewsViewHolder(binding, this)
    }

    override fun subscriptionTag(): String {
        return "VideoNews"
    }

    inner class VideoNewsViewHolder(
        binding: CompanyNewsBinding, clickListener: View.OnClickListener
    ) : BaseRealtimeViewHolder<CompanyNewsBinding, CompanyNews>(binding, clickListener) {

        /**
         * Only the percent is refreshed here, so a price tick leaves the news content that
         * bindItem set untouched.
         */
        override fun bindPrice(info: StockPriceInfo) {
            val binding = binding as CompanyNewsBinding
            binding.setPercent(info.askPercentage)
            binding.executePendingBindings()
        }

        override fun bindItem(item: CompanyNews, position: Int) {
            val binding = binding as CompanyNewsBinding
            binding.setNews(item)
            binding.setPosition(position)
            binding.executePendingBindings()
        }
    }
}
