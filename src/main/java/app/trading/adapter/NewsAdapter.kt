/*
 * Shows company news rows that also carry a live price score, with the list title as the
 * subscription tag. Each holder fills in the news item and its position, and slides the row in the
 * first time that position is reached. When a price for the row's symbol arrives, the holder shows
 * the ask percentage on a green or red background and attaches a click action built from that
 * price.
 */
package app.trading.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.layoutInflater
import adapters2.BaseViewHolder
import com.telrofen.welcome_sdk.ui.camera.qr_code.QrCodeScanClickActions
import androidx.core.content.ContextCompat
import app.ui.binding.CompanyNewsBinding

class NewsAdapter(
    private val context: Context,
    private val title: String
) :
    BaseRealtimeAdapter<CompanyNews>() {

    /**
     * Highest position animated so far, shared by every holder of this adapter. It starts at -1 so
     * that row 0 also animates.
     */
    private var lastAnimatedPosition = -1

    override fun subscriptionTag() = title


    inner class NewsViewHolder(
        binding: CompanyNewsBinding, onClick: View.OnClickListener
    ) : BaseRealtimeViewHolder<CompanyNewsBinding, CompanyNews>(binding, onClick) {

        override fun bindPrice(curr: StockPriceInfo) {
            binding.score = curr.askPercentage
            // Zero counts as a rise here: a change of exactly 0.0 gets the green background, and
            // only negative changes get red.
            if (curr.askPercentage >= 0.0) {
                binding.container.background = ContextCompat.getDrawable(
                    context, R.drawable.background_price_green
                )
            } else {
                binding.container.background = ContextCompat.getDrawable(
                    context, R.drawable.background_price_red
                )
            }

            binding.container.setOnClickListener(QrCodeScanClickActions(8, curr))
            // Applies the new score and background now instead of waiting for the next frame.
            binding.executePendingBindings()
        }

        override fun bindItem(curr: CompanyNews, position: Int) {
            binding.news = curr
            binding.position = position
            binding.executePendingBindings()
            val root = binding.root
            // Animate only rows that appear for the first time
            if (position > lastAnimatedPosition) {
                val animation = AnimationUtils.loadAnimation(
                    App.appContext,
                    R.anim.slide_in_bottom
                )
                root.startAnimation(animation)
                // Example: after rows 0 to 5 have been shown, scrolling back to row 3 does not
                // animate it, because 3 is not above 5.
                lastAnimatedPosition = position
            }
        }
    }


    override fun createItemHolder(parent: ViewGroup): BaseRealtimeViewHolder<*, CompanyNews> {
        val binding = CompanyNewsBinding.inflate(
            parent.layoutInflater(), parent, false
        )
        return NewsViewHolder(binding, this)
    }
}
