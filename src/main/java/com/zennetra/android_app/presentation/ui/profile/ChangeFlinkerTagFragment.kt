/*
 * Tag step of the profile change flow. It exposes its own view model to the shared tag screen and,
 * when the tag is confirmed, navigates with a fixed action to the mobile number screen without
 * arguments.
 */
package com.zennetra.android_app.presentation.ui.profile

import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFlinkerTagFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.ChangeFlinkerTagViewModel
import app.viewmodel.validation.FlinkerTagViewModel

class ChangeFlinkerTagFragment : BaseFlinkerTagFragment() {

    val viewModel: ChangeFlinkerTagViewModel by viewModel()

    /**
     * Returns viewModel so the base screen works on this fragment's own instance.
     */
    @get:Override // com.zennetra.android_app.presentation.ui.base.BaseFlinkerTagFragment
    override val tagViewModel: FlinkerTagViewModel get() {
        return viewModel
    }

    @Override // com.zennetra.android_app.presentation.ui.base.BaseFlinkerTagFragment
    override fun onTagConfirmed() {
        NavHostFragment.findNavController(this).navigate(R.id.action_myProfileFragment_to_changeMobileNumberFragment, null, null)
    }
}
