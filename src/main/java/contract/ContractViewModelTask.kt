package contract

import app.identity2.ShowContractViewModel
import app.identity2.contractUnsignedCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that ShowContractFragment's posted action (androidx.room.t_2, id 4) launches in
 * the view model's scope: loads the unsigned contract into the view model.
 */
class ContractViewModelTask(
    private val viewModel: ShowContractViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contractUnsignedCoroutine(viewModel)
}
