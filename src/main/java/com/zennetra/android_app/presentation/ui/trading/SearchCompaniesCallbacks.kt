package com.zennetra.android_app.presentation.ui.trading

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Category
import com.zennetra.android_app.domain.entities.trading.CompanyNews
import com.zennetra.android_app.domain.entities.trading.DiscoverCategory
import com.zennetra.android_app.utils.AndroidUiUtils
import kotlinx.serialization.json.Json

/** A category row of the search screen: the category the list shows. */
typealias CategoryItem = Category

/**
 * Opens the popular-companies list for the tapped category of the search screen, with the
 * category's icon, description and name as shared elements.
 */
class CategoriesLoadCallback(private val activity: SearchCompaniesActivity) :
    (Category, Triple<View, View, View>) -> Unit {
    override fun invoke(category: Category, views: Triple<View, View, View>) {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            Pair(views.first, activity.getString(R.string.company_detail_category_fa_concept, category.name)),
            Pair(views.second, activity.getString(R.string.company_detail_category_fa_desc, category.name)),
            Pair(views.third, activity.getString(R.string.company_detail_category_fa_name, category.name))
        )
        val fullCategory = DiscoverCategory(
            category.id.toString(),
            category.name.orEmpty(),
            category.image.orEmpty()
        )
        PopularCompaniesActivity.start(
            activity,
            Json.encodeToString(DiscoverCategory.serializer(), fullCategory),
            options.toBundle()
        )
    }
}

/** A news row of the search screen: opens the article's link. */
class NewsLoadCallback(private val activity: SearchCompaniesActivity) : (Int, CompanyNews) -> Unit {
    override fun invoke(position: Int, news: CompanyNews) {
        AndroidUiUtils.openInCustomTab(activity, news.url)
    }
}
