package navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Finds the NavController of the nav host that an activity's layout holds. */
object NavControllerFinder {

    /**
     * The controller of the first NavHostFragment among the activity's fragments. Call after the
     * layout is set; throws IllegalStateException when the activity holds no nav host.
     */
    fun find(activity: FragmentActivity): NavController {
        val host = activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment }
            as NavHostFragment?
            ?: throw IllegalStateException("Activity $activity does not hold a NavHostFragment")
        return host.navController
    }
}
