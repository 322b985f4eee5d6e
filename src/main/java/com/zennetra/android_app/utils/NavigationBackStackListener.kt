/*
 * On each back-stack change, the listener first checks the shared flag. While it says the first
 * tab is not showing, the listener looks for the first host's tag among the entry names and
 * selects the first graph's item if no entry has that name. Then, regardless of the flag, it sends
 * a selected controller that has no current destination to its graph.
 */
package com.zennetra.android_app.utils

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Selects the first tab again once its host is no longer in the back stack, and navigates the
 * selected controller to its graph when needed.
 */
class NavigationBackStackListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val firstFragmentTag: String?,
    private val bottomNavigationView: BottomNavigationView,
    private val firstFragmentGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<NavController?>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element) {
            var hasFirstFragmentInBackStack = false
            // An empty back stack skips the loop, so while the flag is false, the first item is
            // always selected.
            for (i in 0 until fragmentManager.backStackEntryCount) {
                if (fragmentManager.getBackStackEntryAt(i).name == firstFragmentTag) {
                    hasFirstFragmentInBackStack = true
                    break
                }
            }
            if (!hasFirstFragmentInBackStack) {
                bottomNavigationView.selectedItemId = firstFragmentGraphId.element
            }
        }

        val controller = selectedNavController.value
        if (controller != null && controller.currentDestination == null) {
            controller.navigate(controller.graph.id, null, null)
        }
    }
}
