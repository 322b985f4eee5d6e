/*
 * Shows SeekerItem cards, each with a title string resource and an image loaded by Glide, and
 * filters them by title text. items is the displayed list and is mutated in place, while allItems
 * is a snapshot taken at construction that every filter pass searches. Card clicks go through
 * ClickDispatcher with kind 0 to onItemClick.
 */
package app.ui.seeker

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardBindingBase
import com.bumptech.glide.Glide
import com.zennetra.android_app.domain.entities.inside.SeekerItem
import com.zennetra.android_app.utils.layoutInflater
import java.util.ArrayList
import java.util.Locale

class SeekerAdapter(
    val context: Context,
    val items: MutableList<SeekerItem>,
    val onItemClick: (SeekerItem) -> Unit
) : RecyclerView.Adapter<SeekerAdapter.SeekerViewHolder>(), Filterable {

    // Mantener una copia de todos los items
    val allItems = ArrayList<SeekerItem>().apply {
        // Copied once before any filtering, so it keeps the full list even after items is
        // narrowed; later changes made to items by callers never reach it.
        addAll(items)
    }

    inner class SeekerViewHolder(
        val binding: CardBindingBase
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeekerViewHolder {
        val binding = CardBindingBase.inflate(
            parent.layoutInflater(),
            parent,
            false
        )
        return SeekerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SeekerViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            caption.setText(root.context.getString(item.title))

            Glide.with(icon)
                .load(item.image)
                .into(icon)

            // A new dispatcher is built on each bind, carrying the item currently bound at this
            // position.
            card.setOnClickListener(
                ClickDispatcher(
                    this@SeekerAdapter,
                    item,
                    0
                )
            )
        }
    }

    override fun getItemCount() = items.size

    override fun getFilter(): Filter {
        // Each call returns a fresh SeekerFilter, but all of them read the same allItems and write
        // the same items.
        return SeekerFilter()
    }

    inner class SeekerFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList = ArrayList<SeekerItem>()

            // A blank constraint restores every item. Otherwise the match is a case-insensitive
            // substring test on the resolved title, e.g. " Sto " trims to "sto" and matches a
            // title "Stock".
            if (!constraint.isBlank()) {
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim()

                for (item in allItems) {
                    val title = context.getString(item.title).lowercase(Locale.getDefault())
                    if (title.contains(filterPattern, false)) {
                        filteredList.add(item)
                    }
                }
            } else {
                filteredList.addAll(allItems)
            }

            return FilterResults().apply {
                values = filteredList
            }
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Refills the list the constructor received, then redraws all rows because no finer
            // change events are sent.
            items.clear()
            items.addAll(filterResults.values as Collection<SeekerItem>)
            notifyDataSetChanged()
        }
    }

}
