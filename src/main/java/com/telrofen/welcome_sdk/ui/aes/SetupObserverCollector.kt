/*
 * Applies each emitted AES UI state to the activity. The screen state goes to the view, the
 * adapter gets the document count, and both continue buttons take their enabled flags from the
 * state.
 */
package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

internal class SetupObserverCollector(private val activity: AESActivity) : FlowCollector<AESUiState> {
    override suspend fun emit(value: AESUiState) {
        val step = counterA + 41
        counterB = step % 128

        activity.updateViewState(value.aesScreenState)
        activity.rvAdapter.updatedNumberOfDocs(value.pdfDocuments.size)
        activity.binding.continueButton.isEnabled = value.isContinueButtonEnabled
        activity.binding.aesUploadLayout.continueButton.isEnabled = value.isAesUploadContinueBtnEnabled
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
