package com.zennetra.android_app.presentation.ui.trading

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * NavController lookup for an activity.
 */
object NavControllerLookup {
    /**
     * The NavController of the activity's NavHostFragment: the primary navigation fragment, or
     * else the first NavHostFragment the fragment manager holds.
     */
    @JvmStatic
    fun find(activity: FragmentActivity): NavController {
        val fragmentManager = activity.supportFragmentManager
        val host = fragmentManager.primaryNavigationFragment as? NavHostFragment
            ?: fragmentManager.fragments.firstOrNull { it is NavHostFragment } as? NavHostFragment
            ?: throw IllegalStateException("Activity $activity does not have a NavHostFragment")
        return host.navController
    }
}
