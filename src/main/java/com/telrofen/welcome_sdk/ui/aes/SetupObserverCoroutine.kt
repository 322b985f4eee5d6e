/*
 * Collects the activity's view model UI state and passes every emission to a
 * SetupObserverCollector. It suspends for as long as collection runs.
 */
package com.telrofen.welcome_sdk.ui.aes

internal object SetupObserverCoroutine {
    private var counterA = 0
    private var counterB = 1

    suspend fun observe(activity: AESActivity) {
        val step = counterA + 71
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }

        val viewModel = activity.viewModel
        viewModel.uiState.collect(SetupObserverCollector(activity))
    }
}
