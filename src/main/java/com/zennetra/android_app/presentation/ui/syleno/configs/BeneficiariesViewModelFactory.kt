package com.zennetra.android_app.presentation.ui.syleno.configs

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import navigation.NavControllerFinder

/**
 * Gives the beneficiary create and edit screens the controller of their nav host, which they fill
 * with the beneficiary graph and the screen's extras.
 */
internal object BeneficiariesViewModelFactory {
    fun create(activity: FragmentActivity): NavController = NavControllerFinder.find(activity)
}
