/*
 * Shows company news rows for one news type, binding CompanyNews items and their live price change
 * into a data-bound layout and sliding each row up the first time it appears. The adapter owns
 * lastAnimatedPosition, and every holder it creates shares it, so the animation check spans the
 * whole list rather than each row. The news type given at construction is also the source name
 * reported to BaseRealtimeAdapter.
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import base.BaseViewHolder
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.layoutInflater
import databinding.SimpleNewsBinding
import handlers.ClickHandler
import holders.BaseBindingViewHolder

class SimpleNewsAdapter(private val context: Context, private val newsType: String) : BaseRealtimeAdapter<CompanyNews>() {
    /**
     * Highest position animated so far; -1 means none yet, so position 0 animates on its first
     * bind.
     */
    private var lastAnimatedPosition = -1


    override fun getSourceName(): String {
        return newsType
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return SimpleNewsViewHolder(
                SimpleNewsBinding.inflate(parent.layoutInflater(), parent, false),
                this
        )
    }

    inner class SimpleNewsViewHolder(binding: SimpleNewsBinding, clickListener: View.OnClickListener) : BaseBindingViewHolder(binding, clickListener) {
        override fun bindPriceInfo(priceInfo: StockPriceInfo) {
            (binding as SimpleNewsBinding).askPercentage = priceInfo.askPercentage
            // Unlike the related-company adapter, zero counts as up here: >= 0 picks ic_ask_up.
            if (priceInfo.askPercentage >= 0) binding.askView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_ask_up)) else binding.askView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_ask_down))
            // A new ClickHandler is built on every price update, so the ask view's click always
            // carries the latest priceInfo.
            binding.askView.setOnClickListener(ClickHandler(5, priceInfo))

            binding.executePendingBindings()
        }

        override fun bindItem(item: BaseCompany, position: Int) {
            (binding as SimpleNewsBinding).item = item as CompanyNews
            binding.position = position
            binding.executePendingBindings()
            val view = binding.root
            // Animate each row only the first time it scrolls into view
            if (position > lastAnimatedPosition) {
                // Loads the animation through App.appContext() rather than the adapter's own
                // context.
                val animation = AnimationUtils.loadAnimation(App.appContext(), R.anim.slide_up)
                view.startAnimation(animation)
                // Example: after rows 0 to 7 bind, this holds 7, so scrolling back to row 3 skips
                // the animation; it is never lowered, so new data at earlier positions is not
                // animated.
                lastAnimatedPosition = position
            }
        }
    }
}
