/*
 * Screen that shows a physical card option and reacts to the view model's UI state. When the view
 * is created, the repository's card options are copied into cardOptionLiveData, and its observer
 * binds them to the layout. Loading shows a child dialog. Empty logs an event, enables the binding
 * and dismisses the dialog. Error disables the binding, dismisses the dialog and shows an error
 * alert with the state's message. Clicks on the primary button go to an AddressClickActions
 * instance.
 */
package com.zennetra.android_app.presentation.ui.card.fragment

import events.EventLogger
import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding.PhysicalCardOptionBinding
import com.telrofen.welcome_sdk.ui.aes.AddressClickActions
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.showAcceptDialog
import crashshield.CrashShield
import org.koin.androidx.viewmodel.ext.android.viewModel
import card.viewmodel.PhysicalCardViewModel

class PhysicalCardDetailsFragment : BaseFragment<PhysicalCardOptionBinding>(R.layout.fragment_physical_card_option) {
    internal val viewModel by viewModel<PhysicalCardViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.cardOptionLiveData.value = viewModel.cardSource.repository.getCardOptions().value
    }

    override fun setupViews() {
        viewModel.cardOptionLiveData.observe(viewLifecycleOwner){
            binding.cardOption = it
        }
        viewModel.uiState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiState2.Loading -> {
                    showChildDialog(null)
                }
                is UiState2.Empty -> {
                    val context: Context = requireContext()
                    // A new logger is built from the fragment's context for each Empty state; a
                    // Throwable from logging goes to CrashShield, so it does not reach the
                    // observer.
                    val logger = EventLogger(context, null)
                    // Logging is skipped once the logger is marked as crashing
                    if (!CrashShield.isObjectCrashing(logger)) {
                        try {
                            logger.logEvent(null, "ContinuaEnvioTarjeta")
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(logger, e)
                        }
                    }
                    binding.enabled = true
                    dismissDialog()
                }
                is UiState2.Error -> {
                    binding.enabled = false
                    dismissDialog()
                    showAcceptDialog(result.message, type = SimpleAlertDialog.AlertType2.ERROR)
                }
                else -> {}
            }
        }
        binding.primaryButton.setOnClickListener(AddressClickActions(4, this))
    }
    companion object
}
