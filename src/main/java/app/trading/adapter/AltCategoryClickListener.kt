/*
 * Forwards a click on a list-style category row to the adapter's onItemClick, passing the category
 * and the row's icon, title and subtitle views, which carry transition names.
 */
package app.trading.adapter

import android.view.View
import app.ui.binding.CategoryItemBinding
import com.zennetra.android_app.domain.entities.trading.Category

class AltCategoryClickListener(
    val adapter: CategoryAdapter, val category: Category, val holder: CategoryAdapter.CategoryViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = holder.binding as CategoryItemBinding
        adapter.onItemClick(category, Triple(binding.icon, binding.titleView, binding.subtitleView))
    }
}
