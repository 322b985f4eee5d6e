/*
 * Picks the movement query to run. When either date is null or empty, it asks the repository for a
 * plain page; otherwise it asks for that page within the date range. It returns the repository's
 * outcome unchanged.
 */
package app.movements.usecase

import app.data.storage.MovementService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.movement.MovementData

class GetMovementsUseCase(
    private val repository: MovementService
) {
    suspend fun fetchMovements(
        page: Int,
        movementPerPage: Int,
        startDate: String?,
        endDate: String?
    ): Outcome<MovementData> {
        // Dates are forwarded as received, with no parsing or ordering check here.
        return if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            repository.getMovementsPage(page, movementPerPage)
        } else {
            repository.getMovementsByDate(page, movementPerPage, startDate, endDate)
        }
    }
}

/** The call form of [GetMovementsUseCase.fetchMovements] that the movement list coroutines use. */
suspend operator fun GetMovementsUseCase.invoke(
    page: Int,
    perPage: Int,
    startDate: String?,
    endDate: String?
): Outcome<MovementData> = fetchMovements(page, perPage, startDate, endDate)
