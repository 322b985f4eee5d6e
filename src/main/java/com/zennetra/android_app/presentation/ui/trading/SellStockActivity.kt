/*
 * Runs the screen where a user types how many shares of one company to sell, then passes the order
 * on to OrderStockActivity. onCreate reads the company, held amount, order type and optional price
 * from intent extras and picks a sell option from the account type. It then wires view-model
 * LiveData so that price and dollar-rate updates refresh the totals, and a successful load opens
 * the next screen. A custom keypad appends characters to amountBuffer, and readAmount parses that
 * into amount and recomputes totals. After every key, updateButtonState compares amount with the
 * held stockAmount to enable or grey out the submit button.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.OrderTypeOptions
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.OptionsOrderTypeBottomSheet
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.bidPriceOrZero
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.isLocationEnabled
import com.zennetra.android_app.utils.setDollarPrice
import com.zennetra.android_app.utils.showAlertDialogDefaults
import com.zennetra.android_app.utils.showSimpleAlertDialog
import app.ui.binding.OrderFormBinding
import extensions.getPriceFormat
import adapters2.ClickDispatcher
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.viewmodel.trading.SellStockViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Inflates activity_sell_stock through BaseSessionActivity. The mutable fields below hold the
 * order being edited and are shared by the keypad callback, the LiveData observers and the public
 * accessors at the end.
 */
class SellStockActivity : BaseSessionActivity<OrderFormBinding>(R.layout.activity_sell_stock) {

    val viewModel: SellStockViewModel by viewModel()

    /**
     * Decoded lazily on first access, which happens at setCompanyDetail in onCreate; every later
     * reader gets the same instance.
     */
    val companyDetail: CompanyDetail by lazy {
        Json.decodeFromString<CompanyDetail>(intent.getStringExtra("com.zennetra.android_app.COMPANY") ?: "")
    }

    /**
     * Starts from the optional STOCK_PRICE extra and is replaced by each view-model emission; null
     * is read as a zero bid through bidPriceOrZero.
     */
    var stockPrice: StockPriceInfo? = null
    /**
     * Shares held, as passed by the caller, defaulting to 0.0. With 0.0 any positive amount
     * exceeds it, so every branch of updateButtonState leaves the button disabled.
     */
    val stockAmount by lazy {
        intent.getDoubleExtra("com.zennetra.android_app.STOCK_AMOUNT", 0.00)
    }
    /**
     * Raw keypad text, capped at 20 characters. Keypad input changes amount only by re-parsing
     * this buffer.
     */
    val amountBuffer = StringBuffer()
    /**
     * Parsed quantity used for totals, button state and the next screen; the sellQuantity setter
     * can also change it without touching amountBuffer.
     */
    var amount = 0.00
    /**
     * Set in onCreate; chooses the fee label and which order type the success path passes on.
     */
    var orderType = OrderType.SELL
    /**
     * Whether the keypad accepts a decimal point; recomputed from orderTypeOption in
     * setupKeyboard.
     */
    private var fractionalEnabled = true
    var dataOrder : DataOrderType? = null
    /**
     * Currently selected sell option; it picks the fee label, is handed to the options sheet and
     * decides which branch of updateButtonState runs.
     */
    var orderTypeOption : OrderTypeOptions = OrderTypeOptions.SELL_FRACTIONAL_ORDER
    /**
     * Latest dollar sell rate; stays 0.0 until dollarPriceLiveData delivers a non-null value, so
     * limitValue in updateTotals is 0 until then.
     */
    var dollarSellPrice = 0.00
    /**
     * Read from the ALLOW_FRACTIONAL extra, default false; only consulted for one account type in
     * onCreate.
     */
    private var allowFractional = false
    /**
     * Set when messageLiveData reports an error and cleared by the terms and loading observers.
     */
    private var errorShown = false

    /** The location permission launcher, used by the permission actions of this screen. */
    val permissionLauncher: androidx.activity.result.ActivityResultLauncher<String>
        get() = locationPermissionLauncher

