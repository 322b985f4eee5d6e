package app.movement

import androidx.room.RoomDatabase
import com.zennetra.android_app.data.utils.api.response.syleno.ContractStatusResponse
import com.zennetra.android_app.domain.entities.trading.PortfolioGraphItem
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/**
 * The daily portfolio graph cache on the `graphItem` table (index, price, date in milliseconds),
 * in the place of the implementation Room would generate.
 */
class GraphItemDaoImpl(private val database: RoomDatabase) : ContractRepository {

    /** Emits the cached items in index order; an empty table emits an empty list. */
    override suspend fun loadContract(): Flow<List<PortfolioGraphItem>?> = flow {
        val items = mutableListOf<PortfolioGraphItem>()
        database.openHelper.readableDatabase
            .query("SELECT `index`, `price`, `date` FROM `graphItem` ORDER BY `index`", emptyArray())
            .use { cursor ->
                while (cursor.moveToNext()) {
                    items += PortfolioGraphItem(cursor.getInt(0), cursor.getDouble(1), Date(cursor.getLong(2)))
                }
            }
        emit(items)
    }

    /** Stores the items, replacing any with the same index. */
    override suspend fun saveContracts(contracts: List<PortfolioGraphItem>) {
        val db = database.openHelper.writableDatabase
        db.beginTransaction()
        try {
            for (item in contracts) {
                db.execSQL(
                    "INSERT OR REPLACE INTO `graphItem` (`index`, `price`, `date`) VALUES (?, ?, ?)",
                    arrayOf<Any?>(item.index, item.closePrice, item.date.time)
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The graph table keeps no contract status, so there is nothing to emit. */
    override suspend fun loadContractStatus(): Flow<ContractStatusResponse> = emptyFlow()

    override suspend fun deleteContracts() {
        database.openHelper.writableDatabase.execSQL("DELETE FROM `graphItem`")
    }
}
