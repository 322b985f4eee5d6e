package navhelper

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation helpers for activities whose layout holds a navigation host fragment. */
object NavigationUtils {
    /**
     * The NavController of the activity's navigation host: the primary navigation fragment, or
     * else the first NavHostFragment the activity holds. Throws when the activity has none.
     */
    fun findNavController(activity: FragmentActivity): NavController {
        val fragments = activity.supportFragmentManager
        val host = fragments.primaryNavigationFragment as? NavHostFragment
            ?: fragments.fragments.firstOrNull { it is NavHostFragment } as? NavHostFragment
            ?: throw IllegalStateException("$activity has no NavHostFragment")
        return host.navController
    }
}
