/*
 * Suspending calls on named stock lists keyed by an Int id: list all, read one, add or remove
 * symbols, rename, delete, and find by name; one plain call reads a cache.
 */
package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.listStock.DetailListStockData
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData

interface StockListService {
    suspend fun getAllListStocks(): Outcome<List<GetAllListStockData>>
    suspend fun getListStockDetail(id: Int): Outcome<DetailListStockData?>
    suspend fun addStocksToList(
        id: Int,
        symbol: List<String>
    ): Outcome<*>
    suspend fun removeStocksFromList(
        id: Int,
        symbol: List<String>
    ): Outcome<*>
    /**
     * Unlike the other calls here, this one takes the authorization value from the caller.
     */
    suspend fun getListStockByName(name: String, authorization: String): Outcome<GetAllListStockData>
    suspend fun deleteListStock(id: Int): Outcome<*>
    suspend fun renameListStock(
        id: Int,
        currentName: String,
        newName: String
    ): Outcome<*>

    fun getStockListCache(): Outcome<*>
}
