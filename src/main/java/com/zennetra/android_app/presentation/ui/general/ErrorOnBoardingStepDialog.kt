package com.zennetra.android_app.presentation.ui.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.exchange.UserMenuViewModel
import app.exchange.logOut
import app.ui.binding.DialogErrorOnboardingBinding
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.utils.UiState2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown when the onboarding step of the user could not be read. The only way out is to log out:
 * a tap on the dialog ends the session, and once the logout has an answer the dialog closes and
 * the login screen opens, as in the support error dialog.
 */
class ErrorOnBoardingStepDialog : DialogFragment() {

    /** Lazy, so the view model is only created at the first tap or observation. */
    val viewModel: Lazy<UserMenuViewModel> = viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCancelable = false
        val binding = DialogErrorOnboardingBinding.inflate(inflater, container, false)
        binding.root.setOnClickListener { viewModel.value.logOut() }

        viewModel.value.infoLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Either answer ends here: an error means the session is not usable either.
                is UiState2.Empty, is UiState2.Error -> {
                    dismissAllowingStateLoss()
                    LoginActivity.Launcher.start(requireContext(), false)
                }

                else -> Unit
            }
        }
        return binding.root
    }
}
