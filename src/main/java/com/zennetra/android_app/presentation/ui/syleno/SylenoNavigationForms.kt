package com.zennetra.android_app.presentation.ui.syleno

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.ui.binding.BottomNavBinding
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The bottom navigation view of the Syleno home, under the name the screen reads it by. */
val BottomNavBinding.bottomNavigation: BottomNavigationView
    get() = navigationView

/**
 * setupWithNavController in the receiver form and argument names the Syleno home calls it with;
 * the live data holds the selected tab's controller.
 */
@Suppress("UNCHECKED_CAST")
internal fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    intent: Intent,
): LiveData<NavController> = com.zennetra.android_app.utils.setupWithNavController(
    this, navGraphIds, fragmentManager, intent
) as LiveData<NavController>
