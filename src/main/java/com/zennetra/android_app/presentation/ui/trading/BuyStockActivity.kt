/*
 * Runs the screen where a user enters a buy order for one company's stock and routes it to the
 * next step. Keyboard digits collect in a buffer that is read as a dollar amount with two implied
 * decimals or as a whole share count, depending on orderType. The result is displayed and then
 * checked against the balance, a minimum of 5 and the share price, which enables or disables the
 * buy button. Order types come from launch extras and a bottom sheet; limit and stop choices go to
 * SetLimitPriceActivity. Tapping buy asks the view model to validate, and buyState routes success
 * to PeriodicityActivity or OrderStockActivity. Keyboard callbacks and view model observers share
 * the mutable fields below, so validateBuyInput must run after they change.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.OrderTypeOptions
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.OptionsOrderTypeBottomSheet
import com.zennetra.android_app.presentation.ui.trading.bottomSheet.ValidBalanceTrading
import com.zennetra.android_app.presentation.ui.trading.dialog.ScreenNewAmountDialog
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.LocationResultHandler
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.calculateShares
import com.zennetra.android_app.utils.getDollarPrice
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.isLocationEnabled
import com.zennetra.android_app.utils.saveDollarPrice
import com.zennetra.android_app.utils.sharePrice
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAlertDialog
import com.zennetra.android_app.utils.showDialogMessage

import java.math.BigDecimal
import java.math.RoundingMode

import app.finance.QuickAmount
import databinding.OrderBinding
import com.telrofen.welcome_sdk.ui.camera.qr_code.QrCodeScanClickActions
import format.amountOrder
import format.formatShares
import format.toDollar
import keyboard.NumericKeyboard
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.viewmodel.ext.android.viewModel
import textutils.getPartialCapitalize
import textutils.sizeSpannable
import app.viewmodel.trading.BuyStockViewModel

/**
 * The view binding is OrderBinding. Most state lives in the mutable fields below, which onCreate
 * seeds from intent extras and view model observers.
 */
