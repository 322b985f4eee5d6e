/*
 * Opens the list-stocks screen and, depending on the intent extras, jumps straight to an inner
 * destination. An idStockList extra leads to the stock-list destination, with a fallback to
 * InsideActivity if navigation throws. An idCompany extra leads to the company-list destination.
 * The two checks are independent, so if both extras are present both navigations run in order.
 */
package com.zennetra.android_app.presentation.ui.listStock

import android.content.Intent
import android.os.Bundle
import app.ui.binding.SingleViewBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import navhelper.NavigationUtils

class ListStocksActivity :
    BaseSessionActivity<SingleViewBinding>(R.layout.activity_list_stocks) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        if (intent.hasExtra("idStockList")) {
            try {
                val navController = NavigationUtils.findNavController(this@ListStocksActivity)
                // Defaults of 0 and false apply when the values are missing or of another type.
                val id = intent.getIntExtra("idStockList", 0)
                val favList = intent.getBooleanExtra("isFavList", false)
                navController.navigate(
                    R.id.action_listStockFragment_to_stockListInsideFragment,
                    Bundle().apply {
                        putInt("idCustomList", id)
                        putBoolean("isFavList", favList)
                    },
                    null
                )
            } catch (e: Exception) {
                // The new-task and clear-task flags start InsideActivity with the current task
                // cleared.
                startActivity(
                    Intent(this, InsideActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }

        if (intent.hasExtra("idCompany")) {
            with(NavigationUtils.findNavController(this@ListStocksActivity)) {
                // toString turns a null extra into the text "null", which is then passed as
                // companyId.
                val id = intent.getStringExtra("idCompany").toString()
                // This navigation has no try block, so an exception here propagates out of
                // onCreate.
                navigate(
                    R.id.action_listStockFragment_to_companyListInsideFragment,
                    Bundle().apply {
                        putString("title", "")
                        putString("icon", "")
                        putString("companyId", id)
                    },
                    null
                )
            }
        }
    }
}
