package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Runs [block] and collects the flow it returns (AESViewModel.kt line 159). */
internal class StartNetworkCallLambda(
    private val block: suspend () -> Flow<Any?>,
    private val collector: (Any?) -> Any?,
    private val viewModel: AESViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block().collect(StartNetworkCallCollector(collector, viewModel))
    }
}
