package discover

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.DiscoverCategoryBinding

/** The names the discover screens give the category row's views. */
val DiscoverCategoryBinding.imgCategory: ImageView get() = categoryIcon
val DiscoverCategoryBinding.labelView: TextView get() = categoryName
val DiscoverCategoryBinding.container: LinearLayout get() = categoryLayout

/** The stock the row last bound. */
val app.stocklist.StockSelectionAdapter.StockViewHolder.currentItem: com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
    get() = stock
