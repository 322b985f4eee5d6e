/*
 * Shows categories in one of two row layouts chosen by variant: 0 inflates item_category, and any
 * other value inflates item_category_list. Each bind gives the row's three views transition names
 * built from the category name. It also attaches a click listener that matches the binding type,
 * and that listener hands the category and those views to onItemClick. ListAdapter diffs each
 * submitted list with the callback below.
 */
package app.trading.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryBinding
import app.ui.binding.CategoryItemBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Category
import com.zennetra.android_app.utils.layoutInflater

class CategoryAdapter(
    val variant: Int,
    val onItemClick: (Category, Triple<View, View, View>) -> Unit
) : ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(object : DiffUtil.ItemCallback<Category>() {
    /**
     * Items match only when Category equality says so, so the list is diffed by that equality
     * rather than by name.
     */
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem == newItem
    }

    /**
     * Contents count as unchanged when names match, so a change in any other field of an item
     * already matched as the same does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem.name == newItem.name
    }
}) {

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        val binding = holder.binding

        // Which branch runs follows from onCreateViewHolder: variant 0 yields a CategoryBinding,
        // and every other variant yields a CategoryItemBinding.
        if (binding is CategoryBinding) {
            binding.setCategory(category)
            // Formatting each name with the category name keeps this row's transition names apart
            // from those of rows with other names.
            binding.iconImage.transitionName =
                    holder.itemView.context.getString(R.string.transition_category_image, category.name)
            binding.titleText.transitionName =
                    holder.itemView.context.getString(R.string.transition_category_title, category.name)
            binding.subtitleText.transitionName =
                    holder.itemView.context.getString(R.string.transition_category_subtitle, category.name)

            // A new listener is made on every bind, so a click reports the category now bound
            // rather than one left over in a recycled row.
            binding.root.setOnClickListener(CategoryClickListener(this, category, holder))
        }

        if (binding is CategoryItemBinding) {
            binding.setCategory(category)
            binding.icon.transitionName =
                    holder.itemView.context.getString(R.string.transition_category_image, category.name)
            binding.titleView.transitionName =
                    holder.itemView.context.getString(R.string.transition_category_title, category.name)
            binding.subtitleView.transitionName =
                    holder.itemView.context.getString(R.string.transition_category_subtitle, category.name)

            binding.root.setOnClickListener(AltCategoryClickListener(this, category, holder))
        }

        // Applies the category variable set above right away, so the row shows its data now
        // instead of after the next pending-binding pass.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return if (variant == 0) {
            val binding =
                    androidx.databinding.DataBindingUtil.inflate<CategoryBinding>(parent.layoutInflater(), com.zennetra.android_app.R.layout.item_category, parent, false)
            CategoryViewHolder(binding)
        } else {
            val binding =
                    androidx.databinding.DataBindingUtil.inflate<CategoryItemBinding>(parent.layoutInflater(), com.zennetra.android_app.R.layout.item_category_list, parent, false)
            CategoryViewHolder(binding)
        }
    }

    // Holds the binding as the general ViewDataBinding type so that both layouts share one holder,
    // and the listeners cast it back.
    inner class CategoryViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
