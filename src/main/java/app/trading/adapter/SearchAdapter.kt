/*
 * Shows company search results on BaseRealtimeAdapter under the subscription tag "Search". The
 * base adapter drives two holder hooks: bindItem sets the company itself, and bindPrice sets the
 * ask percentage from a price update. Each new row slides in once, the first time it scrolls into
 * view.
 */
package app.trading.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import app.ui.binding.CompanyDetailBinding3
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.layoutInflater

class SearchAdapter : BaseRealtimeAdapter<CompanyDetail>() {

    /**
     * Highest position already animated; it starts at -1 so that position 0 animates on its first
     * bind.
     */
    private var maxAnimatedPosition = -1

    public override fun createItemHolder(parent: ViewGroup): BaseRealtimeViewHolder<*, CompanyDetail> {
        val inflater = parent.layoutInflater()
        val binding = CompanyDetailBinding3.inflate(inflater, parent, false)
        return SearchViewHolder(binding, this)
    }

    override fun subscriptionTag(): String = "Search"

    inner class SearchViewHolder(
        binding: CompanyDetailBinding3, clickListener: View.OnClickListener
    ) : BaseRealtimeViewHolder<CompanyDetailBinding3, CompanyDetail>(binding, clickListener) {

        override fun bindPrice(info: StockPriceInfo) {
            val binding = binding as CompanyDetailBinding3
            binding.setChangePercent(info.askPercentage)
            binding.executePendingBindings()
        }

        override fun bindItem(item: CompanyDetail, position: Int) {
            val binding = binding as CompanyDetailBinding3

            binding.setCompanyDetail(item)
            binding.setStatus(position)
            binding.executePendingBindings()

            val container = binding.root

            // Only positions past the highest animated one play the animation, so scrolling back
            // or rebinding shows none. For example, after rows 0 to 7 have animated, rebinding row
            // 3 does nothing, while row 8 animates and raises the mark to 8.
            if (position > this@SearchAdapter.maxAnimatedPosition) {
                val animation =
                    AnimationUtils.loadAnimation(App.appContext, R.anim.anim_show_down_up)
                container.startAnimation(animation)
                this@SearchAdapter.maxAnimatedPosition = position
            }
        }
    }
}
