package com.zennetra.android_app.utils

import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.f0_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.u_2
import kotlin.jvm.internal.y_2

/**
 * Holds what tab selection works with: the FragmentManager, fragments in a SparseArray keyed by
 * int, a tag and a lifecycle owner.
 */
class TabNavigationListener(
    val fragmentManager: FragmentManager,
    val fragments: SparseArray<Any>,
    val selectedIndex: y_2,
    val tag: String,
    val pendingItem: u_2,
    val lifecycleOwner: f0_2,
) : BottomNavigationView.b_2
