/*
 * Shows a radio group for choosing a sex and sends the chosen value to the view model when Next is
 * tapped. The checked-change listener is given the fragment itself, so it can reach the public
 * selectedSex field. Next is disabled on setup. Only error states from the view model are handled
 * here, and each one shows an error dialog.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.widget.Button
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.user.Sex
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.showAcceptDialog
import app.ui.binding.RadioGroupBindingBase
import app.registry.handlers.RegistrySexCheckedListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import registry.RegistrySexViewModel

class RegistrySexFragment :
    BaseFragment<RadioGroupBindingBase>(R.layout.fragment_registry_sex) {

    private val viewModel: RegistrySexViewModel by viewModel()
    /**
     * Public so code outside the fragment can set it; while it is null, tapping Next sends
     * nothing.
     */
    var selectedSex: Sex? = null

    companion object {
        const val defaultIndex = 0
    }

    override fun setupViews() {
        // The button starts disabled every time the views are set up.
        binding.next.disableButton()

        binding.radioGroup.setOnCheckedChangeListener(RegistrySexCheckedListener(this))

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Error) {
                showAcceptDialog(state.message, SimpleAlertDialog.AlertType.ERROR)
            }
        }

        binding.next.setOnClickListener {
            // If no sex has been chosen, the tap is ignored.
            selectedSex?.let {
                viewModel.setIdentityGender(it)
            }
        }
    }
}
