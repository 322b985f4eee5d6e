package com.zennetra.android_app.utils

import android.util.SparseArray
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

/**
 * Holds what tab selection works with: the FragmentManager, fragments in a SparseArray keyed by
 * int, a tag and a lifecycle owner.
 */
class TabNavigationListener(
    val fragmentManager: FragmentManager,
    val graphIdToTagMap: SparseArray<String>,
    val initialSelectedTag: Ref.ObjectRef<String?>,
    val fallbackTag: String?,
    val isOnFirstFragment: Ref.BooleanRef,
    val selectedNavController: MutableLiveData<NavController?>,
) : BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Shows the nav host of the chosen tab: the back stack is popped to the first tab, the chosen
     * host is attached (on the back stack unless it is the first tab) and the first is detached.
     * A tap on the tab already shown, or while the state is saved, is not taken.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (fragmentManager.isStateSaved) return false
        val newlySelectedItemTag = graphIdToTagMap.get(item.itemId)
        if (initialSelectedTag.element == newlySelectedItemTag) return false
        fragmentManager.popBackStack(fallbackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        if (fallbackTag != newlySelectedItemTag) {
            val transaction = fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
            // The back stack was popped to the first tab, so only the first host is attached
            // besides the chosen one; popping this entry later attaches the first host again.
            fragmentManager.findFragmentByTag(fallbackTag)?.let { transaction.detach(it) }
            transaction.addToBackStack(fallbackTag)
                .setReorderingAllowed(true)
                .commit()
        }
        initialSelectedTag.element = newlySelectedItemTag
        isOnFirstFragment.element = newlySelectedItemTag == fallbackTag
        selectedNavController.value = selectedFragment.navController
        return true
    }
}
