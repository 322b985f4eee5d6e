package app.viewmodel.trading2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the occupation screen launches to load the new user's catalogues: runs
 * [ActualOccupationViewModel.getCatalogsNewUsers] and waits for it; the progress arrives through
 * catalogState.
 */
class GetCatalogsNewUsersContinuation(
    private val viewModel: ActualOccupationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getCatalogsNewUsers().join()
    }
}
