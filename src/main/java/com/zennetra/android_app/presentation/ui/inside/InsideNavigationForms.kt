package com.zennetra.android_app.presentation.ui.inside

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * setupWithNavController in the receiver form and argument names the inside screen calls it
 * with; the live data holds the selected tab's controller.
 */
@Suppress("UNCHECKED_CAST")
internal fun BottomNavigationView.setupWithNavController(
    navGraphResIds: List<Int>,
    fragmentManager: FragmentManager,
    intent: Intent,
): LiveData<NavController> = com.zennetra.android_app.utils.setupWithNavController(
    this, navGraphResIds, fragmentManager, intent
) as LiveData<NavController>
