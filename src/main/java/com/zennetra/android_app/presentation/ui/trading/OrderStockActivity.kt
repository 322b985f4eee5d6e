/*
 * Confirms an order through the view model's live data. onCreate decodes the launch extras into
 * the fields, wires the buttons and observers, and, for a non-recurrent order, requests the
 * preview that renderPreview lays out. Tapping the info layout runs confirmOrder, and its
 * permission result leads to requestLocation and fused location updates handed to
 * LocationResultHandler. Observers chain the rest: an order id from companyIdLive triggers
 * getDetailOrderTicket, and the ticketDetail that follows closes the progress dialog and starts
 * OrderStockCountdownTimer. The companion's launch helpers write the extras onCreate reads, so
 * their keys and encodings must stay in step.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.PreviewTrading
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.TicketCompanyDetail
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.FeeBottomSheet
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.isLocationEnabled
import com.zennetra.android_app.utils.showAlertDialogDefaults
import app.trading.chart.OrderStockCountdownTimer
import app.trading.chart.OrderStockViewAction
import app.ui.binding.TicketCompanyBinding
import app.viewmodel.trading.OrderStockViewModel
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Order confirmation: shows the preview of the order the buy, sell or limit screen prepared, asks
 * for the location the order is sent with, sends it, and then shows the ticket of the placed
 * order. Recurrent orders (from PeriodicityActivity) carry their periodicity and are scheduled
 * instead of placed at once.
 */
class OrderStockActivity : BaseSessionActivity<TicketCompanyBinding>(R.layout.activity_order_stock) {

    /**
     * Obtained from Koin; onCreate registers it as a lifecycle observer and onDestroy releases its
     * streams.
     */
    val viewModel: OrderStockViewModel by viewModel()

    /**
     * Set in onCreate from EXTRA_COMPANY; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var company: CompanyDetail

    /**
     * On the JVM the getter is renamed so it does not clash with the explicit getOrderType()
     * below, which would otherwise have the same signature.
     */
    @get:JvmName("orderTypeValue")
    var orderType: OrderType = OrderType.BUY_AMOUNT

    /**
     * Put only by startRecurrent; its estimatedCost and expired also feed the preview request when
     * present.
     */
    var dataOrderType: DataOrderType? = null

    /**
     * Sent as the order amount in both the preview request and the recurrent schedule.
     */
    var amount: Double = 0.0

    var stockPriceInfo: StockPriceInfo? = null

    /**
     * Expected to be DAY, WEEK, MONTH or BIMONTH; any other value, or null, leaves the description
     * empty.
     */
    var periodicity: String? = null

    /**
     * Filled by renderPreview; showFeeBottomSheet does nothing while it is null.
     */
    private var sectionInfo: PreviewTradingSectionInfo? = null

