/*
 * Binds video news items into a data-bound row, with the adapter acting as the click listener for
 * each row. Unlike the simple news adapter, it only stores the ask percentage in the binding, with
 * no background choice or row animation, and it reports the fixed source name "VideoNews".
 */
package com.zennetra.android_app.presentation.ui.trading.adapter

import android.view.View
import android.view.ViewGroup
import base.BaseViewHolder
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.layoutInflater
import databinding.VideoNewsBinding
import holders.BaseBindingViewHolder

class VideoNewsAdapter : BaseRealtimeAdapter<CompanyNews>() {
    override fun getSourceName(): String {
        return "VideoNews"
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return VideoNewsViewHolder(VideoNewsBinding.inflate(parent.layoutInflater(), parent, false), this)
    }

    inner class VideoNewsViewHolder(binding: VideoNewsBinding, clickListener: View.OnClickListener) : BaseBindingViewHolder(binding, clickListener) {
        override fun bindPriceInfo(priceInfo: StockPriceInfo) {
            (binding as VideoNewsBinding).askPercentage = priceInfo.askPercentage
            // Flushes the binding so the new percentage shows in this frame.
            binding.executePendingBindings()
        }

        override fun bindItem(item: BaseCompany, position: Int) {
            (binding as VideoNewsBinding).item = item as CompanyNews
            binding.position = position
            binding.executePendingBindings()
        }
    }
}
