/*
 * Fetches the page after currentPage for the stored date range and sends it to nextPageMovements,
 * leaving the main movements list untouched. On error an empty list is sent instead.
 */
package app.movements2

import com.zennetra.android_app.domain.entities.Outcome
import app.movements.usecase.invoke

class RequestNewPageCoroutine(
    private val viewModel: MovementsViewModel,
) {
    suspend fun execute() {

        // fetch data for the next page
        val result = viewModel.movementsRepository(
            page = viewModel.currentPage + 1,
            perPage = viewModel.pageSize,
            startDate = viewModel.startDate,
            endDate = viewModel.endDate
        )

        // handle result
        when (result) {
            is Outcome.Success -> {
                // For example, with currentPage 1, page 2 is requested. currentPage becomes 2 only
                // if next is non-empty; otherwise the next call asks for page 2 again.
                if (result.data.next?.isNotEmpty() == true) {
                    viewModel.currentPage += 1
                }
                val movements = result.value?.movements ?: emptyList()
                viewModel.nextPageMovements.value = movements
            }

            is Outcome.Error -> {
                viewModel.nextPageMovements.value = emptyList()
            }

            else -> Unit
        }
    }
}
