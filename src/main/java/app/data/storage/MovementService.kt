/*
 * Suspending reads and actions on account movements: paged lists by date, by type or unfiltered,
 * one movement's detail and ticket, new-movement lists, a graph summary, cancellation, withdrawal
 * and export. Every call answers with an Outcome. Calls that take a page number and page size
 * return MovementData, except the filtered and export calls, whose Outcome<*> declares no result
 * type.
 */
package app.data.storage

import com.zennetra.android_app.data.utils.api.request.syleno.WithdrawalRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.domain.entities.movement.MovementData
import com.zennetra.android_app.domain.entities.movement.MovementDetail
import com.zennetra.android_app.domain.entities.movement.MovementGraphItem
import com.zennetra.android_app.domain.entities.newmovement.MovementTicket
import com.zennetra.android_app.domain.entities.newmovement.NewMovement

interface MovementService {
    suspend fun getMovementsByDate(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String
    ): Outcome<MovementData>
    suspend fun getMovementsPage(page: Int, pageSize: Int): Outcome<MovementData>
    
    suspend fun getMovementDetail(operationId: String): Outcome<MovementDetail>
    suspend fun cancelMovement(type: String, category: Movement.Category): Outcome<*>
    suspend fun requestWithdrawal(request: WithdrawalRequest): Outcome<*>
    suspend fun getNewMovements(startDate: String, endDate: String): Outcome<List<NewMovement>>
    suspend fun getMovementTicket(id: String, type: String): Outcome<MovementTicket>
    suspend fun getAllNewMovements(): Outcome<List<NewMovement>>

    /**
     * The graph result packs a Double, a list of Movement and a list of MovementGraphItem into one
     * Triple, so callers read them by position.
     */
    suspend fun getMovementGraph(): Outcome<Triple<Double, List<Movement>, List<MovementGraphItem>>>

    suspend fun getMovementsByType(
        page: Int,
        pageSize: Int,
        type: String
    ): Outcome<MovementData>
    suspend fun getMovementsFiltered(page: Int, pageSize: Int): Outcome<*>
    suspend fun getMovementsExport(
        page: Int,
        pageSize: Int,
        startDate: String,
        endDate: String
    ): Outcome<*>
}
