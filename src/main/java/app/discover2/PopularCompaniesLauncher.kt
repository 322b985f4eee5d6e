/*
 * Launches the popular-companies screen for a tapped discover category, passing the category to
 * the activity as a JSON string.
 */
package app.discover2

import com.zennetra.android_app.domain.entities.trading.DiscoverCategory
import com.zennetra.android_app.presentation.ui.inside.newHome.discover.NewDiscoverFragment
import com.zennetra.android_app.presentation.ui.trading.PopularCompaniesActivity
import kotlinx.serialization.json.Json

class PopularCompaniesLauncher(private val fragment: NewDiscoverFragment) : (DiscoverCategory, Any) -> Unit {

    /**
     * The second argument is ignored, and requireActivity throws if the fragment is not attached
     * to an activity.
     */
    override fun invoke(discoverCategory: DiscoverCategory, listView: Any) {
        val categoryJson = Json.encodeToString(DiscoverCategory.serializer(), discoverCategory)
        PopularCompaniesActivity.launch(
            fragment.requireActivity(),
            categoryJson
        )
    }
}
