/*
 * Binds each physical card option to one inflated card page through data binding. The adapter
 * keeps no selection state, so pages differ only in the option they show.
 */
package app.card.options

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhysicalCardOptionBinding2
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption
import com.zennetra.android_app.utils.layoutInflater

/**
 * The pages of the card picker: one page per physical card option, showing the card's images.
 * The owner fills [options] and notifies the adapter.
 */
class CardOptionDisplayAdapter : RecyclerView.Adapter<CardOptionDisplayAdapter.OptionViewHolder>() {

    val options = ArrayList<PhysicalCardOption>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself; attaching it
        // here as well would make that step fail.
        val binding = DataBindingUtil.inflate<PhysicalCardOptionBinding2>(
            parent.layoutInflater(),
            R.layout.item_card_pick,
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.binding.setCardOption(options[position])
        // Applies the binding immediately, so a recycled page never shows the previous option's
        // images for a frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = options.size

    class OptionViewHolder(val binding: PhysicalCardOptionBinding2) : RecyclerView.ViewHolder(binding.root)
}
