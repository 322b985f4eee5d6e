/*
 * Builds one NavHostFragment per navigation graph, tagged "bottomNavigation#<index>". Only the
 * host whose graph id equals the selected bottom item stays attached, and that host's controller
 * is published through the returned live data. The map from graph id to tag, the first graph's id
 * and tag, and the boxes for the selected tag and the on-first-tab flag are shared with the
 * selection, reselection and back-stack listeners. Listeners are installed before deep links are
 * handled, so a deep link that changes the selected item goes through the selection listener.
 */
package com.zennetra.android_app.utils

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zennetra.android_app.R
import kotlin.jvm.internal.Ref

/**
 * Wires the bottom navigation to one nav host per graph, keeping only the selected host attached,
 * and returns the live data holding the selected controller.
 */
fun setupWithNavController(
    bottomNavigationView: BottomNavigationView,
    navGraphIds: List<Number>,
    fragmentManager: FragmentManager,
    intent: Intent
): MutableLiveData<NavController?> {
    val graphIdToTagMap = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController?>()
    // Ref boxes are handed to the listeners by reference, so a later write to element by any
    // holder is seen by all the others.
    val firstFragmentGraphId = Ref.IntRef()

    // Create a nav host per graph; only the selected one stays attached.
    for ((index, id) in navGraphIds.withIndex()) {
        val graphId = id.toInt()
        val fragmentTag = "bottomNavigation#$index"
        val navHostFragment = getOrCreateNavHost(fragmentManager, fragmentTag, graphId)

        // The key is the id the inflated graph reports, not the resource id passed in; a menu item
        // selects a host only when its item id equals this graph id.
        val graphIdRegistered = navHostFragment.navController.graph.id
        if (index == 0) {
            firstFragmentGraphId.element = graphIdRegistered
        }
        graphIdToTagMap.put(graphIdRegistered, fragmentTag)

        if (bottomNavigationView.selectedItemId == graphIdRegistered) {
            selectedNavController.value = navHostFragment.navController
            val isPrimaryNavHost = index == 0
            fragmentManager.beginTransaction().apply {
                attach(navHostFragment)
                // Only the host at index 0 becomes the primary navigation fragment here; a
                // selected host at any other index is attached without it.
                if (isPrimaryNavHost) {
                    setPrimaryNavigationFragment(navHostFragment)
                }
                commitNow()
            }
        } else {
            fragmentManager.beginTransaction().apply {
                detach(navHostFragment)
                commitNow()
            }
        }
    }

    val selectedItemTag = Ref.ObjectRef<String?>()
    selectedItemTag.element = graphIdToTagMap.get(bottomNavigationView.selectedItemId)
    // With an empty graph list the map stays empty and firstFragmentTag is null; selectedItemTag
    // is null whenever the selected item id matches no graph.
    val firstFragmentTag = graphIdToTagMap.get(firstFragmentGraphId.element)
    val isOnFirstFragment = Ref.BooleanRef()
    isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag

    bottomNavigationView.setOnNavigationItemSelectedListener(
        TabNavigationListener(
            fragmentManager = fragmentManager,
            graphIdToTagMap = graphIdToTagMap,
            initialSelectedTag = selectedItemTag,
            fallbackTag = firstFragmentTag,
            isOnFirstFragment = isOnFirstFragment,
            selectedNavController = selectedNavController
        )
    )

    bottomNavigationView.setOnNavigationItemReselectedListener(
        ReselectedNavigationListener(graphIdToTagMap, fragmentManager)
    )

    // getOrCreateNavHost finds each host by the same tag, so no new fragment is created here. The
    // loop does not stop at the first match, so when several controllers handle the intent, the
    // last one sets the selected item.
    for ((index, id) in navGraphIds.withIndex()) {
        val fragmentTag = "bottomNavigation#$index"
        val navHostFragment = getOrCreateNavHost(fragmentManager, fragmentTag, id.toInt())
        if (navHostFragment.navController.handleDeepLink(intent)) {
            val selectedId = bottomNavigationView.selectedItemId
            if (selectedId != navHostFragment.navController.graph.id) {
                bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
            }
        }
    }

    fragmentManager.addOnBackStackChangedListener(
        NavigationBackStackListener(
            isOnFirstFragment = isOnFirstFragment,
            fragmentManager = fragmentManager,
            firstFragmentTag = firstFragmentTag,
            bottomNavigationView = bottomNavigationView,
            firstFragmentGraphId = firstFragmentGraphId,
            selectedNavController = selectedNavController
        )
    )

    return selectedNavController
}

fun getOrCreateNavHost(
    fragmentManager: FragmentManager,
    tag: String,
    graphId: Int
): NavHostFragment {
    // A fragment already registered under the tag is returned as is; if it is not a
    // NavHostFragment, this cast throws.
    val existing = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
    if (existing != null) return existing
    val fragment = NavHostFragment.create(graphId)
    // commitNow() attaches the host before it is returned, so its NavController can be read.
    fragmentManager.beginTransaction().apply {
        add(R.id.container, fragment, tag)
        commitNow()
    }
    return fragment
}
