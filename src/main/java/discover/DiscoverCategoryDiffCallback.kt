/*
 * Tells ListAdapter how to compare categories: two items count as the same only when they are
 * fully equal, while their contents count as the same when their titles match.
 */
package discover

import androidx.recyclerview.widget.DiffUtil
import com.zennetra.android_app.domain.entities.trading.DiscoverCategory

class DiscoverCategoryDiffCallback : DiffUtil.ItemCallback<DiscoverCategory>() {
    override fun areItemsTheSame(oldItem: DiscoverCategory, newItem: DiscoverCategory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DiscoverCategory, newItem: DiscoverCategory): Boolean {
        return oldItem.title == newItem.title
    }
}
