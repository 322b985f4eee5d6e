/*
 * Forwards a click on an item_category row to the adapter's onItemClick with the bound category
 * and the row's iconImage, titleText and subtitleText views, which are named for transitions on
 * bind.
 */
package app.trading.adapter

import android.view.View
import app.ui.binding.CategoryBinding
import com.zennetra.android_app.domain.entities.trading.Category

class CategoryClickListener(
    val adapter: CategoryAdapter,
    val category: Category,
    val holder: CategoryAdapter.CategoryViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = holder.binding as CategoryBinding
        adapter.onItemClick(category, Triple(binding.iconImage, binding.titleText, binding.subtitleText))
    }
}
