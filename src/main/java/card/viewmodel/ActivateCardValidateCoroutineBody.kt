package card.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine the activate button of the physical card screen starts: it validates the typed
 * card number and the MMYY expiry through [validate]. The continuation slot is the compiled
 * coroutine's and is not read.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ActivateCardValidateCoroutine(
    viewModel: ActivatePhysicalCardViewModel,
    cardNumber: String,
    expDate: String,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.validate(cardNumber, expDate)
}
