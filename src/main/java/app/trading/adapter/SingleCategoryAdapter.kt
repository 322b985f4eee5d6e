/*
 * Shows categories as a ListAdapter in the item_custom_list layout. Each bind gives the image,
 * name and code views transition names built from the category name. It also attaches a
 * SingleCategoryClickListener, which passes the category and those three views to onItemClick when
 * that callback is set.
 */
package app.trading.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryBinding2
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Category
import com.zennetra.android_app.utils.layoutInflater

class SingleCategoryAdapter() : ListAdapter<Category, SingleCategoryAdapter.SingleCategoryViewHolder>(
    object : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            // Items match by Category equality, while contents are judged by name alone, so a
            // changed field other than the name does not rebind a row already matched as the same.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.name == newItem.name
        }
    }
) {
    // Optional; while it is null, a click on a row does nothing.
    var onItemClick: ((Category, Triple<View, View, View>) -> Unit)? = null

    override fun onBindViewHolder(holder: SingleCategoryViewHolder, position: Int) {
        val category = getItem(position)
        val binding = holder.binding

        binding.setCategory(category)
        binding.imageView.transitionName =
                holder.itemView.context.getString(R.string.transition_category_image, category.name)
        binding.nameView.transitionName =
                holder.itemView.context.getString(R.string.transition_category_title, category.name)
        binding.codeView.transitionName =
                holder.itemView.context.getString(R.string.transition_category_subtitle, category.name)

        // Replaced on each bind, so the listener carries the category now shown in this recycled
        // row rather than an earlier one.
        binding.root.setOnClickListener(SingleCategoryClickListener(this, category, holder))
        // Applies the category variable immediately rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleCategoryViewHolder {
        val binding = androidx.databinding.DataBindingUtil.inflate<CategoryBinding2>(parent.layoutInflater(), com.zennetra.android_app.R.layout.item_custom_list, parent, false)
        return SingleCategoryViewHolder(binding)
    }

    inner class SingleCategoryViewHolder(val binding: CategoryBinding2) : RecyclerView.ViewHolder(binding.root)
}
