/*
 * Email step of the profile change flow. It hands its own view model to the shared email screen
 * and, once an email is submitted, navigates to confirmation with the raw text of the email field.
 */
package com.zennetra.android_app.presentation.ui.profile

import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.presentation.ui.base.BaseEmailFragment
import com.zennetra.android_app.utils.ViewExtensions
import app.identity.navigation.ChangeEmailToConfirmEmailAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ChangeEmailViewModel
import validation.EmailViewModel

class ChangeEmailFragment : BaseEmailFragment() {

    val viewModel: ChangeEmailViewModel by viewModel()

    @Override // com.zennetra.android_app.presentation.ui.base.BaseEmailFragment
    override fun getViewModel(): EmailViewModel {
        return viewModel
    }

    @Override // com.zennetra.android_app.presentation.ui.base.BaseEmailFragment
    override fun onEmailSubmitted() {
        val navController = NavHostFragment.findNavController(this)
        // The field is read at submit time, so the latest input is what gets sent on.
        val email = ViewExtensions.rawValue(binding.email)

        navController.navigate(ChangeEmailToConfirmEmailAction(email))
    }
}