    /**
     * Registered while the activity is constructed, as registerForActivityResult requires before
     * the activity starts. On a grant with location services on, it shows a progress dialog and
     * asks the fused provider for high-accuracy updates every 10 s, at most every 3 s, delivered
     * on the main looper. If services are off, or the permission is denied, it shows an alert
     * whose callback class handles the next step.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (isLocationEnabled()) {
                    showDialogFragment(getString(R.string.getting_location))
                    val onLocationReceived = LocationReceivedCallback(this)
                    val locationRequest = LocationRequest.create()
                    locationRequest.setInterval(10000L)
                    locationRequest.setFastestInterval(3000L)
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    LocationServices.getFusedLocationProviderClient(this)
                        .requestLocationUpdates(
                            locationRequest,
                            LocationResultHandler(this, onLocationReceived),
                            Looper.getMainLooper()
                        )
                } else {
                    showSimpleAlertDialog(
                        R.string.location_disabled,
                        SimpleAlertDialog.AlertType2.ALERT,
                        R.string.accept,
                        callback = LocationSettingsDialogCallback(this)
                    )
                }
            } else {
                showSimpleAlertDialog(
                    R.string.location_permission_denied,
                    SimpleAlertDialog.AlertType2.ALERT,
                    R.string.accept,
                    callback = PermissionSettingsDialogCallback(this)
                )
            }
        }

    /**
     * Order matters here. The extras and the sell option are settled before setupKeyboard runs,
     * because it reads orderTypeOption to decide whether decimals are allowed. The observers are
     * attached before the three view-model loads are started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.icon.setOnClickListener { onSupportNavigateUp() }

        allowFractional = intent.getBooleanExtra("com.zennetra.android_app.ALLOW_FRACTIONAL", false)

        // The ORDER_TYPE extra is decoded unconditionally; the account check below then assigns
        // orderType again.
        orderType = Json.decodeFromString<OrderType>(intent.getStringExtra("com.zennetra.android_app.ORDER_TYPE") ?: "")

        // DATA_ORDER_TYPE is optional; when present, its limitPrice is formatted into the
        // expiration slot.
        if(intent.hasExtra("com.zennetra.android_app.DATA_ORDER_TYPE")) {
            dataOrder = Json.decodeFromString<DataOrderType?>(intent.getStringExtra("com.zennetra.android_app.DATA_ORDER_TYPE") ?: "")
        }

        // Picks the initial sell option. For one account type the ALLOW_FRACTIONAL extra chooses
        // fractional or whole-share selling; the other type always gets fractional. Every branch
        // sets orderType to SELL.
        if (viewModel.isNotDriveWealthAccount()) {
            Timber.d("debug-sellstock: ahuevo que si???")
            if (allowFractional) {
                orderTypeOption = OrderTypeOptions.SELL_FRACTIONAL_ORDER
                orderType = OrderType.SELL
            } else {
                Timber.d("debug-sellstock: nel??")
                orderTypeOption = OrderTypeOptions.SELL_FULL_ORDER
                orderType = OrderType.SELL
            }
        } else {
            orderTypeOption = OrderTypeOptions.SELL_FRACTIONAL_ORDER
            orderType = OrderType.SELL
        }

        binding.setOrderType(orderType)
        binding.setBuying(false)
        binding.header.subtitleText.setText(getString(R.string.sell_title))


        dataOrder?.let {
            binding.setExpiration(it.limitPrice?.toDouble()?.getPriceFormat())
        } ?: run {
            binding.setExpiration("$1,200.00")
        }
        binding.setType("$70.00")
        binding.setSubtitle("Vence hoy 3:00PM")

        // Limit, market-if-touched and stop types label both the fee view and the symbol; any
        // other type labels only the fee view, using the selected option's title.
        when (orderType) {
            OrderType.SELL_LIMIT_ORDER -> {
                binding.feeView.text = getString(R.string.limit_order)
                binding.setSymbol(getString(R.string.limit_order))
            }
            OrderType.SELL_MARKET_IF_TOUCHED -> {
                binding.feeView.text = getString(R.string.market_if_touched)
                binding.setSymbol(getString(R.string.market_if_touched))
            }
            OrderType.SELL_STOP_ORDER -> {
                binding.feeView.text = getString(R.string.stop_order)
                binding.setSymbol(getString(R.string.stop_order))
            }
            else -> {
                binding.feeView.text = getString(this.orderTypeOption.title)
            }
        }
        binding.setCompanyDetail(companyDetail)
        binding.setAmount(stockAmount)
        // Tapping the bottom area skips the load step and opens the order screen directly as a
        // plain SELL with the current amount and price.
        binding.bottomContainer.setOnClickListener {
            OrderStockActivity.Launcher.launch(
                this@SellStockActivity,
                OrderType.SELL,
                companyDetail,
                amount,
                stockPrice
            )
        }
        // A price passed by the caller is shown at once, before the view model's first emission.
        if(intent.hasExtra("com.zennetra.android_app.STOCK_PRICE")) {
            stockPrice = Json.decodeFromString<StockPriceInfo?>(intent.getStringExtra("com.zennetra.android_app.STOCK_PRICE") ?: "")
            binding.setPrice(stockPrice.bidPriceOrZero().getPriceFormat())
        }

        setupKeyboard()
        // Each price emission updates the slider, the shown bid and the totals; the stored
        // stockPrice is what the later launches pass on.
        viewModel.getStockPriceInfoLiveData().observe(this) { stockPriceInfo ->
            stockPrice = stockPriceInfo
            binding.sliderBinding.updateStockPrice(stockPriceInfo)

            binding.setPrice(stockPrice.bidPriceOrZero().getPriceFormat())
            updateTotals()
        }


        // On success, the order screen opens with the current order type. SELL and SELL_FRACTIONAL
        // both map to SELL, and any type not listed does nothing. An error shows its message in an
        // error dialog, and loading is ignored.
        viewModel.getLoadState().observe(this@SellStockActivity) { state ->
            when (state) {
                is UiState2.Loading ->{ }
                is UiState2.Success -> {
                    when (orderType) {
                        OrderType.SELL -> {
                            OrderStockActivity.Launcher.launch(
                                this,
                                OrderType.SELL,
                                companyDetail,
                                amount,
                                stockPrice
                            )
                        }
                        OrderType.SELL_FRACTIONAL -> {
                            OrderStockActivity.Launcher.launch(
                                this,
                                OrderType.SELL,
                                companyDetail,
                                amount,
                                stockPrice
                            )
                        }
                        OrderType.SELL_LIMIT_ORDER -> {
                            OrderStockActivity.Launcher.launch(
                                this,
                                OrderType.SELL_LIMIT_ORDER,
                                companyDetail,
                                amount,
                                stockPrice
                            )
                        }
                        OrderType.SELL_MARKET_IF_TOUCHED -> {
                            OrderStockActivity.Launcher.launch(
                                this,
                                OrderType.SELL_MARKET_IF_TOUCHED,
                                companyDetail,
                                amount,
                                stockPrice
                            )
                        }
                        OrderType.SELL_STOP_ORDER -> {
                            OrderStockActivity.Launcher.launch(
                                this,
                                OrderType.SELL_STOP_ORDER,
                                companyDetail,
                                amount,
                                stockPrice
                            )
                        }
                        else -> {}
                    }
                }
                is UiState2.Error -> {
                    showAlertDialogDefaults(state.message, SimpleAlertDialog.AlertType2.ERROR)
                }
                else -> {}
            }
        }
        // Registering the view model as a lifecycle observer lets it receive this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)


        binding.priceView.setOnClickListener {
            showOrderTypeSheet(viewModel.isNotDriveWealthAccount())
        }
        // Submit clicks go through app.ui.clicks.ClickDispatcher, a class separate from the
        // adapters2.ClickDispatcher used by the keypad.
        binding.submitButton.setOnClickListener(app.ui.clicks.ClickDispatcher(10, this))


        // Null emissions are skipped, so the last good rate is kept.
        viewModel.dollarPriceLiveData.observe(this) { data ->
            if (data != null) {
                setDollarPrice(data.sellPrice)
                dollarSellPrice = data.sellPrice
            }
        }
        binding.topContainer.setOnClickListener {
            this.onSupportNavigateUp()
        }
        // Sets the starting button state while amount is still 0, which takes the disabled path
        // with the second text shown.
        updateButtonState(viewModel.isNotDriveWealthAccount())


        // Starts the loads whose results feed the price, dollar-rate, terms and loading observers.
        viewModel.loadSellStockInfo(this.companyDetail.symbol)
        viewModel.fetchDollarBuyPrice()
        viewModel.fetchTermsOrderType()
        // A value already held by loadingLiveData when observing starts is only re-delivered, so
        // it opens no sheet. A later emission opens the sheet only if none is showing.
        viewModel.termsOrderTypeLiveData.observe(this) {
            errorShown = false
        }
        // The flag is checked only once. After it is cleared, every loading emission, whatever its
        // value, may open the sheet.
        var skipRedeliveredLoading = viewModel.loadingLiveData.value != null
        viewModel.loadingLiveData.observe(this) { loading ->
            errorShown = false
            if (skipRedeliveredLoading) {
                skipRedeliveredLoading = false
                return@observe
            }
            // The tag lookup keeps a second sheet from stacking; showOrderTypeSheet shows the
            // sheet under the same tag.
            if (supportFragmentManager.findFragmentByTag("OptionsOrderTypeBottomSheet") == null) {
                showOrderTypeSheet(viewModel.isNotDriveWealthAccount())
            }
        }
        // Despite the parameter name, this observer drives the progress dialog: loading shows it
        // without text, and success or error dismisses it.
        viewModel.messageLiveData.observe(this) { loading ->
            when (loading) {
                is UiState2.Loading -> {
                    showDialogFragment(null)
                }

                is UiState2.Success -> {
                    dismissDialog()
                }

                is UiState2.Error -> {
                    errorShown = true
                    dismissDialog()
                }

                else -> {}
            }
        }

        // For this account type the approximate-content section is hidden and the total text is
        // blanked.
        if (viewModel.isNotDriveWealthAccount()) {
            binding.contentDataAprox.hide()
            binding.totalView.text = ""
        }
    }

    /**
     * Greys out and disables the submit button. showSecondText goes to setMarketOrder, so callers
     * choose that flag separately from the disabled state.
     */
    private fun disableSellButton(showSecondText: Boolean) {
        val textColor = ContextCompat.getColor(this, R.color.black70)
        val backgroundColor = ContextCompat.getColor(this, R.color.gray30)
        binding.submitButton.isEnabled = false
        binding.submitButton.isClickable = false
        binding.submitButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding.submitButton.setTextColor(textColor)
        binding.setMarketOrder(showSecondText)
    }
    /**
     * Restores the button with the company's own colours and always sets setMarketOrder(true).
     */
    private fun enableSellButton() {
        val textColor = companyDetail.getTextColor()
        val backgroundColor = companyDetail.getBackgroundColor()
        binding.submitButton.isEnabled = true
        binding.submitButton.isClickable = true
        binding.submitButton.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding.submitButton.setTextColor(textColor)
        binding.setMarketOrder(true)
    }

