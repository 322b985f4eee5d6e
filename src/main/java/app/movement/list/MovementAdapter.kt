/*
 * List adapter for MovementCB cards. createItemHolder inflates a MovementCardBinding and passes
 * the adapter itself as the holder's click listener. bind copies the item, its position and a date
 * label into the binding.
 */
package app.movement.list

import adapters2.BaseListAdapter
import adapters2.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import app.ui.binding.MovementCardBinding
import com.zennetra.android_app.domain.entities.movement.MovementCB
import com.zennetra.android_app.utils.layoutInflater

class MovementAdapter : BaseListAdapter<MovementAdapter.MovementHolder, MovementCB>() {

    override fun createItemHolder(parent: ViewGroup): MovementHolder {
        val itemBinding: MovementCardBinding =
            MovementCardBinding.inflate(parent.layoutInflater(), parent, false)

        return MovementHolder(itemBinding, this)
    }

    inner class MovementHolder(
        binding: MovementCardBinding,
        clickListener: View.OnClickListener
    ) : BaseViewHolder<MovementCardBinding, MovementCB>(binding, clickListener) {

        override fun bind(position: Int, item: MovementCB) {
            binding.apply {
                provider = null
                movement = item
                this.position = position
                // Normalizes the AM/PM marker of the date to lower case
                label = if (item.date.lowercase().contains("pm")) {
                    // The check finds pm in any case, but only uppercase PM is replaced: "10:30
                    // PM" becomes "10:30 pm", while "10:30 Pm" stays as it is.
                    item.date.replace("PM", "pm")
                } else {
                    item.date.replace("AM", "am")
                }
            }
            // invalidateAll followed by executePendingBindings re-evaluates every expression now,
            // so a recycled card does not keep showing the previous item.
            binding.invalidateAll()
            binding.executePendingBindings()
        }
    }
}
