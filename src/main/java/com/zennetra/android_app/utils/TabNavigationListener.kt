package com.zennetra.android_app.utils

import android.util.SparseArray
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
    val fragments: SparseArray<Any>,
    val selectedIndex: Ref.ObjectRef<String?>,
    val tag: String,
    val pendingItem: Ref.BooleanRef,
    val lifecycleOwner: MutableLiveData<NavController?>,
) : BottomNavigationView.OnNavigationItemSelectedListener
