package app.identity2

import kotlinx.coroutines.CoroutineScope

/**
 * The INE-as-proof-of-address upload as a block to launch: runs [sendIneAsPoaCoroutine] for the
 * interview; a missing interview id is sent as an empty string.
 */
fun SendIneAsPoaCoroutine(
    viewModel: ProofAddressViewModel,
    interviewId: String?
): suspend CoroutineScope.() -> Unit = {
    sendIneAsPoaCoroutine(viewModel, interviewId.orEmpty())
}

/**
 * The captured proof of address of the interview as a block to launch: runs
 * [sendAddressCoroutine]; a missing interview id is sent as an empty string. The continuation
 * argument is unused (null).
 */
fun SendAddressCoroutine(
    viewModel: ProofAddressViewModel,
    interviewId: String?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    sendAddressCoroutine(viewModel, interviewId.orEmpty())
}
