/*
 * Handles a tap on a category from the company detail screen. It builds scene-transition options
 * that pair three views with transition names formatted from the category name. It then converts
 * the category to a DiscoverCategory and starts the popular companies screen with that category as
 * a JSON string.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Category
import com.zennetra.android_app.domain.entities.trading.DiscoverCategory
import kotlinx.serialization.json.Json

class PopularCategoryOpener(private val activity: CompanyDetailActivity) :
    (Category, Triple<View, View, View>) -> Unit {
    override fun invoke(
        category: Category,
        listView: Triple<View, View, View>,
    ) {
        // Scene transition options for the category views; they are not passed on
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            Pair(listView.first, activity.getString(R.string.company_detail_category_fa_concept, category.name)),
            Pair(listView.second, activity.getString(R.string.company_detail_category_fa_desc, category.name)),
            Pair(listView.third, activity.getString(R.string.company_detail_category_fa_name, category.name))
        )

        // The id becomes a string, so 42 becomes "42". A null name or image throws
        // NullPointerException here, before navigation starts.
        val fullCategory = DiscoverCategory(
            category.id.toString(),
            category.name!!,
            category.image!!
        )

        PopularCompaniesActivity.start(
            activity,
            Json.encodeToString(DiscoverCategory.serializer(), fullCategory)
        )
    }
}
