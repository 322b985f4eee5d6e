package app.movement

import android.database.Cursor
import androidx.room.RoomDatabase
import com.zennetra.android_app.domain.entities.movement.Movement
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The movements cache on the `movements` table, in the place of the implementation Room would
 * generate. Category and type are stored by their ids, the date in milliseconds.
 */
class MovementDaoImpl(private val database: RoomDatabase) : MovementRepository {

    private val columns = "`id`, `name`, `shop`, `image`, `amount`, `date`, `category`, `type`"

    private fun read(sql: String, args: Array<Any?>): List<Movement> {
        val movements = mutableListOf<Movement>()
        database.openHelper.readableDatabase.query(sql, args).use { cursor ->
            while (cursor.moveToNext()) movements += cursor.toMovement()
        }
        return movements
    }

    private fun Cursor.toMovement() = Movement(
        id = getString(0),
        name = getString(1),
        shop = getString(2),
        image = if (isNull(3)) null else getString(3),
        amount = getDouble(4),
        applicationDate = Date(getLong(5)),
        category = Movement.Category.fromId(getString(6)),
        type = Movement.Type.fromId(getString(7))
    )

    /** Emits every stored movement, newest first. */
    override suspend fun loadMovements(): Flow<List<Movement>?> = flow {
        emit(read("SELECT $columns FROM `movements` ORDER BY `date` DESC", emptyArray()))
    }

    /** Emits the movement with that reference, or null when none is stored. */
    override suspend fun loadMovementByRef(ref: String): Flow<Movement?> = flow {
        emit(read("SELECT $columns FROM `movements` WHERE `id` = ?", arrayOf(ref)).firstOrNull())
    }

    override suspend fun saveMovements(movements: List<Movement>) {
        val db = database.openHelper.writableDatabase
        db.beginTransaction()
        try {
            movements.forEach { insert(it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Stores one movement, replacing the stored one with the same id. */
    override suspend fun loadMovement(movement: Movement) = insert(movement)

    private fun insert(movement: Movement) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `movements` ($columns) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                movement.id, movement.name, movement.shop, movement.image, movement.amount,
                movement.applicationDate.time, movement.category.id, movement.type.id
            )
        )
    }
}