    /** Fine location is asked once per confirmation; the order is sent with the first fix. */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                requestLocation()
            } else {
                // A refusal only shows an alert; no location is requested and no order goes out.
                showAlertDialogDefaults(getString(R.string.location_permission_denied), SimpleAlertDialog.AlertType2.ALERT)
            }
        }

    /**
     * Explicit accessor for orderType, made possible by the renamed getter above.
     */
    fun getOrderType(): OrderType = orderType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Company and order type are required; the other extras are optional.
        company = Json.decodeFromString<CompanyDetail>(intent.getStringExtra(EXTRA_COMPANY) ?: "")
        orderType = readOrderType(intent)
        // hasExtra is checked because getDoubleExtra cannot tell an absent key from 0.0; a launch
        // with only EXTRA_STOCK_AMOUNT = 3.0 gives amount 3.0, and a launch with neither gives
        // 0.0.
        amount = if (intent.hasExtra(EXTRA_AMOUNT)) intent.getDoubleExtra(EXTRA_AMOUNT, 0.0)
        else intent.getDoubleExtra(EXTRA_STOCK_AMOUNT, 0.0)
        // Optional JSON extras stay null when their key is absent.
        stockPriceInfo = intent.getStringExtra(EXTRA_STOCK_PRICE)?.let { Json.decodeFromString<StockPriceInfo?>(it) }
        dataOrderType = intent.getStringExtra(EXTRA_DATA_ORDER_TYPE)?.let { Json.decodeFromString<DataOrderType?>(it) }
        periodicity = intent.getStringExtra(EXTRA_PERIODICITY)

        // Shows the company and the raw enum name first; renderPreview replaces them once a
        // preview arrives.
        binding.titleLabel.text = company.name
        binding.subtitleLabel.text = company.symbol
        binding.typeLabel.text = orderType.name
        binding.arrowView.setOnClickListener { OrderStockViewAction(this).invoke(it) }
        // Each tap starts the permission request; showSlideTransition removes this listener, after
        // which taps no longer start a confirmation.
        binding.infoLayout.setOnClickListener { confirmOrder() }
        binding.infoLayout.findViewById<View>(R.id.i34_trading_confirm_text)?.visibility = View.VISIBLE

        viewModel.previewOrder.observe(this) { renderPreview(it) }
        viewModel.orderStatus.observe(this) { state ->
            if (state is UiState2.Error) {
                // Closes any progress dialog, such as the location one, before the error message
                // shows.
                dismissDialog()
                showAlertDialogDefaults(state.message, SimpleAlertDialog.AlertType2.ERROR)
            }
        }
        // A placed order answers with its id; its ticket is loaded and shown after a short delay.
        viewModel.companyIdLive.observe(this) { orderId ->
            if (!orderId.isNullOrEmpty()) viewModel.getDetailOrderTicket(orderId)
        }
        // Closes the progress dialog and hands the ticket to the countdown timer.
        viewModel.ticketDetail.observe(this) { detail ->
            dismissDialog()
            OrderStockCountdownTimer(this, detail).start()
        }
        // Lets the view model receive the activity's lifecycle events.
        lifecycle.addObserver(viewModel)

        // Recurrent orders request no preview; they only relabel the type and the period.
        if (!isRecurrent()) {
            // The estimated cost falls back to amount when dataOrderType is null or its text is
            // not a number, and an empty expiry is sent as null. For example, estimatedCost "12.5"
            // with amount 10.0 sends 12.5, while "abc" sends 10.0.
            viewModel.getPreviewOrder(
                orderType,
                company.id,
                amount,
                dataOrderType?.estimatedCost?.toDoubleOrNull() ?: amount,
                dataOrderType?.expired?.takeIf { it.isNotEmpty() }
            )
        } else {
            // The order type and the period as the buy screen and the recurrent detail name them.
            binding.typeLabel.text = getString(R.string.recurrent_buy)
            // BIMONTH is shown with the fortnight text.
            binding.descriptionLabel.text = when (periodicity) {
                "DAY" -> getString(R.string.recurrent_period_day)
                "WEEK" -> getString(R.string.recurrent_period_week)
                "MONTH" -> getString(R.string.recurrent_period_month)
                "BIMONTH" -> getString(R.string.recurrent_period_fortnight)
                else -> ""
            }
        }
    }

    /**
     * Orders of either kind are scheduled through submitRecurrentOrder rather than previewed.
     */
    fun isRecurrent() = orderType == OrderType.RECURRENT_INVEST || orderType == OrderType.RECURRENT_STOCK_INVEST

    private fun renderPreview(preview: PreviewTrading) {
        // An empty title or subtitle falls back to the company's own name and symbol.
        binding.titleLabel.text = preview.title.ifEmpty { company.name }
        binding.subtitleLabel.text = preview.subtitle.ifEmpty { company.symbol }
        binding.typeLabel.text = preview.type
        // The message is preferred over the header whenever it is non-null.
        binding.descriptionLabel.text = preview.message ?: preview.header
        sectionInfo = preview.section?.info
        // Without a ticket, the five rows keep whatever they showed before.
        preview.ticket?.let { ticket ->
            binding.labelOne.text = getString(R.string.info_order)
            binding.valueOne.text = ticket.tipoDeOrden
            binding.labelTwo.text = getString(R.string.comision)
            binding.valueTwo.text = ticket.comision
            binding.labelThree.text = getString(R.string.market_fee)
            binding.valueThree.text = ticket.tarifasRegulatoriasEstimadas
            binding.labelFour.text = getString(R.string.target_price_label)
            // Target price and share count are optional and show as empty text when missing; the
            // share count prefers the buy count over the sell count.
            binding.valueFour.text = ticket.preciObjetivo ?: ""
            binding.labelFive.text = getString(R.string.number_shares)
            binding.valueFive.text = ticket.accionesCompra ?: ticket.accionesVenta ?: ""
        }
    }

    /** Checks the location permission; the order goes out once a location is known. */
    fun confirmOrder() {
        // The result arrives in permissionLauncher's callback; when the permission is already
        // granted, the callback gets true without a prompt.
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun requestLocation() {
        if (!isLocationEnabled()) {
            // With location services off, the alert carries OrderStockOpenLocationSettings as its
            // action and no update is requested.
            showAlertDialogDefaults(getString(R.string.location_disabled), SimpleAlertDialog.AlertType2.ALERT, OrderStockOpenLocationSettings(this))
            return
        }
        // This progress dialog stays until an order error or the ticket closes it.
        showDialogFragment(getString(R.string.getting_location))
        // Requests updates every 10 s, accepts them as often as every 3 s, and asks for high
        // accuracy.
        val locationRequest = LocationRequest.create()
        locationRequest.setInterval(10000L)
        locationRequest.setFastestInterval(3000L)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Updates are delivered on the main looper, so the callback runs on the UI thread.
        LocationServices.getFusedLocationProviderClient(this)
            .requestLocationUpdates(
                locationRequest,
                LocationResultHandler(this, OrderStockLocationCallback(this)),
                Looper.getMainLooper()
            )
    }

    fun showFeeBottomSheet() {
        sectionInfo?.let { FeeBottomSheet(it).show(supportFragmentManager, "FeeBottomSheet") }
    }

    fun showSuccessAnimation() {
        binding.statusLabel.text = getString(R.string.invoice_succesfull_enterprise)
    }

    fun showSlideTransition() {
        // Clearing the listener stops further confirmation taps while the slide animation plays.
        binding.infoLayout.setOnClickListener(null)
        binding.root.startAnimation(android.view.animation.AnimationUtils.loadAnimation(this, R.anim.slide_up))
    }

    fun renderTicketDetail(ticketCompanyDetail: TicketCompanyDetail) {
        // Applies the new detail to the views now instead of on the next frame.
        binding.setDetail(ticketCompanyDetail)
        binding.executePendingBindings()
    }

    override fun onDestroy() {
        // Streams are released before the base class tears down.
        OrderStockViewModel.releaseStreams(viewModel)
        super.onDestroy()
    }

    companion object Launcher {
        const val EXTRA_COMPANY = "com.zennetra.android_app.COMPANY"
        const val EXTRA_ORDER_TYPE = "com.zennetra.android_app.ORDER_TYPE"
        const val EXTRA_AMOUNT = "com.zennetra.android_app.AMOUNT"
        const val EXTRA_STOCK_AMOUNT = "com.zennetra.android_app.STOCK_AMOUNT"
        const val EXTRA_STOCK_PRICE = "com.zennetra.android_app.STOCK_PRICE"
        const val EXTRA_DATA_ORDER_TYPE = "com.zennetra.android_app.DATA_ORDER_TYPE"
        const val EXTRA_PERIODICITY = "com.zennetra.android_app.PERIODICITY"

        /** The order type arrives as JSON from the launchers and as an enum extra from the limit screen. */
        fun readOrderType(intent: Intent): OrderType {
            // A string extra is decoded as JSON first. Otherwise the serializable enum is used,
            // and BUY_AMOUNT when neither is present.
            intent.getStringExtra(EXTRA_ORDER_TYPE)?.let { return Json.decodeFromString<OrderType>(it) }
            @Suppress("DEPRECATION")
            return (intent.getSerializableExtra(EXTRA_ORDER_TYPE) as? OrderType) ?: OrderType.BUY_AMOUNT
        }

        /**
         * Builds the common extras under the keys onCreate reads; the order type is JSON-encoded,
         * the form readOrderType tries first.
         */
        fun intent(
            context: Activity,
            orderType: OrderType,
            companyDetail: CompanyDetail?,
            amount: Double,
            stockPriceInfo: StockPriceInfo?,
        ) = Intent(context, OrderStockActivity::class.java).apply {
            putExtra(EXTRA_ORDER_TYPE, Json.encodeToString(orderType))
            // A null company or price leaves its extra out.
            companyDetail?.let { putExtra(EXTRA_COMPANY, Json.encodeToString(it)) }
            putExtra(EXTRA_AMOUNT, amount)
            stockPriceInfo?.let { putExtra(EXTRA_STOCK_PRICE, Json.encodeToString(it)) }
        }

        fun start(
            context: Activity,
            orderType: OrderType,
            companyDetail: CompanyDetail?,
            amount: Double,
            stockPriceInfo: StockPriceInfo?,
        ) {
            context.startActivity(intent(context, orderType, companyDetail, amount, stockPriceInfo))
        }

        /**
         * Same as start, under another name.
         */
        fun launch(
            context: Activity,
            orderType: OrderType,
            companyDetail: CompanyDetail?,
            amount: Double,
            stockPriceInfo: StockPriceInfo?,
        ) = start(context, orderType, companyDetail, amount, stockPriceInfo)

        /** Recurrent orders also carry their order data and periodicity. */
        fun startRecurrent(
            context: Activity,
            orderType: OrderType,
            companyDetail: CompanyDetail,
            amount: Double,
            stockPriceInfo: StockPriceInfo?,
            dataOrderType: DataOrderType?,
            periodicity: String,
        ) {
            // Adds the recurrent extras on top of the common ones; a null dataOrderType is left
            // out.
            context.startActivity(intent(context, orderType, companyDetail, amount, stockPriceInfo).apply {
                dataOrderType?.let { putExtra(EXTRA_DATA_ORDER_TYPE, Json.encodeToString(it)) }
                putExtra(EXTRA_PERIODICITY, periodicity)
            })
        }

        /** Schedules the recurrent order with the location it is sent from. */
        fun submitRecurrentOrder(activity: OrderStockActivity, lat: String, lng: String) {
            // Takes amount, symbol, periodicity and id from the activity, along with the
            // coordinates as text; the last argument is true only for RECURRENT_STOCK_INVEST.
            activity.viewModel.scheduleStockStreamStart(
                activity.amount,
                activity.company.symbol,
                activity.periodicity,
                activity.company.id,
                lat,
                lng,
                activity.orderType == OrderType.RECURRENT_STOCK_INVEST
            )
        }
    }
}
