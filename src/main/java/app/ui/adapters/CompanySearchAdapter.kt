/*
 * Binds company search results to data-bound rows on top of a realtime base adapter, marking
 * companies already in followedCompanies and animating rows as they first appear. Whole items
 * arrive through bindItem, while later price ticks arrive through bindPrice, which touches only
 * the percentage value. Logo taps go to CompanyFollowClickListener, which reads this adapter's
 * items, followedCompanies and onMessage.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import app.trading.adapter.BaseRealtimeAdapter
import app.trading.adapter.BaseRealtimeViewHolder
import adapters2.BaseViewHolder
import app.ui.binding.CompanyDetailBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.BaseCompany
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.layoutInflater

class CompanySearchAdapter :
    BaseRealtimeAdapter<CompanyDetail>() {

    /**
     * Receives the company id on a successful logo tap, or "error" when the company is already
     * followed; while null, taps report nothing.
     */
    var onMessage: ((String) -> Unit)? = null

    val followedCompanies = mutableListOf<CompanyFollow>()

    /**
     * Starts at -1 so that position 0 animates, and all holders share it.
     */
    private var lastAnimatedPosition = -1

    override fun createItemHolder(parent: ViewGroup): BaseRealtimeViewHolder<*, CompanyDetail> {

        val binding = DataBindingUtil.inflate<CompanyDetailBinding>(
            parent.layoutInflater(),
            R.layout.layout_company,
            parent,
            false,
        )

        return CompanyViewHolder(
            binding,
            this,
        )
    }

    inner class CompanyViewHolder(
        binding: CompanyDetailBinding,
        clickListener: View.OnClickListener
    ) : BaseRealtimeViewHolder<CompanyDetailBinding, CompanyDetail>(
        binding,
        clickListener,
    ) {

        /**
         * Stays empty until the first bindItem; the logo listener uses it to find the tapped
         * company.
         */
        var selectedCompanyId: String = ""

        init {
            binding.logo.setOnClickListener(
                CompanyFollowClickListener(
                    this@CompanySearchAdapter,
                    this,
                    binding,
                ),
            )
        }

        override fun bindPrice(info: StockPriceInfo) {
            (binding as CompanyDetailBinding).apply {
                // Only the value variable changes and pending bindings run at once, so price ticks
                // redraw without rebinding the whole row.
                value = info.askPercentage

                executePendingBindings()
            }
        }

        override fun bindItem(item: CompanyDetail, position: Int) {
            item as CompanyDetail
            (binding as CompanyDetailBinding).apply {
                companyDetail = item
                secondaryColor = position
                selectedCompanyId = item.id
                // drawable resource ids
                primaryColor = 2131231362
                // A followed id replaces the default drawable.
                val foundItem = followedCompanies.find { it.id == item.id }
                if (foundItem != null)
                    primaryColor = 2131231417
                invalidateAll()
                executePendingBindings()

                val root = root

                // The animation plays only at a position beyond the furthest one animated so far:
                // after binding positions 0 to 5, scrolling back to 3 shows no animation.
                if (position > lastAnimatedPosition) {

                    root.startAnimation(
                        AnimationUtils.loadAnimation(
                            App.app,
                            R.anim.item_animation_from_bottom
                        )
                    )
                    lastAnimatedPosition = position
                }
            }
        }
    }

    override fun subscriptionTag(): String {
        return "Search"
    }

    /** The companies already in the list being edited, under the name the search screen fills it by. */
    val baseCompanies: MutableList<CompanyFollow>
        get() = followedCompanies
}
