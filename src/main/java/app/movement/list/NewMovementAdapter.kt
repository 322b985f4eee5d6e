/*
 * List adapter for NewMovement rows that reports taps through the optional onItemClick2 callback.
 * Each holder keeps its last bound item in movement. An ItemClickListener on the row container
 * reads that field at tap time, so a tap reports the row currently shown rather than the row at
 * creation.
 */
package app.movement.list

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.NewMovementBinding
import com.zennetra.android_app.domain.entities.newmovement.NewMovement
import com.zennetra.android_app.utils.layoutInflater

class NewMovementAdapter : BaseListAdapter<NewMovementAdapter.NewMovementViewHolder, NewMovement>() {

    /**
     * Null by default; while it is unset, taps do nothing.
     */
    var onItemClick2: ((newMovement: NewMovement) -> Unit)? = null

    override fun createItemHolder(parent: ViewGroup): NewMovementViewHolder {
        val itemBinding: NewMovementBinding =
            NewMovementBinding.inflate(parent.layoutInflater(), parent, false)

        return NewMovementViewHolder(itemBinding, this)
    }

    inner class NewMovementViewHolder(binding: NewMovementBinding, clickListener: View.OnClickListener) :
        BaseViewHolder<NewMovementBinding, NewMovement>(binding, clickListener) {

        /**
         * Placeholder item until the first bind, so movement is never null.
         */
        var movement: NewMovement = NewMovement("", "", "", "", "", "", false, "", 0.0, 0.0)

        init {
            // The listener holds the holder, not a position, so a recycled row needs no new
            // listener.
            binding.container.setOnClickListener(ItemClickListener(this@NewMovementAdapter, this))
        }

        override fun bind(position: Int, item: NewMovement) {
            this.movement = item
            binding.apply {
                provider = null
                newMovement = item
                index = position
                title = item.dateTitle
                showFees = item.isHead
                // The match is case-sensitive: a concept containing "Pendiente" shows the total,
                // but "pendiente" does not.
                showTotal = item.concept.contains("Pendiente", ignoreCase = false)
            }
            // The variables above are written as fields, so the row is rebound whole.
            binding.invalidateAll()
            // Applies the rebinding immediately, before the recycled row is drawn.
            binding.executePendingBindings()
        }
    }
}
