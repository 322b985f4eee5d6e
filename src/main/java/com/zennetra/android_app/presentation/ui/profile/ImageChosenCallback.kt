/*
 * Function object that wraps a selected image string in an upload action and dispatches it on the
 * profile fragment's view model.
 */
package com.zennetra.android_app.presentation.ui.profile

import presentation.viewmodel.profile.UploadProfilePicAction

internal class ImageChosenCallback(private val profileFragment: ProfileInfoFragment) : (String) -> Unit {
    override fun invoke(selectedImage: String) {
        profileFragment.viewModel.dispatch(UploadProfilePicAction(profileFragment.viewModel, selectedImage))
    }
}
