/*
 * Shows discover categories in a RecyclerView, with ListAdapter and DiscoverCategoryDiffCallback
 * working out the changes between submitted lists. Each row is inflated through data binding. On
 * bind, a row gets its category, image and transition name, plus a type-0 CategoryClickListener
 * that calls back into onItemClick.
 */
package discover

import android.view.View
import android.view.ViewGroup
import com.zennetra.android_app.utils.ImageViewAdapters
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DiscoverCategoryBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.DiscoverCategory
import com.zennetra.android_app.utils.ViewUtils

class DiscoverCategoryAdapter(
    val onItemClick: (DiscoverCategory, Triple<View, View, View>) -> Unit
) : ListAdapter<DiscoverCategory, DiscoverCategoryAdapter.CategoryViewHolder>(DiscoverCategoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInflater = ViewUtils.layoutInflater2(parent)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<DiscoverCategoryBinding>(
            layoutInflater,
            R.layout.item_search_discover_list_adapter,
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        val binding = holder.binding

        // The holder exposes its binding only as ViewDataBinding, so this check recovers the
        // concrete type; it holds for every holder here because CategoryViewHolder is only built
        // from a DiscoverCategoryBinding.
        if (binding is DiscoverCategoryBinding) {
            binding.category = category
            binding.invalidateAll()
            // The name is built from the category title, so labels for different titles get
            // different shared-element names.
            binding.labelView.transitionName = holder.itemView.context.getString(
                R.string.discover_item_transition_name, category.title
            )
            ImageViewAdapters.setImageUrl(binding.imgCategory, category.image, true, 0, null)

            val clickListener = CategoryClickListener(this, category, holder, 0)
            binding.root.setOnClickListener(clickListener as View.OnClickListener)
        }

        // Applies pending binding changes now, so the row shows this category before it is
        // measured.
        binding.executePendingBindings()
    }

    inner class CategoryViewHolder(binding: DiscoverCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: ViewDataBinding = binding
    }
}
