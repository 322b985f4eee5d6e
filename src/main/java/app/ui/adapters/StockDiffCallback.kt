/*
 * Supplies the DiffUtil comparison used to diff lists of GetAllListStockData: the content check
 * compares only the two ids, while the identity check compares the whole objects with equals.
 */
package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData

class StockDiffCallback : DiffUtil.ItemCallback<GetAllListStockData>() {
    override fun areContentsTheSame(
        oldItem: GetAllListStockData,
        newItem: GetAllListStockData
    ): Boolean {
        val id = newItem.id
        val temp = oldItem.id == id
        return temp
    }


    override fun areItemsTheSame(
        oldItem: GetAllListStockData,
        newItem: GetAllListStockData
    ): Boolean {
        val isSame = oldItem == newItem
        return isSame
    }

}