    /**
     * Each call rewrites the subtitles of the shared MARKET_ORDER and LIMIT_ORDER values, so the
     * change is visible wherever those values are read.
     */
    private fun showOrderTypeSheet(notDriveWealth: Boolean) {
        OrderTypeOptions.MARKET_ORDER.setSubtitle(R.string.market_fee)
        OrderTypeOptions.LIMIT_ORDER.setSubtitle(R.string.limit_price)
        Log.d("debug-sellstock", "debug-sellstock: mhe???\"")
        // One account type gets four options (fractional, whole, limit, stop); the other gets
        // three (market, limit, stop). The current orderTypeOption is passed to the sheet
        // alongside the list.
        val options = if (notDriveWealth) {
            Log.d("debug-sellstock", "debug-sellstock: iswebul")
            listOf(
                OrderTypeOptions.SELL_FRACTIONAL_ORDER,
                OrderTypeOptions.SELL_FULL_ORDER,
                OrderTypeOptions.LIMIT_ORDER,
                OrderTypeOptions.STOP_ORDER
            )
        } else {
            Log.d("debug-sellstock", "todo chido")
            listOf(OrderTypeOptions.MARKET_ORDER, OrderTypeOptions.LIMIT_ORDER, OrderTypeOptions.STOP_ORDER)
        }
        val bottomSheet =
                OptionsOrderTypeBottomSheet.OptionsOrderTypeBottomSheetFactory.create(options, orderTypeOption).apply {
                    // The listener receives both this activity and the sheet instance.
                    onOptionSelected = OrderTypeSelectedListener(this@SellStockActivity, this)
                }

        bottomSheet.show(supportFragmentManager, "OptionsOrderTypeBottomSheet")
    }

