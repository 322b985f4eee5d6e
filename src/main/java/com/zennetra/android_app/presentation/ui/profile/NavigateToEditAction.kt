/*
 * Function object that, when invoked, navigates from the given profile fragment to the
 * edit-profile destination.
 */
package com.zennetra.android_app.presentation.ui.profile

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R

internal class NavigateToEditAction(private val profileFragment: ProfileInfoFragment) : () -> Unit {
    override fun invoke() {
        profileFragment.findNavController().navigate(R.id.action_navigation_profile_to_editProfile_fragment)
    }
}
