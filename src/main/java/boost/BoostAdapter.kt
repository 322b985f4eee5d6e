/*
 * Shows Boost items in a list through data binding: createItemHolder inflates the item_boost_list
 * layout for each new row, and bind writes the item and its position into that row's binding. The
 * adapter passes itself to each holder as the click listener, so row clicks are handled by the
 * adapter.
 */
package boost

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import app.ui.binding.BoostBinding2 as ItemListBoostBinding
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.utils.layoutInflater
import android.view.View
import android.view.ViewGroup

class BoostAdapter() : BaseListAdapter<BoostAdapter.BoostViewHolder, Boost>() {
    override fun createItemHolder(parent: ViewGroup): BoostViewHolder {
        val layoutInflater = parent.layoutInflater()
        val binding = androidx.databinding.DataBindingUtil.inflate<ItemListBoostBinding>(layoutInflater, com.zennetra.android_app.R.layout.item_boost_list, parent, false)
        return BoostViewHolder(binding, this)
    }

    inner class BoostViewHolder(
        binding: ItemListBoostBinding,
        clickListener: View.OnClickListener
    ) : BaseViewHolder<ItemListBoostBinding, Boost>(binding, clickListener) {
        override fun bind(position: Int, item: Boost) {
            binding.boost = item
            binding.position = position
            // Invalidating and then executing the pending bindings applies the new values at once,
            // so a reused row is not drawn with the previous item's values.
            binding.invalidateAll()
            binding.executePendingBindings()
        }
    }
}