    /**
     * Up navigation only finishes the activity; the header icon and the top container both route
     * here.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Opens this screen from CompanyDetailActivity as a SELL with no order data.
     * CompanyOrderExtrasWriter writes the extras into the intent before it is started.
     */
    companion object Launcher {
        fun launch(
            activity: CompanyDetailActivity,
            detail: CompanyDetail,
            amountDisplay: Double,
            stockPrice: StockPriceInfo,
            allowFractional: Boolean?
        ) {
            val extrasWriter = CompanyOrderExtrasWriter(detail, amountDisplay, stockPrice, OrderType.SELL, null, allowFractional)
            val intent = Intent(activity, SellStockActivity::class.java)
            extrasWriter.invoke(intent)
            activity.startActivity(intent)
        }
    }

    /**
     * limitValue is bid × amount × dollar rate; for example, bid 10.00, amount 2.5 and rate 17.0
     * give 425.0. marketValue is bid × amount, 25.0 in that example, rounded to two places with
     * HALF_EVEN; it stays 0 when amount is 0 or less.
     */
    private fun updateTotals() {
        val activity = this@SellStockActivity

        var limitValue = activity.stockPrice.bidPriceOrZero() * activity.amount * activity.dollarSellPrice
        var marketValue = 0.00
        if (activity.amount > 0) {
            marketValue = activity.stockPrice.bidPriceOrZero() * activity.amount
        }
        activity.binding.setLimitPrice(limitValue)
        activity.binding.setMarketValue(BigDecimal(marketValue).setScale(2, RoundingMode.HALF_EVEN).toDouble())
    }

