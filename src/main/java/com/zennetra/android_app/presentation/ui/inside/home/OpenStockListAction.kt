/*
 * Fills an Intent with the chosen stock list's id under idStockList and sets isFavList to false.
 */
package com.zennetra.android_app.presentation.ui.inside.home

import android.content.Intent
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData

class OpenStockListAction(
    private val stockList: GetAllListStockData
) : Function1<Intent, Unit> {

    override fun invoke(data: Intent) {
        data.apply {
            putExtra(
                "idStockList",
                stockList.id
            )
            putExtra("isFavList", false)
        }
    }
}
