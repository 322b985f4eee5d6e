/*
 * Handles one-shot stepper events; when consume() yields null, nothing happens. Empty is the
 * success path: it logs the approval, posts TermsAcceptedEvent and shows a success dialog, then
 * runs a delayed task. Loading shows the wait dialog, Idle dismisses it, and any other state
 * schedules a refresh.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

import com.zennetra.android_app.utils.MarketAndDialogState
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.utils.UiState2
import app.finance.TermsAcceptedEvent
import org.greenrobot.eventbus.EventBus
import app.ui.dispatch.MainThreadTask

internal class StepperEventHandler(private val fragment: CreateAccountSylenoFragment) : Function1<Event<UiState2>, Unit> {
    override fun invoke(stepEvent: Event<UiState2>) {
        val stepState = stepEvent.consume() ?: return
        when (stepState) {
            is UiState2.Empty -> {
                val params = hashMapOf<String, Any>("kyc_firma_syleno" to "Aprobado")
                fragment.analytics.logEvent("kyc_firma_syleno", params)
                fragment.eventLogger.logEvent("kyc_firma_syleno", params)
                fragment.dismissDialog()
                EventBus.getDefault().post(TermsAcceptedEvent())
                // A CACAO or ABC wallet provider gets the cacao success text; any other provider,
                // null included, gets the generic text.
                val message = if (fragment.viewModel.walletProvider == WalletProvider.CACAO || fragment.viewModel.walletProvider == WalletProvider.ABC) {
                    fragment.getString(R.string.on_boarding_cacao_success_message)
                } else {
                    fragment.getString(R.string.on_boarding_success_message)
                }
                MarketAndDialogState.showProcessDialog(
                    fragment.requireActivity().supportFragmentManager,
                    fragment.getString(R.string.on_boarding_success_title),
                    message
                )
                // Runs MainThreadTask 5 seconds later, leaving time for the success dialog to be
                // seen.
                fragment.binding.root.postDelayed(MainThreadTask(7, fragment), 5000L)
            }
            is UiState2.Loading -> {
                fragment.showChildDialog(null)
            }
            is UiState2.Idle -> {
                fragment.dismissDialog()
            }
            else -> fragment.scheduleRefresh()
        }
    }
}
