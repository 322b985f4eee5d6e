/*
 * Opens the popular companies screen for a category chosen on the company search screen. It builds
 * shared-element pairs from the category's views, turns them into scene transition options and
 * starts the next screen with the category encoded as JSON.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.view.View
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.Category

class CategorySceneTransitionHandler(private val activity: SearchCompaniesActivity) :
    (Category, Triple<View?, View, View>) -> Unit {

    override fun invoke(category: Category, views: Triple<View?, View, View>) {
        // Shared-element transition for the category's views
        val sharedElements = listOfNotNull<androidx.core.util.Pair<View, String>>(
            views.first?.let { androidx.core.util.Pair(it, activity.getString(R.string.transition_popular_companies, category.name)) },
            androidx.core.util.Pair(views.second, activity.getString(R.string.transition_categories, category.name)),
            androidx.core.util.Pair(views.third, activity.getString(R.string.transition_explore, category.name))
        )
        // If the first view is null, listOfNotNull keeps only the second and third pairs, so the
        // animation has two shared elements instead of three.
        val navOptions = androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            *sharedElements.toTypedArray()
        )
        // The options bundle carries the shared elements to the next screen. The category is
        // encoded with the default Json instance, so the reader must use the same Category
        // serializer.
        PopularCompaniesActivity.Navigator.showCategory(
            activity,
            kotlinx.serialization.json.Json.Default.encodeToString(Category.serializer(), category),
            navOptions.toBundle()
        )
    }
}
