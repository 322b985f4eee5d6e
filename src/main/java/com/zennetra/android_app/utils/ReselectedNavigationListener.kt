/*
 * On reselection, finds the nav host registered under the item's graph id and pops its controller
 * back to the graph's start destination.
 */
package com.zennetra.android_app.utils

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Pops the nested stack back to the graph's start destination when the current tab is re-selected.
 */
class ReselectedNavigationListener(
    private val graphIdToTagMap: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        val tag = graphIdToTagMap.get(item.itemId)
        // If the item id has no tag, or no fragment is found under the tag, this cast throws.
        val fragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        val navController = fragment.navController
        // inclusive = false keeps the start destination itself on the stack; when nothing lies
        // above it, nothing is popped.
        navController.popBackStack(navController.graph.startDestinationId, false, false)
    }
}
