/*
 * Opens ListStocksActivity when a stock list is clicked on the home fragment. OpenStockListAction
 * adds the list id and a false isFavList flag to the Intent before it is started.
 */
package com.zennetra.android_app.presentation.ui.inside.home

import android.content.Intent
import com.zennetra.android_app.domain.entities.listStock.GetAllListStockData
import com.zennetra.android_app.presentation.ui.listStock.ListStocksActivity

class StockListClickHandler(
    private val fragment: HomeFragment
) : Function1<GetAllListStockData, Unit> {

    //region Functions
    override fun invoke(data: GetAllListStockData) {
        fragment.apply {
            startActivity(
                Intent(
                    requireContext(),
                    ListStocksActivity::class.java
                ).also(OpenStockListAction(data))
            )
        }
    }
    //endregion
}
