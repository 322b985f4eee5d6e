/*
 * Loads the first page of movements for a date range into a MovementsViewModel. It posts a loading
 * event, stores the range on the view model, and fetches page one. On success it resets
 * currentPage and replaces the list; on error it posts a full-screen error and clears the list.
 */
package app.movements2

import com.zennetra.android_app.domain.entities.Outcome
import app.movements.usecase.invoke
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState

class ApplyDateRangeCoroutine(
    private val viewModel: MovementsViewModel,
    private val startDate: String,
    private val endDate: String
) : suspend (CoroutineScope) -> Unit {

    /** The launchable form the date picker uses: the continuation argument is not read. */
    constructor(
        viewModel: MovementsViewModel,
        startDate: String,
        endDate: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, startDate, endDate)

    /**
     * The scope argument is ignored, and invoking this function value simply runs execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {

        // set loading state
        viewModel.resultEvents.value = ConsumableValue(UiState.Loading())

        // set start and end date
        viewModel.startDate = startDate
        // The range is stored before the fetch, so RequestNewPageCoroutine uses it even if this
        // request fails.
        viewModel.endDate = endDate

        //fetch data
        val result = viewModel.movementsRepository(
            page = 1,
            perPage = viewModel.pageSize,
            startDate = startDate,
            endDate = endDate
        )


        // handle result

        when (result) {
            is Outcome.Success -> {
                // Empty ends the loading state, and resetting currentPage to 1 makes the next page
                // request ask for page 2.
                viewModel.resultEvents.value = ConsumableValue(UiState.Empty)
                viewModel.currentPage = 1
                val movements = result.value?.movements ?: emptyList()
                viewModel.movements.value = movements
            }

            is Outcome.Error -> {
                viewModel.resultEvents.value = ConsumableValue(
                    UiState.Error(
                        message = result.message,
                        isFullScreen = true
                    )
                )
                viewModel.movements.value = emptyList()
            }

            else -> Unit
        }
    }
}