    /**
     * Decimals are allowed only for the fractional option, and for it the button starts disabled.
     * Every key event ends in updateButtonState.
     */
    fun setupKeyboard() {
        val activity = this@SellStockActivity
        fractionalEnabled =
                orderTypeOption == OrderTypeOptions.SELL_FRACTIONAL_ORDER
        if (fractionalEnabled) {
            disableSellButton(false)
        }
        val keyboardHandler = ClickDispatcher(binding.keyboard, fractionalEnabled, true) { event ->
            when (event) {
                is ClickDispatcher.ClickEvent.TextClick -> {
                    // Input is capped at 20 characters, and a second '.' is refused. A key is also
                    // refused once the shown text has more than 4 decimals for one account type,
                    // or more than 7 for the other. The check reads the text before the new key,
                    // so with the 4-decimal limit '1.2345' still accepts a digit, giving
                    // '1.23456', and later keys are refused.
                    if (activity.amountBuffer.length < 20) {
                        var exit = true
                        if (event.text == ".") {
                            if (activity.amountBuffer.indexOf('.') != -1) exit = false
                        }
                        // Decimal places allowed depend on the account type
                        val quantitySt = activity.binding.sellAmount.text.toString()
                        if (quantitySt.contains(".")) {
                            val dotIndex = quantitySt.split(".")
                            if (viewModel.isNotDriveWealthAccount()) {
                                if (dotIndex[1].length > 4) {
                                    exit = false
                                }
                            } else {
                                if (dotIndex[1].length > 7) {
                                    exit = false
                                }
                            }
                        }
                        if (exit) {
                            activity.amountBuffer.append(event.text)
                            activity.binding.sellAmount.text = readAmount(activity)
                        }
                    }
                }
                is ClickDispatcher.ClickEvent.ButtonClick -> {
                    // Backspace removes the last character. Once the buffer is empty, the display
                    // shows '0', and readAmount has already set amount to 0.
                    if (activity.amountBuffer.isNotEmpty()) {
                        activity.amountBuffer.deleteCharAt(activity.amountBuffer.length - 1)
                        activity.binding.sellAmount.text = readAmount(activity)
                        if (activity.amountBuffer.isEmpty()) {
                            activity.binding.sellAmount.text = "0"
                        }
                    }
                }
                else -> {}
            }
            updateButtonState(viewModel.isNotDriveWealthAccount())
        }
    }

