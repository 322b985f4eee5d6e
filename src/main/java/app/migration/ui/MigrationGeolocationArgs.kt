/*
 * Navigation directions from the migration geolocation screen to the migration terms screen,
 * carrying latitude and longitude as strings.
 */
package app.migration.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zennetra.android_app.R

data class MigrationGeolocationArgs(
    val latitude: String,
    val longitude: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_migrationGeolocationFragment_to_migrationTermsWeBullFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("latitude", latitude)
            putString("longitude", longitude)
        }

    // String form uses the navigation action's name
    override fun toString(): String =
        "ActionMigrationGeolocationFragmentToMigrationTermsWeBullFragment(latitude=$latitude, longitude=$longitude)"
}
