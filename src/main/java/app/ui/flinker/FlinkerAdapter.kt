/*
 * Shows Flinker items in a list by inflating one data-binding row per holder and binding each item
 * together with its position.
 */
package app.ui.flinker

import android.view.View
import android.view.ViewGroup
import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import app.ui.binding.FlinkerItemBinding2 as FlinkerItemBinding
import com.zennetra.android_app.domain.entities.inside.Flinker
import com.zennetra.android_app.utils.layoutInflater

class FlinkerAdapter : BaseListAdapter<FlinkerAdapter.FlinkerViewHolder, Flinker>() {
    /**
     * Inflates with attachToRoot false so the list attaches the row itself. The adapter is passed
     * as each holder's click listener.
     */
    override fun createItemHolder(parent: ViewGroup) =
        FlinkerViewHolder(FlinkerItemBinding.inflate(parent.layoutInflater(), parent, false), this)

    inner class FlinkerViewHolder(binding: FlinkerItemBinding, clickListener: View.OnClickListener) :
        BaseViewHolder<FlinkerItemBinding, Flinker>(binding, clickListener) {
        override fun bind(i: Int, item: Flinker) {
            binding.flinker = item
            binding.count = i
            // Forces the bindings to apply now, so a recycled row does not show the previous
            // item's values until the next frame.
            binding.executePendingBindings()

        }
    }
}
