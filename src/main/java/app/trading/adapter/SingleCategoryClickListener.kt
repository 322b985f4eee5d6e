/*
 * Handles a click on a single-category row by invoking the adapter's optional onItemClick with the
 * category and its image, name and code views.
 */
package app.trading.adapter

import android.view.View
import com.zennetra.android_app.domain.entities.trading.Category

class SingleCategoryClickListener(
    val adapter: SingleCategoryAdapter,
    val category: Category,
    val holder: SingleCategoryAdapter.SingleCategoryViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClick?.invoke(
            category,
            Triple(holder.binding.imageView, holder.binding.nameView, holder.binding.codeView)
        )
    }
}
