/*
 * Drives a settings screen whose switches mirror LiveData held in a Koin-provided view model.
 * onViewCreated seeds the notification, silent and second-option values from their stored states,
 * and starts a load task if the first option is still unknown. setupViews binds observers to those
 * values and to two UI states that lock the first switch while work runs. Toggling the first
 * switch launches an update task, and an error puts the switch back where it was. The other rows
 * navigate to further destinations.
 */
package com.zennetra.android_app.presentation.ui.configuration

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.showToastMessage
import app.ui.binding.SilentSwitchBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.LoadSettingsTask
import viewmodel.LogFormatter
import viewmodel.UpdateNotificationsTask

class ConfigurationFragment : BaseFragment<SilentSwitchBinding>(
    layoutId = R.layout.fragment_configuration
) {
    /**
     * Koin resolves this lazily on first access and keeps it for the fragment's lifetime, so its
     * LiveData values outlive the fragment's view.
     */
    val viewModel by viewModel<LogFormatter>()

    /**
     * The cast means this fragment throws ClassCastException in any host other than
     * ConfigurationActivity, and the title is reset on each resume.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as ConfigurationActivity).binding.setTitle(
            getString(R.string.txt_menu_config)
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Copies each stored state's current value into the screen's LiveData, so the observers
        // render the persisted settings.
        viewModel.notificationsEnabled.setValue(viewModel.notificationsRepository.enabledState().value)
        viewModel.silentEnabled.setValue(viewModel.silentModeSettings.source.silentState().value)
        viewModel.secondOptionEnabled.setValue(viewModel.secondOptionSettings.source.secondOptionState().value)
        // A null value means the first option was never loaded for this view model, and a value
        // kept from an earlier view skips the reload.
        if (viewModel.firstOptionEnabled.value == null)
            viewModel.runTask(LoadSettingsTask(viewModel))
    }

    override fun setupViews() {
        setHasOptionsMenu(true)
        viewModel.notificationsEnabled.observe(viewLifecycleOwner) { holder ->
            binding.setNotificationsEnabled(holder)
        }
        binding.firstLayout.setOnClickListener(::openConfiguration)
        binding.secondLayout.setOnClickListener(::fragmentCancelAccount)
        viewModel.silentEnabled.observe(viewLifecycleOwner) { holder ->
            binding.setSilentEnabled(holder)
        }
        viewModel.secondOptionEnabled.observe(viewLifecycleOwner) { holder ->
            binding.secondSwitch.f(holder)
        }

        binding.secondSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setTouchIdEnabled(isChecked)
        }
        // The first switch stays disabled while settings load, so it cannot be toggled before its
        // real value arrives.
        viewModel.settingsState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState2.Loading -> {
                    binding.firstSwitch.isEnabled = false
                }
                is UiState2.Empty -> {
                    binding.firstSwitch.isEnabled = true
                }
                is UiState2.Error -> {
                    showToastMessage(message = uiState.message)
                }
            }
        }

        viewModel.firstOptionEnabled.observe(viewLifecycleOwner) { holder ->
            binding.firstSwitch.f(holder)
        }

        // An error restores lastToggleState, the position before the failed tap, and re-enables
        // the switch so the user can retry.
        viewModel.firstOptionState.observe(viewLifecycleOwner){
            when(it){
                is UiState2.Error -> {
                    binding.firstSwitch.f(lastToggleState)
                    binding.firstSwitch.isEnabled = true
                    showToastMessage(message = it.message)
                }
                is UiState2.Loading -> binding.firstSwitch.isEnabled = false
                is UiState2.Empty -> binding.firstSwitch.isEnabled = true
            }
        }

        binding.firstSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            lastToggleState = !isChecked
            viewModel.runTask(UpdateNotificationsTask(viewModel, isChecked))
        }
        // The third option changes the password.
        binding.thirdLayout.setOnClickListener {
            findNavController().navigate(R.id.changePasswordFragment)
        }
    }

    /**
     * The View parameter only lets this be passed as a method reference to setOnClickListener, and
     * it is ignored.
     */
    private fun fragmentCancelAccount(target: View) {
        findNavController().navigate(R.id.fragmentCancelAccount)
    }

    private fun openConfiguration(target: View) {
        findNavController().navigate(R.id.openNotificationFragment)
    }
    /**
     * Starts false and holds the first switch's position from before the latest user toggle.
     */
    var lastToggleState = false
}
