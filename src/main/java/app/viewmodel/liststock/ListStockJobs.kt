package app.viewmodel.liststock

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job that adds the selected companies to a custom list (see addToCustomList). */
class AddToCustomListCoroutine(
    private val viewModel: SearchAddCustomListViewModel,
    private val listId: Int,
    private val codes: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addToCustomList(viewModel, listId, codes)
}

/** The job that follows or unfollows each selected company (see setFollowingBatch). */
class SetFollowingBatch(
    private val viewModel: SearchAddCustomListViewModel,
    private val codes: List<String>,
    private val isFollowing: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setFollowingBatch(viewModel, codes, isFollowing)
}
