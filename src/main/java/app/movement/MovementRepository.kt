/*
 * Suspending access to stored movements: flows of the whole list or of one movement found by
 * reference, plus saving a list.
 */
package app.movement

import com.zennetra.android_app.domain.entities.movement.Movement

interface MovementRepository {
    suspend fun loadMovements(): kotlinx.coroutines.flow.Flow<List<Movement>?>
    suspend fun loadMovementByRef(ref: String): kotlinx.coroutines.flow.Flow<Movement?>
    suspend fun saveMovements(movements: List<Movement>)
    suspend fun loadMovement(movement: Movement)
}