class BuyStockActivity :
    BaseSessionActivity<OrderBinding>(R.layout.activity_buy_stock) {

    /**
     * The view model is resolved through Koin. onCreate registers it as a lifecycle observer and
     * observes its LiveData: stock price, balance, dollar price, buy and terms states, the order
     * options trigger and the dialog flag.
     */
    val viewModel by viewModel<BuyStockViewModel>()

    /**
     * Decoded once, on first read, from the COMPANY extra. Both launchers put that extra only when
     * the company is non-null.
     */
    private val companyDetail by lazy {
        Json.decodeFromString<CompanyDetail>(
            intent.getStringExtra("com.zennetra.android_app.COMPANY").orEmpty()
        )
    }

    // Digits typed on the keyboard; in amount mode the last two are cents
    private val buyAmountBuffer: StringBuffer = StringBuffer()
    /**
     * Starts from the STOCK_PRICE extra and is replaced by each viewModel.stockPrice emission.
     * While it is null, updateAmountDisplay falls back to an ask price of 100.0.
     */
    internal var stockPriceInfo: StockPriceInfo? = null
    /**
     * Decides how the buffer is read. BUY_AMOUNT and RECURRENT_INVEST read it as cents; the other
     * types read it as a whole count. onCreate decodes it from the extras and may override it on
     * the stock market.
     */
    private var orderType = OrderType.BUY_AMOUNT
    private var balance = "0"

    /**
     * The option preselected when the order sheet opens. Its title also becomes the screen title
     * in applyOrderType.
     */
    private var optionOrder = OrderTypeOptions.MARKET_ORDER
    /**
     * For amount types this is compared with buyAmount. For share types it is compared with share
     * price times count.
     */
    private val minBuyAmount = 5
    /**
     * In amount modes this holds dollars (buffer / 100). Whenever parseBuyInput runs, it holds the
     * raw buffer value instead. Both the buy button and the recurrent launch read it.
     */
    internal var buyAmount = 0.0
    /**
     * The share count sent to OrderStockActivity for share, limit, stop and touched orders. It is
     * set from parseBuyInput after each keystroke and whenever the order type is applied.
     */
    private var buyShares = 0.0
    /**
     * Comes from the DATA_ORDER_TYPE extra. Every option picked in the sheet resets it to
     * DataOrderType("0", "", "", ""). Its limitPrice is shown when it is non-null.
     */
    private var dataOrderType: DataOrderType? = null
    /**
     * Present only when the DATA_INVEST extra was sent. Its quantity or amount prefills the buffer
     * at the end of onCreate.
     */
    private var recurrentTrading: RecurrentTrading? = null
    /**
     * Buy price of the dollar, used to convert amounts. It stays 0.0 until the dollarPrice
     * observer or the recurrent prefill sets it. A zero value keeps the MXN display at 0.0.
     */
    private var dollarBuyPrice: Double = 0.0
    private var insufficientFunds = false
    /**
     * Read from the ALLOW_FRACTIONAL extra. It chooses the initial stock-market order type and
     * whether the fractional option appears in the sheet.
     */
    private var allowFractional: Boolean = false

    /**
     * Three outcomes follow the permission result. If granted and location is on, a dialog is
     * shown and high-accuracy updates are requested every 10 s, at most every 3 s, on the main
     * looper; the LocationResultHandler callback only dismisses the dialog. If granted but
     * location is off, an alert offers the location settings. If denied, an alert opens this
     * package's app details settings.
     */
    val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (isLocationEnabled()) {
                    showDialogFragment(getString(2132019284))
                    val request = LocationRequest.create().apply {
                        interval = 10000L
                        fastestInterval = 3000L
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    }
                    LocationServices.getFusedLocationProviderClient(this)
                        .requestLocationUpdates(
                            request,
                            LocationResultHandler(this) { _, _ -> dismissDialog() },
                            Looper.getMainLooper()
                        )
                } else {
                    showAlertDialog(
                        2132019319,
                        SimpleAlertDialog.Type.ALERT,
                        2132019055,
                        onAccept = {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    )
                }
            } else {
                showAlertDialog(
                    2132019365,
                    SimpleAlertDialog.Type.ALERT,
                    2132019055,
                    onAccept = {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                    }
                )
            }
        }

    /**
     * The back button also routes here, so both close the screen without setting a result.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Grays the button and forwards messageError to setValidAmount. enableBuyButton always passes
     * true there, so disabling with true leaves that flag as it is when enabled.
     */
    private fun disableBuyButton(messageError: Boolean) {
        val white = ContextCompat.getColor(this, R.color.white)
        val gray = ContextCompat.getColor(this, R.color.light_gray_3)
        binding.btnBuy.apply {
            isEnabled = false
            isClickable = false
            backgroundTintList = ColorStateList.valueOf(gray)
            setTextColor(white)
        }

        binding.setValidAmount(messageError)
    }

    /**
     * Despite the local name, the text color comes from the company, as does the tint. Branding is
     * applied only when the amount passes.
     */
    private fun enableBuyButton() {
        val white = this.companyDetail.textColor
        val backgroundColor = this.companyDetail.backgroundColor

        binding.btnBuy.apply {
            isEnabled = true
            isClickable = true
            backgroundTintList = ColorStateList.valueOf(backgroundColor)
            setTextColor(white)
        }

        binding.setValidAmount(true)
    }

    /**
     * Three branches. Amount types estimate shares from price and amount, with 5 decimals on the
     * stock market and 8 otherwise, plus an MXN figure. Share types show count times ask price as
     * the amount. Other types put that same product into the shares text. The price per share is
     * refreshed in every case.
     */
    private fun updateAmountDisplay() {
        val shares: String
        when(this.orderType){
            OrderType.BUY_AMOUNT,OrderType.RECURRENT_INVEST->{
                shares = if (viewModel.isStockMarket())
                    formatShares(5, calculateShares(stockPriceInfo, buyAmount))
                else
                    formatShares(8, calculateShares(stockPriceInfo, buyAmount))
                binding.setShares(shares)
                if (buyAmount > 0 && dollarBuyPrice != 0.0) {
                    val amountMxn = buyAmount * dollarBuyPrice
                    // Rounds half-even to cents. For example, 12.34 dollars at 17.0 gives 209.78.
                    val amountMxnRounded = BigDecimal(amountMxn).setScale(2, RoundingMode.HALF_EVEN)
                    binding.setAmountMxn(amountMxnRounded.toDouble())
                } else {
                    binding.setAmountMxn(0.0)
                }
            }
            OrderType.BUY_STOCK,OrderType.RECURRENT_STOCK_INVEST->{
                // With a buffer of "3" and an ask price of 20.5 this shows 61.5. With no price
                // yet, 100.0 is used, so the same buffer shows 300.0.
                binding.setAmountMxn(parseBuyInput() * (stockPriceInfo?.askPrice ?: 100.0))
            }
            else->{
                shares = (parseBuyInput() * (stockPriceInfo?.askPrice ?: 100.0)).amountOrder()
                binding.setShares(shares)
            }
        }

        val pricePerShare = sharePrice(stockPriceInfo)
        binding.setPricePerShare(pricePerShare.amountOrder())
    }

    /**
     * Reads the buffer as cents, so "1234" gives 12.34. When the result is zero the buffer is
     * cleared, which keeps leading zeros from piling up. For non-amount types the display step
     * calls parseBuyInput, so on return buyAmount already holds the raw count while the returned
     * value is still divided by 100.
     */
    private fun updateBuyAmount(): Double {
        val newAmount = if (buyAmountBuffer.isNotEmpty()) {
            buyAmountBuffer.toString().toDouble() / 100
        } else {
            0.0
        }

        buyAmount = newAmount
        if (newAmount == 0.0)
            buyAmountBuffer.delete(0, buyAmountBuffer.length)

        // Selects the first QuickAmount whose quantity equals the new amount exactly. Each
        // non-matching entry before it sets null, so when nothing matches, no quick amount stays
        // selected.
        for (item in QuickAmount.values()) {
            if (item.quantity == newAmount) {
                binding.setSelectedAmount(item)
                break
            } else {
                binding.setSelectedAmount(null)
            }
        }

        updateAmountDisplay()
        return newAmount
    }

    /**
     * Reads the buffer as a whole number with no division, so "25" gives 25.0, and stores it in
     * buyAmount. With an empty buffer it returns buyAmount unchanged, which is 0.0 right after
     * updateBuyAmount clears the buffer.
     */
    private fun parseBuyInput(): Double {
        if (buyAmountBuffer.isNotEmpty())
            buyAmount = buyAmountBuffer.toString().toDouble()
        return buyAmount
    }


    /**
     * The local buyShares shadows the field. It is the balance divided by dollarBuyPrice and is
     * the limit used on the paths that are not stock market.
     */
    private fun validateBuyInput() {
        val sanitizedBalance = balance.replace("$", "").replace(",", "").toDouble()
        val buyShares = sanitizedBalance / this.dollarBuyPrice

        // For a full-share buy with a share price below 1, fewer than 100 shares shows this
        // message. The button state is left as it was.
        if (orderType == OrderType.BUY_STOCK && sharePrice(stockPriceInfo) < 1 && buyAmount < 100) {
            binding.setShowError(true)
            binding.layoutError.tvError.text = "La compra mínima de esta empresa o ETF es de 100 acciones completas."
        } else {
            // && binds tighter than ||. This passes when an amount order reaches 5, for any
            // RECURRENT_INVEST, or when a share order's cost reaches 5. For example, 3 shares at
            // 2.0 cost 6.0 and pass.
            if (buyAmount >= minBuyAmount && orderType == OrderType.BUY_AMOUNT ||
                //En orden recurrente se ignora el error y se puede continuar
                (orderType == OrderType.RECURRENT_INVEST ||
                        ((orderType == OrderType.BUY_STOCK || orderType == OrderType.RECURRENT_STOCK_INVEST) &&
                                (sharePrice(stockPriceInfo) * buyAmount >= minBuyAmount)))
            ) {
                if (orderType == OrderType.BUY_AMOUNT || orderType == OrderType.RECURRENT_INVEST) {
                    // The branches here split on whether the amount exceeds the balance and
                    // whether it buys at least one share. Only an amount within balance and below
                    // one share's price enables the button. The cases that buy at least one share
                    // also show the error area.
                    if (viewModel.isStockMarket()) {
                        if (buyAmount > sanitizedBalance && buyAmount / sharePrice(stockPriceInfo) >= 1) {
                            disableBuyButton(false)
                            binding.setShowError(true)
                        } else if (buyAmount <= sanitizedBalance && buyAmount / sharePrice(stockPriceInfo) >= 1) {
                            disableBuyButton(true)
                            binding.setShowError(true)
                        } else if (buyAmount > sanitizedBalance && buyAmount / sharePrice(stockPriceInfo) < 1) {
                            disableBuyButton(false)
                            binding.setShowError(false)
                        } else {
                            enableBuyButton()
                            binding.setShowError(false)
                        }
                    } else {
                        // Compares the dollar amount with the balance converted by the dollar
                        // price.
                        if (buyAmount > buyShares) {
                            disableBuyButton(false)
                        } else {
                            enableBuyButton()
                        }
                        binding.setShowError(false)
                    }
                } else {
                    // Cost is share price times count. It must be within the balance and strictly
                    // above 5, so 5 shares at 1.0, costing exactly 5, keep the button disabled.
                    binding.setShowError(false)
                    if (viewModel.isStockMarket()) {
                        if ((sharePrice(stockPriceInfo) * buyAmount > sanitizedBalance) || minBuyAmount >= sharePrice(stockPriceInfo) * buyAmount) {
                            disableBuyButton(false)
                        } else {
                            enableBuyButton()
                        }
                    } else {
                        if (sharePrice(stockPriceInfo) * buyAmount > buyShares) {
                            disableBuyButton(false)
                        } else {
                            enableBuyButton()
                        }
                    }
                }
            } else {
                // Below the minimum, no error text is shown and the button is disabled with the
                // valid flag true.
                binding.setShowError(false)
                disableBuyButton(true)
            }
        }
    }

    /**
     * Limit price comes from dataOrderType when set, otherwise from fixed text; commission and
     * expiration are fixed text. Recurrent types switch the button to confirm, set RECURRENT_ORDER
     * and log an event. Limit, touched and stop types change only the titles. All other types go
     * through applyOrderType, which also resets the buffer.
     */
    private fun refreshOrderTypeUi() {
        binding.setShowError(false)
        if (dataOrderType != null) {
            binding.setLimitPrice(dataOrderType?.limitPrice?.toDouble()?.amountOrder())
        } else {
            binding.setLimitPrice("$1,200.00")
        }
        binding.setCommission("$70.00")
        binding.setExpiration("Vence hoy 3:00PM")

        when (this.orderType) {
            OrderType.RECURRENT_INVEST -> {
                binding.btnBuy.text = getString(R.string.confirm)
                binding.tvTitle.text = getString(R.string.recurrent_buy)
                binding.setOrderTypeName(getString(R.string.recurrent_buy))
                optionOrder = OrderTypeOptions.RECURRENT_ORDER
                component.logEvent("orden_recurrente", null)
            }
            OrderType.RECURRENT_STOCK_INVEST -> {
                binding.btnBuy.text = getString(R.string.confirm)
                binding.tvTitle.text = getString(R.string.recurrent_buy)
                binding.setOrderTypeName(getString(R.string.recurrent_buy))
                optionOrder = OrderTypeOptions.RECURRENT_ORDER
                component.logEvent("orden_recurrente", null)
            }
            OrderType.BUY_LIMIT_ORDER -> {
                binding.tvTitle.text = getString(R.string.buy_stock_limit)
                binding.setOrderTypeName( getString(R.string.buy_stock_limit))
            }
            OrderType.BUY_MARKET_IF_TOUCHED -> {
                binding.tvTitle.text = getString(R.string.buy_stock_touched)
                binding.setOrderTypeName( getString(R.string.buy_stock_touched))
            }
            OrderType.BUY_STOP_ORDER -> {
                binding.tvTitle.text = getString(R.string.buy_stock_stop)
                binding.setOrderTypeName( getString(R.string.buy_stock_stop))
            }
            else -> {
                applyOrderType(this.orderType)
            }
        }
    }

    /**
     * The subtitles are set on the shared enum constants each time the sheet opens. Callers pass
     * isStockMarket as actionRequired. The stock market list offers fractional only when
     * allowFractional is true; the other list starts with the market order.
     */
    private fun showOrderTypeOptions(actionRequired: Boolean) {
        OrderTypeOptions.MARKET_ORDER.apply {
            setSubtitle(R.string.market_order_)
        }
        OrderTypeOptions.LIMIT_ORDER.apply {
            setSubtitle(R.string.limit_order_detail)
        }
        val options = if (actionRequired) {
            when(allowFractional){
                true ->  listOf(OrderTypeOptions.BUY_FRACTIONAL_ORDER,OrderTypeOptions.BUY_FULL_ORDER, OrderTypeOptions.RECURRENT_ORDER, OrderTypeOptions.LIMIT_ORDER, OrderTypeOptions.STOP_ORDER)
                false ->  listOf(OrderTypeOptions.BUY_FULL_ORDER, OrderTypeOptions.RECURRENT_ORDER, OrderTypeOptions.LIMIT_ORDER, OrderTypeOptions.STOP_ORDER)
            }
        } else {
            listOf(
                OrderTypeOptions.MARKET_ORDER,
                OrderTypeOptions.RECURRENT_ORDER,
                OrderTypeOptions.LIMIT_ORDER,
                OrderTypeOptions.STOP_ORDER
            )
        }

        // The sheet opens with optionOrder preselected.
        val sheet = OptionsOrderTypeBottomSheet
            .Factory
            .create(options, optionOrder)
        // Every choice first resets dataOrderType, so a limit price picked earlier is dropped. The
        // balance is parsed the same way as in validateBuyInput.
        sheet.onOptionSelected = { result ->
            dataOrderType = DataOrderType("0", "", "", "")
            val buyBalance =
                balance.replace("$", "").replace(",", "").toDouble()

            when (result) {
                OrderTypeOptions.MARKET_ORDER -> {
                    applyOrderType(OrderType.BUY_AMOUNT)
                    optionOrder = result
                }
                OrderTypeOptions.BUY_FULL_ORDER -> {
                    optionOrder = result
                    orderType = OrderType.BUY_STOCK
                    applyOrderType(orderType)
                    binding.btnDollarInfo.hide()
                }
                // orderType is set to BUY_STOCK, but applyOrderType then overwrites it, so
                // BUY_AMOUNT is the type that stays.
                OrderTypeOptions.BUY_FRACTIONAL_ORDER -> {
                    orderType = OrderType.BUY_STOCK
                    binding.btnDollarInfo.show()
                    optionOrder = result
                    applyOrderType(OrderType.BUY_AMOUNT)
                }
                // On the stock market the share-based recurrent type is applied, which resets the
                // amount. Otherwise RECURRENT_INVEST goes through refreshOrderTypeUi, which keeps
                // the typed amount.
                OrderTypeOptions.RECURRENT_ORDER -> {
                    optionOrder = result
                    if (viewModel.isStockMarket()) {
                        orderType = OrderType.RECURRENT_STOCK_INVEST
                        applyOrderType(orderType)
                        binding.btnDollarInfo.hide()
                    } else {
                        orderType = OrderType.RECURRENT_INVEST
                        binding.setShowError(false)
                        refreshOrderTypeUi()
                    }
                }
                // The order type on this screen does not change here. Price entry continues in
                // SetLimitPriceActivity with the current balance, the company, the reset
                // dataOrderType and the latest price.
                OrderTypeOptions.LIMIT_ORDER -> {
                    binding.setShowError(false)
                    component.logEvent("limit_order", null)
                    SetLimitPriceActivity.Launcher.start(
                        buyBalance,
                        this@BuyStockActivity,
                        companyDetail,
                        dataOrderType,
                        OrderType.BUY_LIMIT_ORDER,
                        stockPriceInfo
                    )
                }
                OrderTypeOptions.STOP_ORDER -> {
                    binding.setShowError(false)
                    component.logEvent("stop_order", null)
                    SetLimitPriceActivity.Launcher.start(
                        buyBalance,
                        this@BuyStockActivity,
                        companyDetail,
                        dataOrderType,
                        OrderType.BUY_STOP_ORDER,
                        stockPriceInfo
                    )
                }
                else -> {}
            }
        }
        // This tag lets the showOrderOptions observer avoid opening a second sheet.
        sheet.show(supportFragmentManager, "OptionsOrderTypeBottomSheet")
    }


    /**
     * Clearing the buffer makes updateBuyAmount return 0.0 and drop the quick-amount selection.
     * parseBuyInput then returns that 0.0, so the shares field shows "0". Default titles are set
     * first; then the amount and share market types take optionOrder's title.
     */
    private fun applyOrderType(orderType: OrderType) {
        binding.setShowError(false)
        this.orderType = orderType
        binding.setOrderType(this.orderType)
        buyAmountBuffer.delete(0, buyAmountBuffer.length)
        val resultDouble = updateBuyAmount()
        binding.setBuyAmount(resultDouble)
        val buyStock = this.parseBuyInput()
        binding.tvShares.setText(buyStock.toInt().toString())
        buyShares = this.parseBuyInput()
        binding.tvTitle.text = getString(R.string.buy_amount)
        binding.setOrderTypeName(getString(R.string.market_order))
        binding.btnBuy.text = getString(R.string.buy)
        when (orderType) {
            OrderType.BUY_AMOUNT, OrderType.BUY_STOCK -> {
                binding.tvTitle.text = getString(optionOrder.title)
            }
            OrderType.RECURRENT_STOCK_INVEST -> {
                // Takes the second word of optionOrder's title, so that title must contain at
                // least one space.
                binding.tvTitle.text =
                    getString(optionOrder.title).split(" ")[1].getPartialCapitalize()
                binding.btnBuy.text = getString(R.string.confirm)
            }
            else -> {}
        }
    }

    /**
     * Order type, recurrent data, order data and the fractional flag are read first, because the
     * stock-market override and the first refreshOrderTypeUi depend on them. The stock price extra
     * is read after that refresh, so the first display uses the 100.0 fallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.btnBack.setOnClickListener { onSupportNavigateUp() }
        orderType = Json.decodeFromString(
            intent.getStringExtra("com.zennetra.android_app.ORDER_TYPE").orEmpty()
        )
        if (intent.hasExtra("com.zennetra.android_app.DATA_INVEST"))
            recurrentTrading = Json.decodeFromString(
                intent.getStringExtra("com.zennetra.android_app.DATA_INVEST").orEmpty()
            )
        if (intent.hasExtra("com.zennetra.android_app.DATA_ORDER_TYPE"))
            dataOrderType = Json.decodeFromString(
                intent.getStringExtra("com.zennetra.android_app.DATA_ORDER_TYPE").orEmpty()
            )

        //Fractional Trading Feat.
        if(intent.hasExtra("com.zennetra.android_app.ALLOW_FRACTIONAL"))
            allowFractional = intent.getBooleanExtra("com.zennetra.android_app.ALLOW_FRACTIONAL",false)


        // The initial type is forced here. For example, a BUY_LIMIT_ORDER extra with
        // allowFractional false becomes BUY_STOCK. Only the share-based recurrent type keeps its
        // extra.
        if(viewModel.isStockMarket() && (orderType != OrderType.RECURRENT_STOCK_INVEST)) {
            binding.btnDollarInfo.show()
            if(allowFractional){
                optionOrder = OrderTypeOptions.BUY_FRACTIONAL_ORDER
                orderType = OrderType.BUY_AMOUNT
            }else{
                optionOrder = OrderTypeOptions.BUY_FULL_ORDER
                orderType = OrderType.BUY_STOCK
            }
        }

        binding.btnOrderType.setOnClickListener {
            showOrderTypeOptions(viewModel.isStockMarket())
        }

        binding.setOrderType(orderType)

        refreshOrderTypeUi()
        // These two buttons only show or hide the buy button.
        binding.btnShowDetail.setOnClickListener {
            binding.btnBuy.show()
        }
        binding.btnHideDetail.setOnClickListener {
            binding.btnBuy.hide()
        }

        binding.setCompany(companyDetail)

        if (intent.hasExtra("com.zennetra.android_app.STOCK_PRICE"))
            stockPriceInfo = Json.decodeFromString(
                intent.getStringExtra("com.zennetra.android_app.STOCK_PRICE").orEmpty()
            )

        // This validates with the freshly decoded price while the balance is still "0".
        validateBuyInput()

        // Up to 11 digits are accepted. Both branches refresh the amount; share types also store
        // the whole count in buyShares and show it. Typing 1, 2, 5 in amount mode gives "125",
        // read as 1.25. Validation runs after every action, including ones ignored at the limit.
        NumericKeyboard(binding.keyboard, false, true) { action ->
            when (action) {
                is NumericKeyboard.Action.Digit -> {
                    if (buyAmountBuffer.length < 11) {
                        buyAmountBuffer.append(action.value)
                        if (orderType == OrderType.BUY_AMOUNT || orderType == OrderType.RECURRENT_INVEST) {
                            val resultDouble = updateBuyAmount()
                            binding.setBuyAmount(resultDouble)
                        } else {
                            val resultDouble = updateBuyAmount()
                            binding.setBuyAmount(resultDouble)
                            val buyStock = parseBuyInput()
                            binding.tvShares.setText(buyStock.toInt().toString())
                            buyShares = parseBuyInput()
                        }

                    }
                }
                is NumericKeyboard.Action.Delete -> {
                    if (buyAmountBuffer.isNotEmpty()) {
                        buyAmountBuffer.deleteCharAt(buyAmountBuffer.length - 1)
                        if (orderType == OrderType.BUY_AMOUNT || orderType == OrderType.RECURRENT_INVEST) {
                            val resultDouble = updateBuyAmount()
                            binding.setBuyAmount(resultDouble)
                        } else {
                            val resultDouble = updateBuyAmount()
                            binding.setBuyAmount(resultDouble)
                            val buyStock = parseBuyInput()
                            binding.tvShares.setText(buyStock.toInt().toString())
                            buyShares = parseBuyInput()
                        }
                    }
                }
                else -> {}
            }
            validateBuyInput()
        }

        // Price updates refresh the display only. The button state follows on the next validation.
        viewModel.stockPrice.observe(this) {
            this.stockPriceInfo = it

            binding.layoutStockPrice.setStockPrice(it)
            updateAmountDisplay()
        }
        lifecycle.addObserver(viewModel)
        // On success, amount types pass buyAmount onward. Share, limit, touched and stop types
        // pass buyShares. The last flag to PeriodicityActivity is true only for the share-based
        // recurrent type.
        viewModel.buyState.observe(this) { newState ->
            when (newState) {
                is UiState.Loading -> {}
                is UiState.Success -> {
                    when (orderType) {
                        OrderType.RECURRENT_INVEST ->
                            PeriodicityActivity.Launcher.start(
                                this,
                                companyDetail,
                                buyAmount,
                                stockPriceInfo,
                                dataOrderType,
                                recurrentTrading,
                                false
                            )
                        OrderType.RECURRENT_STOCK_INVEST ->
                            PeriodicityActivity.Launcher.start(
                                this,
                                companyDetail,
                                buyAmount,
                                stockPriceInfo,
                                dataOrderType,
                                recurrentTrading,
                                true
                            )
                        OrderType.BUY_AMOUNT ->
                            OrderStockActivity.Launcher.start(
                                this,
                                OrderType.BUY_AMOUNT,
                                companyDetail,
                                buyAmount,
                                stockPriceInfo
                            )
                        OrderType.BUY_STOCK ->
                            OrderStockActivity.Launcher.start(
                                this,
                                OrderType.BUY_STOCK,
                                companyDetail,
                                buyShares,
                                stockPriceInfo
                            )
                        OrderType.BUY_LIMIT_ORDER ->
                            OrderStockActivity.Launcher.start(
                                this,
                                OrderType.BUY_LIMIT_ORDER,
                                companyDetail,
                                buyShares,
                                stockPriceInfo
                            )
                        OrderType.BUY_MARKET_IF_TOUCHED ->
                            OrderStockActivity.Launcher.start(
                                this,
                                OrderType.BUY_MARKET_IF_TOUCHED,
                                companyDetail,
                                buyShares,
                                stockPriceInfo
                            )
                        OrderType.BUY_STOP_ORDER ->
                            OrderStockActivity.Launcher.start(
                                this,
                                OrderType.BUY_STOP_ORDER,
                                companyDetail,
                                buyShares,
                                stockPriceInfo
                            )
                        else -> {}
                    }
                }
                is UiState.Error -> if (newState.message == "Fondos insuficientes") {
                    // Only this exact message text opens the balance sheet. Type code 0 covers
                    // amount orders, 1 share orders and 2 any other type. Any other error message
                    // goes to showDialogMessage.
                    val type = when (orderType) {
                        OrderType.BUY_AMOUNT, OrderType.RECURRENT_INVEST -> {
                            0
                        }
                        OrderType.BUY_STOCK, OrderType.RECURRENT_STOCK_INVEST -> 1
                        else -> {
                            2
                        }
                    }
                    val symbol = this.companyDetail.symbol
                    val validBalance = ValidBalanceTrading()
                    validBalance.arguments = Bundle().apply {
                        putString("balance", balance)
                        putString("symbol", symbol)
                        putInt("type", type)
                    }
                    // The sheet's button closes this screen with RESULT_OK.
                    validBalance.onButtonClick = {
                        setResult(RESULT_OK)
                        finish()
                    }
                    validBalance.show(supportFragmentManager, "deleteListStockChooser")
                } else
                    showDialogMessage(
                        message = newState.message
                    )
                else -> {

                }
            }
        }

        // The answer comes back through buyState. For share types buyAmount holds the count at
        // this point.
        binding.btnBuy.setOnClickListener {
            viewModel.validateOrder(balance, buyAmount)
        }

        binding.setOnBalanceClick {
            component.logEvent("saldo_dolares_syleno", null)
        }


        // The price arrives through the stockPrice observer.
        val symbolApi = companyDetail.symbol
        viewModel.loadStockPrice(symbolApi)

        // For example, "$1,200.00 MXN" is shown with the suffix resized and stored as "$1,200.00".
        // A new balance does not rerun validation by itself.
        viewModel.balance.observe(this) { balanceData ->
            if (balanceData.contains(" MXN") || balanceData.contains(" USD")) {
                binding.tvBalance.text =
                    balanceData.sizeSpannable(0.8f, true)
            } else {
                binding.tvBalance.text = balanceData
            }
            balance = balanceData.replace(" MXN", "").replace(" USD", "")
        }

        viewModel.loadBalance()

        viewModel.terms.observe(this) {
            insufficientFunds = false
        }

        // LiveData delivers its last value to a new observer. If a value already exists when the
        // screen is created, that first delivery is skipped, so the sheet does not reopen; later
        // emissions open it unless one is already showing.
        var skipRedeliveredOptions = viewModel.showOrderOptions.value != null
        viewModel.showOrderOptions.observe(this) {
            insufficientFunds = false
            if (skipRedeliveredOptions) {
                skipRedeliveredOptions = false
                return@observe
            }
            if (supportFragmentManager.findFragmentByTag("OptionsOrderTypeBottomSheet") == null) {
                showOrderTypeOptions(viewModel.isStockMarket())
            }
        }

        // Loading shows a dialog without text; success and error both dismiss it. Only an error
        // sets insufficientFunds.
        viewModel.termsState.observe(this){ newOrderState->
            when(newOrderState){
                is UiState.Loading->{
                    showDialogFragment(null)
                }
                is UiState.Success ->{
                    dismissDialog()
                }
                is UiState.Error->{
                    insufficientFunds = true
                    dismissDialog()
                }
                else -> {}
            }

        }

        recurrentTrading?.apply {
            buyAmountBuffer.delete(0, buyAmountBuffer.length)
            if (viewModel.isStockMarket()){
                buyAmountBuffer.append(this.quantity.toInt().toString())
                binding.setBuyAmount(updateBuyAmount())
                val buyStock = parseBuyInput()
                binding.tvShares.setText(buyStock.toInt().toString())
                buyShares = parseBuyInput()
            } else{
                buyAmountBuffer.append(this.amount.toDollar().replace(".", ""))
                binding.setBuyAmount(updateBuyAmount())
            }
            // The stored dollar price is used until the dollarPrice observer emits.
            dollarBuyPrice = this@BuyStockActivity.getDollarPrice()

            // Validation reruns once, one second after the prefill. The 100 ms ticks do nothing.
            object: CountDownTimer(1000, 100){
                override fun onTick(p0: Long) {}

                override fun onFinish() {
                    validateBuyInput()
                }
            }.start()
        }

        // A non-null price is stored for later screens and used. A null one falls back to the
        // stored value.
        viewModel.dollarPrice.observe(this){
            dollarBuyPrice = if(it != null){
                saveDollarPrice(it.buyPrice)
                it.buyPrice
            }else{
                getDollarPrice()
            }
        }

        binding.btnDollarInfo.setOnClickListener { showOrderTypeOptions(viewModel.isStockMarket()) }
        // Quick-amount clicks are handled by QrCodeScanClickActions, given this activity.
        binding.setOnQuickAmountClick(QrCodeScanClickActions(7, this))

        // When the flag is false, this dialog opens; accepting it reloads the balance, which
        // updates the balance observer.
        viewModel.isOpenDialog.observe(this) { isOpen ->
            if(!isOpen) {
                val dialog = ScreenNewAmountDialog()
                dialog.arguments = Bundle()
                dialog.onAccept = { viewModel.loadBalance() }
                dialog.show(supportFragmentManager, "ScreenNewAmountDialog")
            }
        }
    }

    /**
     * Both launchers build the same intent. ORDER_TYPE is always put and the other extras only
     * when non-null. allowFractional defaults to false, so its extra is present unless null is
     * passed.
     */
    companion object Launcher {
        fun start(
            context: CompanyDetailActivity,
            companyDetail: CompanyDetail?,
            stockPrice: StockPriceInfo? = null,
            orderType: OrderType = OrderType.BUY_AMOUNT,
            dataOrderType: DataOrderType? = null,
            recurrentTrading: RecurrentTrading? = null,
            allowFractional: Boolean? = false,
        ) {
            val intent = Intent(context, BuyStockActivity::class.java).apply {
                putExtra("com.zennetra.android_app.ORDER_TYPE", Json.encodeToString(orderType))
                companyDetail?.let { putExtra("com.zennetra.android_app.COMPANY", Json.encodeToString(it)) }
                dataOrderType?.let { putExtra("com.zennetra.android_app.DATA_ORDER_TYPE", Json.encodeToString(it)) }
                stockPrice?.let { putExtra("com.zennetra.android_app.STOCK_PRICE", Json.encodeToString(it)) }
                recurrentTrading?.let { putExtra("com.zennetra.android_app.DATA_INVEST", Json.encodeToString(it)) }
                allowFractional?.let { putExtra("com.zennetra.android_app.ALLOW_FRACTIONAL", it) }
            }
            context.startActivity(intent)
        }

        /** Same launch from a screen that is not the company detail. */
        fun start2(
            context: android.app.Activity,
            companyDetail: CompanyDetail?,
            stockPrice: StockPriceInfo? = null,
            orderType: OrderType = OrderType.BUY_AMOUNT,
            dataOrderType: DataOrderType? = null,
            recurrentTrading: RecurrentTrading? = null,
            allowFractional: Boolean? = false,
        ) {
            val intent = Intent(context, BuyStockActivity::class.java).apply {
                putExtra("com.zennetra.android_app.ORDER_TYPE", Json.encodeToString(orderType))
                companyDetail?.let { putExtra("com.zennetra.android_app.COMPANY", Json.encodeToString(it)) }
                dataOrderType?.let { putExtra("com.zennetra.android_app.DATA_ORDER_TYPE", Json.encodeToString(it)) }
                stockPrice?.let { putExtra("com.zennetra.android_app.STOCK_PRICE", Json.encodeToString(it)) }
                recurrentTrading?.let { putExtra("com.zennetra.android_app.DATA_INVEST", Json.encodeToString(it)) }
                allowFractional?.let { putExtra("com.zennetra.android_app.ALLOW_FRACTIONAL", it) }
            }
            context.startActivity(intent)
        }
    }

    /** The amount to buy, as a quick amount button sets it; the name the merged click listeners use. */
    var selectedQuantity: Double
        get() = buyAmount
        set(value) { buyAmount = value }

    /** The typed amount's digits; the name the merged click listeners use. */
    val amountBuffer: StringBuffer
        get() = buyAmountBuffer

    /** Shows the amount again after it changed. */
    fun updateAmountView() = updateAmountDisplay()

    /** Enables the buy button only for an amount that passes the checks. */
    fun updateContinueButton() = validateBuyInput()

    /** Sets the order type that [continueToOrder] applies. */
    internal fun setOrderType(type: OrderType) {
        // Only the field changes. The binding, titles and typed amount stay as they are until
        // continueToOrder runs.
        orderType = type
    }

    /** The order type set last. */
    internal fun getOrderType(): OrderType = orderType

    /** Switches the screen to the order type set last: the typed amount is reset for it. */
    internal fun continueToOrder() {
        // This also clears the quick-amount selection, pushes the type to the binding and resets
        // the titles and button text.
        applyOrderType(orderType)
    }
}
