package hooks

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Hooks listeners of an activity onto its navigation: the NavController of the first
 * NavHostFragment the activity holds.
 */
class ActivityHooks private constructor(private val activity: FragmentActivity) {

    private fun navController(): NavController? {
        val fragments = activity.supportFragmentManager
        fragments.executePendingTransactions()
        return fragments.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.navController
    }

    /**
     * Adds the listener to the activity's NavController; it hears the current destination at
     * once and every later one. Without a navigation host nothing is registered.
     */
    fun register(listener: NavController.OnDestinationChangedListener): ActivityHooks {
        navController()?.addOnDestinationChangedListener(listener)
        return this
    }

    companion object {
        @JvmStatic
        fun from(activity: FragmentActivity): ActivityHooks = ActivityHooks(activity)
    }
}
