/*
 * Lets the user pick how often a recurrent purchase repeats and forwards that choice to the order
 * screen. Launcher.start writes the company, the amount, the price, the order data and any edited
 * investment into the intent, the objects as JSON, and onCreate reads them back under the same
 * keys. The list of options and the action button share selectedIndex: the adapter's callback
 * writes it and the button reads it to pick the periodicity value it sends on.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.PeriodicityOption
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import app.trading.adapter.PeriodicityAdapter
import app.ui.binding.CompanyDetailBinding5
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Chooses how often a recurrent investment repeats, then opens the order confirmation with the
 * chosen periodicity. An edited recurrent investment starts on its current periodicity.
 */
class PeriodicityActivity : BaseSessionActivity<CompanyDetailBinding5>(R.layout.activity_periodicity) {

    /**
     * Decoded on first use, which is the setCompanyDetail call in onCreate; start puts this extra
     * only when it was given a non-null company.
     */
    private val companyDetail: CompanyDetail by lazy {
        Json.decodeFromString<CompanyDetail>(intent.getStringExtra(EXTRA_COMPANY) ?: "")
    }

    /**
     * Position in the options list: set from the edited investment's periodicity, then by each
     * adapter selection.
     */
    private var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing amount reads as 0.0; the optional extras below decode to null when start was
        // given null for them, because start puts only non-null ones.
        val amount = intent.getDoubleExtra(EXTRA_AMOUNT, 0.0)
        val isStockOrder = intent.getBooleanExtra(EXTRA_IS_STOCK_ORDER, false)
        val stockPrice = intent.getStringExtra(EXTRA_STOCK_PRICE)?.let { Json.decodeFromString<StockPriceInfo?>(it) }
        val dataOrderType = intent.getStringExtra(EXTRA_DATA_ORDER_TYPE)?.let { Json.decodeFromString<DataOrderType?>(it) }
        val recurrentTrading = intent.getStringExtra(EXTRA_DATA_INVEST)?.let { Json.decodeFromString<RecurrentTrading?>(it) }

        // The values are the periodicities the recurrent transactions are stored with.
        val options = arrayListOf(
            PeriodicityOption(getString(R.string.recurrent_period_day), "", "DAY"),
            PeriodicityOption(getString(R.string.recurrent_period_week), "", "WEEK"),
            PeriodicityOption(getString(R.string.recurrent_period_fortnight), "", "BIMONTH"),
            PeriodicityOption(getString(R.string.recurrent_period_month), "", "MONTH"),
        )
        // An investment stored with "WEEK" preselects position 1; no investment, or a value not
        // among the options, gives -1, which is raised to 0 so the daily option is selected.
        selectedIndex = options.indexOfFirst { it.value == recurrentTrading?.periodicity }.coerceAtLeast(0)

        binding.setCompanyDetail(companyDetail)
        binding.titleText.text = getString(R.string.recurrent_buy)
        val adapter = PeriodicityAdapter(options, companyDetail, selectedIndex)
        // Only the position is kept; the selected option itself is taken from options when the
        // button is pressed.
        adapter.onPeriodicitySelected = { index, _ -> selectedIndex = index }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.actionButton.setOnClickListener {
            // An edited investment keeps its id, so the order updates it instead of adding one.
            val orderData = (dataOrderType ?: DataOrderType()).also { data ->
                recurrentTrading?.let { data.idInvestRecurrent = it.id }
            }
            // A stock order becomes RECURRENT_STOCK_INVEST and any other RECURRENT_INVEST; the
            // stored value is sent on, so the fortnight row sends "BIMONTH".
            OrderStockActivity.Launcher.startRecurrent(
                this,
                if (isStockOrder) OrderType.RECURRENT_STOCK_INVEST else OrderType.RECURRENT_INVEST,
                companyDetail,
                amount,
                stockPrice,
                orderData,
                options[selectedIndex].value
            )
        }
    }

    /**
     * Closing is handed to PeriodicityClose; returning true reports the up action as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        PeriodicityClose(this).invoke()
        return true
    }

    companion object Launcher {
        /**
         * Keys shared by start and onCreate; each write and its read must use the same key and
         * type.
         */
        private const val EXTRA_COMPANY = "com.zennetra.android_app.COMPANY"
        private const val EXTRA_AMOUNT = "com.zennetra.android_app.AMOUNT"
        private const val EXTRA_STOCK_PRICE = "com.zennetra.android_app.STOCK_PRICE"
        private const val EXTRA_DATA_ORDER_TYPE = "com.zennetra.android_app.DATA_ORDER_TYPE"
        private const val EXTRA_DATA_INVEST = "com.zennetra.android_app.DATA_INVEST"
        private const val EXTRA_IS_STOCK_ORDER = "com.zennetra.android_app.IS_STOCK_ORDER"

        fun start(
            context: Activity,
            companyDetail: CompanyDetail?,
            amount: Double,
            stockPriceInfo: StockPriceInfo?,
            dataOrderType: DataOrderType?,
            recurrentTrading: RecurrentTrading?,
            isStockOrder: Boolean,
        ) {
            // Every object is written as JSON text, and onCreate decodes each one back to the same
            // class.
            val intent = Intent(context, PeriodicityActivity::class.java).apply {
                companyDetail?.let { putExtra(EXTRA_COMPANY, Json.encodeToString(it)) }
                putExtra(EXTRA_AMOUNT, amount)
                stockPriceInfo?.let { putExtra(EXTRA_STOCK_PRICE, Json.encodeToString(it)) }
                dataOrderType?.let { putExtra(EXTRA_DATA_ORDER_TYPE, Json.encodeToString(it)) }
                recurrentTrading?.let { putExtra(EXTRA_DATA_INVEST, Json.encodeToString(it)) }
                putExtra(EXTRA_IS_STOCK_ORDER, isStockOrder)
            }
            context.startActivity(intent)
        }
    }
}
