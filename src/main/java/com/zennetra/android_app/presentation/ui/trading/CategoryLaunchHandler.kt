/*
 * Opens the popular companies screen for a chosen category with a shared-element animation. The
 * category travels as a JSON string, and the animation options are built from the given views.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Category

class CategoryLaunchHandler(private val activity: CategoriesActivity) :
    (Category, Triple<View?, View, View>) -> Unit {

    override fun invoke(category: Category, views: Triple<View?, View, View>) {
        // The receiving screen must decode this with the same Category serializer. The first view
        // may be null, and listOfNotNull then drops its pair, so two or three shared elements are
        // animated. Each transition name is a string resource formatted with category.name; a
        // category named Tech gives names that contain Tech.
        val json = kotlinx.serialization.json.Json.Default.encodeToString(Category.serializer(), category)
        // Shared-element transition for the category's views
        val navOptions = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            *listOfNotNull(
                views.first?.let { androidx.core.util.Pair(it, activity.getString(R.string.transition_popular_companies, category.name)) },
                androidx.core.util.Pair(views.second, activity.getString(R.string.transition_categories, category.name)),
                androidx.core.util.Pair(views.third, activity.getString(R.string.transition_explore, category.name))
            ).toTypedArray()
        )
        PopularCompaniesActivity.Navigator.showCategory(activity, json, navOptions.toBundle())
    }
}
