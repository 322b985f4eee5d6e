/*
 * Searches movements by type using the query, starting from the view model's currentPage. The
 * results go to filteredMovements, or an empty list goes there on error.
 */
package app.movements2

import com.zennetra.android_app.domain.entities.Outcome

class GetMovementsByNameCoroutine(
    private val viewModel: MovementsViewModel,
    private val query: String
) {
    suspend fun execute() {

        val result = viewModel.searchRepository.repository.getMovementsByType(
            page = viewModel.currentPage,
            pageSize = viewModel.pageSize,
            type = query
        )

        when (result) {
            is Outcome.Success -> {
                // currentPage advances only when the response reports a non-empty next value; a
                // null or empty value leaves it unchanged.
                if (result.data.next?.isNotEmpty() == true) {
                    viewModel.currentPage += 1
                }
                val movements = result.value?.movements ?: emptyList()
                viewModel.filteredMovements.value = movements
            }

            is Outcome.Error -> {
                viewModel.filteredMovements.value = emptyList()
            }

            else -> Unit
        }
    }
}
