/*
 * Shows a mixed list of EmojiData in one RecyclerView, choosing a title, icon or toggle row from
 * each item's viewType. Icon rows send taps to the adapter's own onClick, which forwards the
 * position and item to onItemClick. Toggle rows send their stored label to onTextSelected through
 * EmojiToggleClickListener. EmojiSpanSizeLookup reads spanCount so that non-icon rows can span the
 * full grid width.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CounterItemBinding
import app.ui.binding.SelectionBinding2
import app.ui.binding.SimpleFormBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.listStock.EmojiData
import com.zennetra.android_app.utils.layoutInflater

class EmojiAdapter : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(),
    View.OnClickListener {

    val items = mutableListOf<EmojiData>()
    /**
     * While these callbacks are null, the matching taps do nothing.
     */
    var onItemClick: ((Int, EmojiData) -> Unit)? = null
    var onTextSelected: ((String) -> Unit)? = null

    /**
     * Grid width in spans, used for every non-icon row; it is not taken from the layout manager,
     * so the owner must set it to match.
     */
    var spanCount: Int = 0

    override fun getItemCount(): Int = items.size

    /**
     * The viewType stored on each item picks the row layout, so item data and the constants below
     * must agree.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Any viewType other than the three constants falls back to the icon layout, so an unknown
        // value still produces a row instead of failing.
        return when (viewType) {
            VIEW_ICON -> {

                val binding = DataBindingUtil.inflate<SimpleFormBinding>(
                    parent.layoutInflater(),
                    R.layout.layout_simple_form,
                    parent,
                    false
                )

                IconViewHolder(binding)
            }
            VIEW_TITLE -> {

                val binding = DataBindingUtil.inflate<CounterItemBinding>(
                    parent.layoutInflater(),
                    R.layout.layout_online_status,
                    parent,
                    false
                )

                TitleViewHolder(binding)
            }
            VIEW_TOGGLE -> {

                val binding = DataBindingUtil.inflate<SelectionBinding2>(
                    parent.layoutInflater(),
                    R.layout.layout_order_info,
                    parent,
                    false
                )

                ToggleViewHolder(binding)
            }
            else -> {

                val binding = DataBindingUtil.inflate<SimpleFormBinding>(
                    parent.layoutInflater(),
                    R.layout.layout_simple_form,
                    parent,
                    false
                )

                IconViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        when (holder) {

            is TitleViewHolder -> {

                val data = items[position]

                holder.binding.apply {

                    // The title row receives its adapter position as count.
                    count = position
                    label = data.title
                    invalidateAll()
                    executePendingBindings()
                }
            }

            is IconViewHolder -> {

                val data = items[position]

                holder.binding.apply {

                    index = position
                    label = if (data.icon.isNotEmpty()) data.icon else ""
                    // showEmoji drives enabled on icon rows and selected on toggle rows.
                    enabled = data.showEmoji
                    invalidateAll()
                    executePendingBindings()
                }
            }

            is ToggleViewHolder -> {

                val data = items[position]

                holder.binding.apply {

                    this.position = position
                    // The label is stored on the holder so the toggle listener reports the title
                    // most recently bound to this row, not the one the row was created with.
                    holder.label = data.title
                    selected = data.showEmoji
                    invalidateAll()
                    executePendingBindings()
                }
            }
        }
    }

    inner class TitleViewHolder(
        val binding: CounterItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class IconViewHolder(
        val binding: SimpleFormBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(this@EmojiAdapter)
        }
    }

    inner class ToggleViewHolder(
        val binding: SelectionBinding2
    ) : RecyclerView.ViewHolder(binding.root) {

        var label: String = ""

        init {
            binding.actionButton.setOnClickListener(
                EmojiToggleClickListener(
                    this@EmojiAdapter,
                    this
                )
            )
        }
    }

    override fun onClick(v: View?) {

        // The clicked view's tag must hold the item position as an Int. A missing or non-Int tag
        // makes this cast throw, and a stale position can fall outside items.
        val position = v?.tag as Int

        onItemClick?.invoke(position, items[position])
    }

    companion object {
        const val VIEW_TITLE = 0
        const val VIEW_ICON = 1
        const val VIEW_TOGGLE = 2
    }
}
