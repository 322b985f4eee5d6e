package app.card.options

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.card.PhysicalCardOption
import com.zennetra.android_app.utils.layoutInflater

/**
 * The row of colour dots under the card picker: one dot per option, tinted with its colour; the
 * dot at [selectedPosition] shows its mark. Tapping a dot hands its position and option to
 * [onOptionSelected].
 */
class PhysicalCardOptionAdapter : RecyclerView.Adapter<PhysicalCardOptionAdapter.DotViewHolder>() {

    val options = ArrayList<PhysicalCardOption>()

    var selectedPosition: Int = 0

    var onOptionSelected: ((Int, PhysicalCardOption) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
        val binding = DataBindingUtil.inflate<IconBinding>(
            parent.layoutInflater(),
            R.layout.item_card_color,
            parent,
            false
        )
        return DotViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
        val option = options[position]
        with(holder.binding) {
            setTintRes(option.color)
            // The mark is shown only on the selected dot.
            setClickable(position == selectedPosition)
            setClickListener {
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    onOptionSelected?.invoke(current, options[current])
                }
            }
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = options.size

    class DotViewHolder(val binding: IconBinding) : RecyclerView.ViewHolder(binding.root)
}
