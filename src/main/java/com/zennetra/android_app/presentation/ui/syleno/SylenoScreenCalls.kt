package com.zennetra.android_app.presentation.ui.syleno

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import navigation.NavControllerFinder

/** The controller of the nav host the activity's layout holds (see [NavControllerFinder.find]). */
internal fun findNavController(activity: FragmentActivity): NavController = NavControllerFinder.find(activity)
