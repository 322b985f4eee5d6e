/*
 * Turns the states emitted by a network call flow into AES screen updates. A Success carrying a
 * ResponseSignDocument goes to the supplied callback, and any other payload goes to the view model
 * on the main dispatcher. An Error shows a no-internet screen that keeps the pending call, or maps
 * the in-progress screen to its failure screen and reports an ERROR result.
 * StartNetworkCallCollector casts each untyped value and hands it to this collector.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

private class AESViewModelNetworkCallCollector(
    private val onResult: (ResponseSignDocument) -> Unit,
    private val viewModel: AESViewModel
) : FlowCollector<NetworkCallState<*>> {

    override suspend fun emit(value: NetworkCallState<*>) {
        when (value) {
            is NetworkCallState.Success<*> -> {
                when (val response = value.data) {
                    // Signed documents go straight to the caller; anything else is handled by the view model
                    is ResponseSignDocument -> {
                        // This callback runs in the collector's own context, not on
                        // Dispatchers.Main.
                        onResult(response)
                    }
                    else -> {
                        withContext(Dispatchers.Main) {
                            viewModel.handleResponseData(response)
                        }
                    }
                }
            }
            is NetworkCallState.Error -> {
                viewModel.apply {
                    uiState.value.let { aESUiState ->
                        if (value.exception.isNoConnectivityException()) {
                            (aESUiState.aesScreenState as? LastAPICallState)?.let {
                                updateScreenState(AESScreenState.NoInternetConnection(it))
                                // This returns from emit, so neither the failure mapping nor the
                                // ERROR result runs.
                                return
                            }
                        }
                        // Each in-progress state maps to its own failure state; for example,
                        // SigningDocument becomes SigningFailed, and any other state becomes
                        // EmptyState.
                        if (aESUiState.aesScreenState == AESScreenState.SigningDocument) {
                            updateScreenState(AESScreenState.SigningFailed)
                        } else if (aESUiState.aesScreenState == AESScreenState.FetchingUnsignedDocuments) {
                            updateScreenState(AESScreenState.FetchingUnsignedDocumentsFailed)
                        } else if (aESUiState.aesScreenState == AESScreenState.GeneratingUploadLink) {
                            updateScreenState(AESScreenState.GeneratingUploadLinkFailed)
                        } else {
                            updateScreenState(AESScreenState.EmptyState)
                        }
                        // This uses the view model's onResult, not the constructor's callback.
                        invokeWithDelay(viewModel.onResult, AESResult(ResultCode.ERROR, false))
                    }
                }
            }
            is NetworkCallState.Loading -> {

            }
        }
    }
}

/**
 * The collector that StartNetworkCallLambda hands a network call's flow to: each emitted
 * [NetworkCallState] is handled as by AESViewModelNetworkCallCollector, with a signed document
 * passed on to [collector].
 */
internal class StartNetworkCallCollector(
    collector: (Any?) -> Any?,
    viewModel: AESViewModel
) : FlowCollector<Any?> {
    private val delegate = AESViewModelNetworkCallCollector({ collector(it) }, viewModel)

    override suspend fun emit(value: Any?) {
        // A value that is not a NetworkCallState throws ClassCastException.
        delegate.emit(value as NetworkCallState<*>)
    }
}