    /**
     * Parses the buffer into amount, treating an empty buffer or a lone '.' as 0, then recomputes
     * the totals. A trailing dot such as '3.' parses as 3.0.
     */
    private fun readAmount(activity: SellStockActivity):String {
        val st = activity.amountBuffer.toString()
        activity.amount = if (st.isNotEmpty() && st != ".") st.toDouble() else 0.00
        activity.updateTotals()
        return st
    }

    /**
     * For fractional selling on the first account type with a positive amount: above holdings
     * disables the button, and any amount from 1 up to the holdings also disables it with the
     * second text shown. Only an amount below 1 within holdings enables it; holding 5, 0.5 enables
     * and 2.5 disables. Every other case disables the button at zero or above holdings and enables
     * it otherwise.
     */
    private fun updateButtonState(notDriveWealth: Boolean) {
        if (notDriveWealth && orderTypeOption == OrderTypeOptions.SELL_FRACTIONAL_ORDER)
        {
            if (amount > 0 && binding.sellAmount.text.isNotEmpty()) {
                if (amount > stockAmount && amount >= 1) {
                    binding.setBuying(true)
                    disableSellButton(false)
                } else if (amount > stockAmount && amount < 1) {
                    binding.setBuying(false)
                    disableSellButton(false)
                } else if (1.0 <= amount && amount <= stockAmount)
                {
                    binding.setBuying(true)
                    disableSellButton(true)
                }else {
                    binding.setBuying(false)
                    enableSellButton()
                }
            } else {
                binding.setBuying(false)
                disableSellButton(true)
            }
        } else {
            if (amount > 0 && binding.sellAmount.text.isNotEmpty()) {
                binding.setBuying(false)
                if (amount > stockAmount) {
                    disableSellButton(false)
                } else {
                    enableSellButton()
                }
            } else {
                binding.setBuying(false)
                disableSellButton(true)
            }
        }
    }

    /* The "sell all" button's view of this screen. */

    /** The quantity to sell. */
    var sellQuantity: Double
        get() = amount
        set(value) { amount = value }

    /** The shares held, all of which can be sold. */
    fun getAvailableQuantity(): Double = stockAmount

    /** The current order type. */
    @JvmName("currentOrderType")
    fun getOrderType(): OrderType = orderType

    /** Recomputes the totals and the sell button after the quantity was set. */
    fun updateAmountView() {
        // The sellQuantity setter changes amount without going through readAmount, so this call is
        // what refreshes totals and button state; amountBuffer and the shown text are left
        // unchanged.
        updateTotals()
        updateButtonState(viewModel.isNotDriveWealthAccount())
    }

    /** Labels the amount as a quantity of shares or as money. */
    fun updateQuantityMode(byQuantity: Boolean) {
        // Only the label changes; amount is parsed and compared the same way in either mode.
        binding.setType(getString(if (byQuantity) R.string.trading_order_quantity_tag else R.string.trading_order_nominal_title))
    }
}
