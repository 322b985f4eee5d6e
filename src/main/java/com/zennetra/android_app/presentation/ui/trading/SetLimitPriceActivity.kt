/*
 * Lets the user set the trigger or limit price, the quantity or USD amount, and an expiry date for
 * a limit, stop or market-if-touched order, buy or sell. It then passes everything on to
 * OrderStockActivity. onCreate decodes the order type, company and order data from intent extras,
 * sets up the screen for that order type, and subscribes to view-model LiveData for ask/bid price,
 * exchange rate, retention rate and closed market dates. Taps on the in-app keypad build up two
 * digit buffers. Each buffer is read back with a scale that depends on the order type and is drawn
 * into its field, and the text watchers then re-run updateTradeButton. targetCalendar,
 * listDatesClosed and usEqCanExpireToday are shared by the date picker, the default-date search
 * and validateAndSubmit, so the closed-dates data must arrive before any date check runs.
 */
package com.zennetra.android_app.presentation.ui.trading

import adapters2.ClickDispatcher
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.ui.trading.dialog.TutorialOrderType
import com.zennetra.android_app.presentation.views.SimpleAlertDialog.AlertType2
import com.zennetra.android_app.utils.NoOpActionModeCallback
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.askPriceOrZero
import com.zennetra.android_app.utils.bidPriceOrZero
import com.zennetra.android_app.utils.disableView
import com.zennetra.android_app.utils.enableView
import com.zennetra.android_app.utils.exhaustive
import com.zennetra.android_app.utils.formatServer
import com.zennetra.android_app.utils.formatSyleno
import com.zennetra.android_app.utils.getDollarPrice
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.observeLiveData
import com.zennetra.android_app.utils.setDebouncedClickListener
import com.zennetra.android_app.utils.setDollarPrice
import com.zennetra.android_app.utils.setTextWithLinks
import com.zennetra.android_app.utils.showAlertDialogDefaults
import com.zennetra.android_app.utils.trimmedText
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import databinding.SetLimitPriceBinding as CompanyDetailBinding4
import events.GoBackEvent
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import numberformat.NumberFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import textformat.buildPriceSpannableWithDefaults
import textformat.capitalize
import app.trading.chart.BuyLimitTutorialHandler
import app.trading.chart.BuyMitTutorialHandler
import tradinghandlers.DatePickerDismissListener
import app.trading.chart.LimitPriceDisplayKeyListener
import app.trading.chart.LimitPriceKeyListener
import app.trading.chart.SetLimitPriceFocusListener
import app.trading.chart.SheetFocusListener
import app.trading.chart.ShowBuyStopTutorialRef
import app.trading.chart.ShowSellLimitTutorialRef
import app.trading.chart.ShowSellMitTutorialRef
import app.trading.chart.ShowSellStopTutorialRef2
import app.trading.chart.TextInputPaddingListener
import app.viewmodel.trading.BuyStockViewModel
import app.viewmodel.trading.LoadAllListDatesLauncher

/**
 * Also serves as the DatePickerDialog callback: onDateSet writes the picked day into
 * targetCalendar.
 */
class SetLimitPriceActivity : BaseSessionActivity<CompanyDetailBinding4>(R.layout.activity_set_limit_price),

    DatePickerDialog.OnDateSetListener {

    /**
     * Koin supplies this view model; it provides every LiveData observed in onCreate and the
     * use-case handlers that showTutorial calls.
     */
    private val viewModel: BuyStockViewModel by viewModel()
    /**
     * Starts from the STOCK_PRICE extra if one is present; every stockInfoLiveData emission
     * replaces it, and it is forwarded unchanged to OrderStockActivity.
     */
    var stockPriceInfo: StockPriceInfo? = null
    /**
     * Written only by submitOrder just before it launches the next screen, so it holds the figure
     * from the latest submission (price × quantity for limit types, the raw field value
     * otherwise).
     */
    var estimatedCost: Double = 0.0
    /**
     * Stays null unless the DATA_ORDER_TYPE extra exists; when it is null, submitOrder skips its
     * field writes but still passes null along.
     */
    var dataOrderType: DataOrderType? = null
    /**
     * Exchange multiplier used in the buying-power checks and in limitPrice estimates. It starts
     * from getDollarPrice() and is then replaced by the buy or sell side of each dollar snapshot.
     */
    var dollarPrice: Double = 0.0
    /**
     * The chosen expiry date, shared by the default-date search, onDateSet, validateAndSubmit and
     * submitOrder; the date picker takes its first shown date from it when the dialog is first
     * created.
     */
    private val targetCalendar: Calendar = Calendar.getInstance()
    /**
     * Length of the window, in calendar days, from which the date picker offers weekdays.
     */
    private val maxDays = 30

    /**
     * Filled only by the marketClosedLiveData observer; any isTradingDay call that comes first
     * hits an uninitialized lateinit property and throws.
     */
    lateinit var listDatesClosed: ArrayList<String>
    /**
     * When true, today counts as a valid expiry day, both in the default-date search and in the
     * picker's list of selectable days.
     */
    var usEqCanExpireToday = false
    /**
     * Padding factor applied to buy costs; with the default 0.04, a $1,000 cost must fit within
     * $1,040 of balance. dollarPriceLiveData emissions overwrite it.
     */
    private var retentionRate: Double = 0.04
    /**
     * Decides which buffer keypad taps go to and what nextKeyBoard does. No method in this class
     * assigns it, so it stays false unless it is set from outside.
     */
    var editingAmount = false

    // Digits typed on the in-app keyboard for the price field and the stock field
    val buyAmountBuffer = StringBuffer()
    /**
     * Feeds txtInputEditTextStock. The same digits are read as whole units, cents or eight-decimal
     * shares depending on orderType (see the getters below).
     */
    private val buyAmountBufferLimitOrder = StringBuffer()
    /**
     * true for buy order types and false for sell types, once stockInfoLiveData has delivered; it
     * picks between the cost-versus-balance check and the shares-versus-holdings check.
     */
    var checkBuyingPower: Boolean = true
    /**
     * Placeholder until onCreate decodes the ORDER_TYPE extra.
     */
    var orderType: OrderType = OrderType.BUY_LIMIT_ORDER

    /**
     * Decoded from the COMPANY extra on first use, which is binding.companyDetail in onCreate; a
     * missing extra leaves an empty string to decode.
     */
    private val companyDetail: CompanyDetail by lazy {
        val json = intent.getStringExtra("com.zennetra.android_app.COMPANY") ?: ""
        Json.decodeFromString<CompanyDetail>(json)
    }

    /**
     * One number with two meanings: the USD balance for buy orders and the number of shares held
     * for sell orders, as the "Disponible" labels show.
     */
    private val stockAmount: Double by lazy {
        intent.getDoubleExtra("com.zennetra.android_app.STOCK_AMOUNT", 0.0)
    }

    /**
     * Created on first access with targetCalendar's date at that moment, and the same instance is
     * reused afterwards. Locale.setDefault changes the default locale for the whole process, not
     * only for this dialog.
     */
    private val datePickerDialog: DatePickerDialog by lazy {
        Locale.setDefault(Locale("es"))
        val year = targetCalendar.get(Calendar.YEAR)
        val month = targetCalendar.get(Calendar.MONTH)
        val day = targetCalendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog.newInstance(this, year, month, day)
    }

    /**
     * Returns the STOCK_AMOUNT extra; updateTradeButton compares either a cost or a share count
     * against it, depending on checkBuyingPower.
     */
    fun getAvailableBalance(): Double = stockAmount

    fun getOrderViewModel(): BuyStockViewModel = viewModel

    /**
     * Empties the stock buffer and redraws the field in the format of the order type, using the
     * same three-way choice as appendLimitDigit and the keypad's backspace: USD spannable for
     * BUY_MARKET_IF_TOUCHED, decimal shares for SELL_STOP/SELL_MIT, whole units otherwise. The
     * stock text watcher then re-runs updateTradeButton.
     */
    fun resetLimitAmount() {
        buyAmountBufferLimitOrder.delete(0, buyAmountBufferLimitOrder.length)
        if (orderType == OrderType.BUY_MARKET_IF_TOUCHED) {
            val formatted = NumberFormatter.formatUsd(getMarketAmount())
            val spannable = formatted.buildPriceSpannableWithDefaults(0.7f, false)
            binding.txtInputEditTextStock.setText(spannable)
        } else if (orderType != OrderType.SELL_STOP_ORDER && orderType != OrderType.SELL_MARKET_IF_TOUCHED) {
            val formatted = NumberFormatter.formatShares(getLimitAmount())
            binding.txtInputEditTextStock.setText(formatted)
        } else {
            val formatted = NumberFormatter.formatSharesDecimal(getLimitShares())
            binding.txtInputEditTextStock.setText(formatted)
        }
    }

    /**
     * Treats the digits as cents: "12345" becomes 123.45. A zero reading empties the buffer, so
     * taps of "0","0" never pile up leading zeros; each zero is dropped on the next read.
     */
    fun getBuyAmount(): Double {
        val amount = if (buyAmountBuffer.isNotEmpty()) buyAmountBuffer.toString().toDouble() / 100 else 0.0
        if (amount == 0.0) buyAmountBuffer.delete(0, buyAmountBuffer.length)
        return amount
    }

    /**
     * Reads the digits with no scaling: "250" becomes 250.0. A zero reading empties the buffer, as
     * in getBuyAmount.
     */
    fun getLimitAmount(): Double {
        val amount = if (buyAmountBufferLimitOrder.isNotEmpty()) buyAmountBufferLimitOrder.toString().toDouble() else 0.0
        if (amount == 0.0) buyAmountBufferLimitOrder.delete(0, buyAmountBufferLimitOrder.length)
        return amount
    }

    /**
     * Uses eight implied decimals: "150000000" becomes 1.5 shares. With the 14-digit cap in
     * appendSharesDigit, the largest value is 999999.99999999.
     */
    fun getLimitShares(): Double {
        val shares = if (buyAmountBufferLimitOrder.isNotEmpty()) buyAmountBufferLimitOrder.toString().toDouble() / 100000000 else 0.0
        if (shares == 0.0) buyAmountBufferLimitOrder.delete(0, buyAmountBufferLimitOrder.length)
        return shares
    }

    /**
     * Same cents scaling as getBuyAmount, but applied to the stock buffer: "1050" becomes 10.50
     * USD.
     */
    fun getMarketAmount(): Double {
        val amount = if (buyAmountBufferLimitOrder.isNotEmpty()) buyAmountBufferLimitOrder.toString().toDouble() / 100 else 0.0
        if (amount == 0.0) buyAmountBufferLimitOrder.delete(0, buyAmountBufferLimitOrder.length)
        return amount
    }

    /**
     * The check runs before appending, so at most 11 digits fit, which means 999,999,999.99 at
     * cents scale. The price is redrawn through binding.setPriceValue after every accepted digit.
     */
    fun appendAmountDigit(digit: String) {
        if (buyAmountBuffer.length < 11) {
            buyAmountBuffer.append(digit)
            binding.setPriceValue(getBuyAmount())
        }
    }

    /**
     * Digit caps per type: 8 for BUY_LIMIT, BUY_STOP and SELL_LIMIT (read unscaled); 11 for
     * BUY_MARKET_IF_TOUCHED (cents); 14 for SELL_MIT and SELL_STOP through appendSharesDigit. Any
     * other order type ignores the digit.
     */
    fun appendLimitDigit(digit: String) {
        when (orderType) {
            OrderType.BUY_LIMIT_ORDER -> {
                if (buyAmountBufferLimitOrder.length < 8) {
                    buyAmountBufferLimitOrder.append(digit)
                    val formatted = NumberFormatter.formatShares(getLimitAmount())
                    binding.txtInputEditTextStock.setText(formatted)
                }
            }
            OrderType.BUY_STOP_ORDER -> {
                if (buyAmountBufferLimitOrder.length < 8) {
                    buyAmountBufferLimitOrder.append(digit)
                    val formatted = NumberFormatter.formatShares(getLimitAmount())
                    binding.txtInputEditTextStock.setText(formatted)
                }
            }
            OrderType.BUY_MARKET_IF_TOUCHED -> {
                if (buyAmountBufferLimitOrder.length < 11) {
                    buyAmountBufferLimitOrder.append(digit)
                    val formatted = NumberFormatter.formatUsd(getMarketAmount())
                    val spannable = formatted.buildPriceSpannableWithDefaults(0.7f, false)
                    binding.txtInputEditTextStock.setText(spannable)
                }
            }
            OrderType.SELL_LIMIT_ORDER -> {
                if (buyAmountBufferLimitOrder.length < 8) {
                    buyAmountBufferLimitOrder.append(digit)
                    val formatted = NumberFormatter.formatShares(getLimitAmount())
                    binding.txtInputEditTextStock.setText(formatted)
                }
            }
            OrderType.SELL_MARKET_IF_TOUCHED -> {
                appendSharesDigit(digit)
            }
            OrderType.SELL_STOP_ORDER -> {
                appendSharesDigit(digit)
            }
            else -> {}
        }
    }

    /**
     * Appends up to 14 digits and redraws the field as decimal shares; a single "5" shows as
     * 0.00000005.
     */
    fun appendSharesDigit(digit: String) {
        if (buyAmountBufferLimitOrder.length < 14) {
            buyAmountBufferLimitOrder.append(digit)

            val shares = getLimitShares()
            val formatted = NumberFormatter.formatSharesDecimal(shares)
            binding.txtInputEditTextStock.setText(formatted)
        }
    }

    /**
     * Reverses showInputError: it empties and disables the layout error and repaints the title,
     * and the optional name and chevron views, in the accent color with the normal arrow icon. The
     * text watchers call it on every edit, just before updateTradeButton, which may raise the
     * error again.
     */
    fun clearInputError(
        layout: TextInputLayout,
        errorTextView: android.widget.TextView,
        nameView: android.widget.TextView?,
        chevronView: android.widget.ImageView?
    ) {
        layout.error = ""
        layout.isErrorEnabled = false

        val normalColor = ContextCompat.getColor(this, R.color.accent)
        errorTextView.setTextColor(normalColor)
        nameView?.setTextColor(normalColor)

        chevronView?.setImageResource(R.drawable.arrow_drop)
        chevronView?.setColorFilter(normalColor)
    }

    /**
     * A single-space error message turns on the error state and icon without visible error text.
     * Tapping the icon opens tutorial 6 with its button shown. Each call registers one more
     * TextInputPaddingListener on the layout's view tree observer.
     */
    fun showInputError(
        layout: TextInputLayout,
        errorTextView: TextView,
        nameView: TextView?,
        chevronView: ImageView?
    ) {
        layout.error = " "
        layout.isErrorEnabled = true

        layout.setErrorIconOnClickListener { showTutorial(6, false) }
        layout.errorIconDrawable = ContextCompat.getDrawable(
            layout.context,
            R.drawable.ic_alert_circle
        )
        layout.viewTreeObserver.addOnGlobalLayoutListener(
            TextInputPaddingListener(layout)
        )

        val errorColor = ContextCompat.getColor(this, R.color.error)
        errorTextView.setTextColor(errorColor)
        nameView?.setTextColor(errorColor)

        chevronView?.setImageResource(R.drawable.ic_alert_circle)
        chevronView?.setColorFilter(errorColor)
    }

    /**
     * Despite the name, this hides the contentInvestLabels group and paints secondaryText's
     * background in the divider color.
     */
    fun showInvestLabels() {
        binding.contentInvestLimit.contentInvestLabels.hide()
        val color = ContextCompat.getColor(this, R.color.divider)
        val secondLabel = binding.contentInvestLimit.secondaryText
        secondLabel.setBackgroundColor(color)
    }

    /**
     * Passes the tutorial index and the hide-button flag to TutorialOrderType as arguments. When
     * the dialog reports a selection, indexes 0–5 go to the matching view-model handler, in the
     * same order as the btnInfo mapping; any other index falls through with no action.
     */
    fun showTutorial(index: Int, hideButton: Boolean) {
        val tutorialDialog = TutorialOrderType()
        val args = Bundle()
        args.putInt("type", index)
        args.putBoolean("hide_button", hideButton)
        tutorialDialog.arguments = args

        tutorialDialog.onTypeSelected = { selectedIndex ->
            when (selectedIndex) {
                0 -> viewModel.orderLimitUseCase.handler.onBuyLimitTutorialSelected().exhaustive
                1 -> viewModel.marketStatusRepository.handler.onSellLimitTutorialSelected().exhaustive
                2 -> viewModel.placeOrderUseCase.handler.onBuyMarketIfTouchedTutorialSelected().exhaustive
                3 -> viewModel.tradeValidationUseCase.handler.onSellMarketIfTouchedTutorialSelected().exhaustive
                4 -> viewModel.cancelOrderUseCase.handler.onBuyStopTutorialSelected().exhaustive
                5 -> viewModel.accountRepository.handler.onSellStopTutorialSelected().exhaustive
            }
        }

        tutorialDialog.show(
            supportFragmentManager,
            "tutorialOrderType"
        )
    }

    fun updateTradeButton() {
        val hasPrice = binding.txtInputEditTextPrice.trimmedText.isNotEmpty()
        val stockLength = binding.txtInputEditTextStock.trimmedText.length

        try {
            val hasStock = stockLength > 0
            val stock = binding.txtInputEditTextStock.trimmedText
                .replace("$", "")
                .replace(",", "")
                .replace(" USD", "")
                .toDouble()

            val price = binding.txtInputEditTextPrice.trimmedText
                .replace("$", "")
                .replace(",", "")
                .replace(" USD", "")
                .toDouble()

            // Zero or negative values disable the button without the error styling that an
            // over-limit amount gets.
            if (!(hasPrice && hasStock && stock > 0.0 && price > 0.0)) {
                binding.contentInvestLimit.btnTrade.disableView(false)
                return
            }

            // Example for BUY_MARKET_IF_TOUCHED with rate 0.04, an amount of 100 and dollarPrice
            // 17: 1.04 × 1700 = 1768 must be at most the available balance.
            val isValid = if (checkBuyingPower) {
                val availableBalance = getAvailableBalance()
                // Both account branches use the same padded rule for types other than BUY_LIMIT
                // and BUY_STOP; they differ only for those two buy types.
                if (viewModel.isNotDriveWealthAccount()) {
                    if (orderType != OrderType.BUY_LIMIT_ORDER && orderType != OrderType.BUY_STOP_ORDER) {
                        (1 + retentionRate) * (stock * dollarPrice) <= availableBalance
                    } else {
                        // Here the unpadded product of quantity and limit price is compared
                        // straight to the balance, with no exchange multiplier.
                        stock * price <= availableBalance
                    }
                } else {
                    // Example for a limit buy in this branch: 5 × 10 × 17 × 1.04 = 884 must not
                    // exceed the balance.
                    if (orderType != OrderType.BUY_LIMIT_ORDER && orderType != OrderType.BUY_STOP_ORDER) {
                        (1 + retentionRate) * (stock * dollarPrice) <= availableBalance
                    } else {
                        (1 + retentionRate) * (stock * price * dollarPrice) <= availableBalance
                    }
                }
            } else {
                // Sell types compare the share quantity to the shares held: 3.5 against 3.0 fails.
                stock <= getAvailableBalance()
            }

            if (isValid) {
                binding.contentInvestLimit.btnTrade.enableView()
            } else {
                binding.contentInvestLimit.btnTrade.disableView(false)
                showInputError(
                    binding.txtInputLayoutStock,
                    binding.titleStock,
                    binding.nameView,
                    binding.chevronView
                )
            }

        } catch (e: NumberFormatException) {
            binding.contentInvestLimit.btnTrade.disableView(false)
        }
    }

    fun submitOrder() {
        val price = binding.txtInputEditTextPrice.trimmedText
            .replace("$", "")
            .replace(",", "")
            .replace(" USD", "")

        val stock = binding.txtInputEditTextStock.trimmedText
            .replace("$", "")
            .replace(",", "")
            .replace(" USD", "")

        // Stores the raw price string as estimatedCost, the formatSyleno text of targetCalendar as
        // expired, and the quantity string as nameOrderType.
        dataOrderType?.estimatedCost = price
        dataOrderType?.expired = targetCalendar.time.formatSyleno()
        dataOrderType?.nameOrderType = stock

        // Example for BUY_LIMIT with price 10, quantity 5, dollarPrice 17 and rate 0.04:
        // limitPrice becomes "884.0" and estimatedCost becomes 50.0. Sell limit leaves out the
        // 1.04 factor, and the remaining types multiply only the field value by dollarPrice.
        when (orderType) {
            OrderType.BUY_LIMIT_ORDER, OrderType.BUY_STOP_ORDER -> {
                val estimatedValue = (1 + retentionRate) * (price.toDouble() * stock.toDouble() * dollarPrice)
                dataOrderType?.limitPrice = estimatedValue.toString()
                estimatedCost = price.toDouble() * stock.toDouble()
            }
            OrderType.BUY_MARKET_IF_TOUCHED -> {
                val estimatedValue = (1 + retentionRate) * (stock.toDouble() * dollarPrice)
                dataOrderType?.limitPrice = estimatedValue.toString()
                estimatedCost = stock.toDouble()
            }
            OrderType.SELL_LIMIT_ORDER -> {
                val estimatedValue = price.toDouble() * stock.toDouble() * dollarPrice
                dataOrderType?.limitPrice = estimatedValue.toString()
                estimatedCost = price.toDouble() * stock.toDouble()
            }
            else -> {
                val estimatedValue = stock.toDouble() * dollarPrice
                dataOrderType?.limitPrice = estimatedValue.toString()
                estimatedCost = stock.toDouble()
            }
        }

        // CompanyDetailIntentExtras fills the intent with the five values before
        // OrderStockActivity starts.
        Intent(this@SetLimitPriceActivity, OrderStockActivity::class.java).also {
            CompanyDetailIntentExtras(
                estimatedCost,
                companyDetail,
                dataOrderType,
                orderType,
                stockPriceInfo
            ).invoke(it)
            startActivity(it)
        }
    }

    /**
     * Works on targetCalendar itself, not a copy. A closed day returns early after isTradingDay
     * has shown its alert. Weekends trigger their own alert. When the market cannot expire today,
     * a selected date equal to today, compared as formatServer strings, is refused.
     */
    fun validateAndSubmit(){
        val selectedDate = targetCalendar

        if (isTradingDay(selectedDate, false)) {
            if (selectedDate.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY &&
                selectedDate.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY
            ) {
                if(usEqCanExpireToday){
                    submitOrder()
                }else{
                    val currentDate = Calendar.getInstance().time.formatServer()
                    val selectedDay = selectedDate.time.formatServer()
                    if (selectedDay != currentDate) {
                        submitOrder()
                    } else {
                        showAlertDialogDefaults(
                            "Seleccione un día distinto al actual",
                            AlertType2.ERROR
                        )
                    }
                }
            } else {
                showAlertDialogDefaults(
                    "No es posible seleccionar en fin de semana",
                    AlertType2.ERROR
                )
            }
        }
    }

    /**
     * With filter false, an alert is shown for each matching entry, so a date listed twice in
     * listDatesClosed shows two alerts. The loop has no early exit and compares formatServer
     * strings, so only the day matters, not the time of day.
     */
    fun isTradingDay(selectedDates: Calendar, filter: Boolean): Boolean {
        var isAvailable = true
        for (date in listDatesClosed) {
            if (date == selectedDates.time.formatServer()) {
                if(!filter){
                    showAlertDialogDefaults(
                        getString(R.string.txt_invalid_date_market_closed),
                        AlertType2.ERROR
                    )
                }

                isAvailable = false
            }
        }
        return isAvailable
    }


    /**
     * monthOfYear goes straight into Calendar.MONTH, so it is taken as zero-based. Hour and minute
     * fields keep their earlier values.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        targetCalendar.set(Calendar.YEAR, year)
        targetCalendar.set(Calendar.MONTH, monthOfYear)
        targetCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val simple = targetCalendar.time.formatSyleno().lowercase()
        binding.setStatusText(simple.replace(".","").capitalize())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering here pairs with the unregister in onDestroy, so GoBackEvent only reaches
        // this screen while it exists.
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this@SetLimitPriceActivity)

        // The decoded order type picks every branch below, so it has to be set before the per-type
        // setup.
        orderType = Json.decodeFromString<OrderType>(intent.getStringExtra("com.zennetra.android_app.ORDER_TYPE")?: "")
        binding.orderType = orderType

        if (intent.hasExtra("com.zennetra.android_app.DATA_ORDER_TYPE")) {
            dataOrderType =
                Json.decodeFromString<DataOrderType?>(intent.getStringExtra("com.zennetra.android_app.DATA_ORDER_TYPE")?: "")
        }

        binding.companyDetail = companyDetail

        // Each order type observes a different view-model LiveData through its own handler and
        // gets its own titles. Buy types label the balance (formatUsd or formatUsdPlain depending
        // on the account check), while sell types label the held share count. Length filters are 8
        // for limit/stop buys and sell limit and 15 for sell MIT/stop; BUY_MARKET_IF_TOUCHED sets
        // none.
        when(orderType){
            OrderType.BUY_LIMIT_ORDER -> {
                observeLiveData(
                    this,
                    getOrderViewModel().buyPowerLiveData,
                    BuyLimitTutorialHandler(this@SetLimitPriceActivity)
                )

                binding.setOrderTitle(getString(R.string.limit_price))
                binding.setPriceText(getString(R.string.limit_price_request))
                binding.txtInputEditTextStock.inputType = InputType.TYPE_CLASS_NUMBER

                binding.titleStock.text = getString(R.string.how_much_do_you_want_invest_in_acction)

                if (viewModel.isNotDriveWealthAccount()) {
                    binding.nameView.text =
                        "Disponible ${NumberFormatter.formatUsd(getAvailableBalance())}"
                    binding.disclaimer.hide()
                    showInvestLabels()
                } else {
                    binding.nameView.text =
                        "Disponible ${NumberFormatter.formatUsdPlain(getAvailableBalance())}"
                }

                binding.contentInvestLimit.labelOne.text = NumberFormatter.formatUsdPlain(getAvailableBalance()).buildPriceSpannableWithDefaults(0.7f, false)
                binding.txtInputEditTextStock.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            }

            OrderType.BUY_MARKET_IF_TOUCHED -> {
                observeLiveData(
                    this,
                    getOrderViewModel().pdtProtectionLiveData,
                    BuyMitTutorialHandler(this@SetLimitPriceActivity)
                )
                binding.setOrderTitle(getString(R.string.market_if_touched))
                binding.setPriceText(getString(R.string.market_if_touched_request))

                if (viewModel.isNotDriveWealthAccount()) {
                    binding.nameView.text =
                        "Disponible ${NumberFormatter.formatUsd(getAvailableBalance())}"
                    binding.disclaimer.hide()
                    showInvestLabels()
                } else {
                    binding.nameView.text =
                        "Disponible ${NumberFormatter.formatUsdPlain(getAvailableBalance())}"
                }

                binding.contentInvestLimit.labelOne.text = NumberFormatter.formatUsdPlain(getAvailableBalance()).buildPriceSpannableWithDefaults(0.7f, false)
                // Shows the zero amount as a USD spannable at once, so the market-if-touched field
                // starts in currency format before any digit is typed.
                val formatted = NumberFormatter.formatUsd(getMarketAmount())
                val spannable = formatted.buildPriceSpannableWithDefaults(0.7f, false)
                binding.txtInputEditTextStock.setText(spannable)
            }

            OrderType.BUY_STOP_ORDER -> {
                observeLiveData(
                    this,
                    getOrderViewModel().pdtLiveData,
                    ShowBuyStopTutorialRef(this@SetLimitPriceActivity)
                )
                binding.setOrderTitle(getString(R.string.stop_order))
                binding.setPriceText(getString(R.string.stop_price))
                binding.titleStock.text = getString(R.string.how_much_do_you_want_invest_in_acction)

                binding.txtInputEditTextStock.inputType = InputType.TYPE_CLASS_NUMBER

                if (viewModel.isNotDriveWealthAccount()) {
                    binding.nameView.text =
                        "Disponible ${NumberFormatter.formatUsd(getAvailableBalance())}"
                    binding.disclaimer.hide()
                    showInvestLabels()
                } else {
                    binding.nameView.text =
                        "Disponible ${NumberFormatter.formatUsdPlain(getAvailableBalance())}"
                }

                binding.contentInvestLimit.labelOne.text = NumberFormatter.formatUsdPlain(getAvailableBalance()).buildPriceSpannableWithDefaults(0.7f, false)
                binding.txtInputEditTextStock.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            }

            OrderType.SELL_LIMIT_ORDER -> {
                observeLiveData(
                    this,
                    getOrderViewModel().orderEnabledLiveData,
                    ShowSellLimitTutorialRef(this@SetLimitPriceActivity)
                )
                binding.setOrderTitle(getString(R.string.limit_price))
                binding.setPriceText(getString(R.string.limit_price_request))

                binding.disclaimer.hide()
                binding.titleStock.text = getString(R.string.how_much_do_you_want_sell_in_acction)
                binding.txtInputEditTextStock.inputType = InputType.TYPE_CLASS_NUMBER

                binding.nameView.text = "Disponible para vender: $stockAmount acciones"
                showInvestLabels()
                binding.txtInputEditTextStock.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            }

            OrderType.SELL_MARKET_IF_TOUCHED -> {
                observeLiveData(
                    this,
                    getOrderViewModel().fundsAvailableLiveData,
                    ShowSellMitTutorialRef(this@SetLimitPriceActivity)
                )
                binding.setOrderTitle(getString(R.string.market_if_touched))
                binding.setPriceText(getString(R.string.market_if_touched_request))

                binding.disclaimer.hide()
                binding.titleStock.text = getString(R.string.how_much_do_you_want_sell_in_acction)

                binding.nameView.text = "Disponible para vender: $stockAmount acciones"
                showInvestLabels()
                binding.txtInputEditTextStock.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
                // Starts the field as zero in decimal-share format.
                val formatted = NumberFormatter.formatSharesDecimal(getLimitShares())
                binding.txtInputEditTextStock.setText(formatted)
            }

            OrderType.SELL_STOP_ORDER -> {
                observeLiveData(
                    this,
                    getOrderViewModel().marketOpenLiveData,
                    ShowSellStopTutorialRef2(this@SetLimitPriceActivity)
                )
                binding.setOrderTitle(getString(R.string.stop_order))
                binding.setPriceText(getString(R.string.stop_price))

                binding.disclaimer.hide()
                binding.titleStock.text = getString(R.string.how_much_do_you_want_sell_in_acction)

                binding.nameView.text = "Disponible para vender: $stockAmount acciones"
                showInvestLabels()
                binding.txtInputEditTextStock.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
                val formatted = NumberFormatter.formatSharesDecimal(getLimitShares())
                binding.txtInputEditTextStock.setText(formatted)
            }

            else -> {}
        }

        if (intent.hasExtra("com.zennetra.android_app.STOCK_PRICE")) {
            stockPriceInfo =
                Json.decodeFromString<StockPriceInfo?>(intent.getStringExtra("com.zennetra.android_app.STOCK_PRICE")?: "")
        }
        // Runs before the text watchers are attached, so the setText calls during setup, including
        // the price reset below, do not trigger it again. At this point checkBuyingPower still has
        // its default of true.
        updateTradeButton()
        // getRetentionRate only stores each emitted value in retentionRate; until the first
        // emission the 0.04 default applies.
        observeLiveData(
            this,
            getOrderViewModel().dollarPriceLiveData,
            ::getRetentionRate
        )

        binding.txtInputEditTextPrice.setText(NumberFormatter.formatUsd(0.0))
        binding.disclaimer.setTextWithLinks(R.string.info_order)

        getOrderViewModel().runWithLoading(LoadAllListDatesLauncher(getOrderViewModel()))

        // The loading dialog is shown at once and stays up until loadState reports Empty or Error;
        // states other than those three are ignored.
        showDialogFragment(null)
        getOrderViewModel().loadState.observe(this) { state ->
            when (state) {
                is UiState2.Loading -> {
                    showDialogFragment(null)
                }

                is UiState2.Empty -> dismissDialog()

                is UiState2.Error -> {
                    dismissDialog()
                    showAlertDialogDefaults(
                        state.message,
                        AlertType2.ERROR,
                        SetLimitPriceClose(this@SetLimitPriceActivity)
                    )
                }

                else -> {}
            }
        }

        // The cast requires usEqMarketClosed to really be an ArrayList at runtime. Each emission
        // resets the date flags and searches forward from whatever date targetCalendar holds at
        // that moment.
        getOrderViewModel().marketClosedLiveData.observe(this) { days ->
            days?.let {
                usEqCanExpireToday = it.usEqCanExpireToday
                listDatesClosed = it.usEqMarketClosed as ArrayList<String>

                // The first pass checks the current date only when usEqCanExpireToday is true;
                // otherwise it advances first. For example, with a Friday start and no same-day
                // expiry, Saturday and Sunday are skipped and Monday is taken unless it is listed
                // as closed. The search stops after 31 tries.
                var found: Boolean
                var count = 0

                // Move forward to the first weekday on which the market is open
                do {
                    count++
                    if (!usEqCanExpireToday || count > 1) targetCalendar.add(Calendar.DAY_OF_MONTH, 1)

                    val isAvailable = isTradingDay(targetCalendar, true)

                    found = isAvailable &&
                        targetCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY &&
                        targetCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY
                } while (count < 31 && !found)

                // The label is the formatSyleno text lowercased, with dots removed and then
                // capitalized. onDateSet builds it the same way.
                val simple = targetCalendar.time.formatSyleno().lowercase()

                binding.setStatusText(simple.replace(".","").capitalize())
            }
        }

        // Buy types show the ask price and set checkBuyingPower to true; sell types show the bid
        // and set it to false. The trade button is not re-evaluated here, so the new mode takes
        // effect at the next field edit.
        getOrderViewModel().stockInfoLiveData.observe(this) { info ->
            stockPriceInfo = info
            when (orderType) {
                OrderType.BUY_LIMIT_ORDER,
                OrderType.BUY_STOP_ORDER,
                OrderType.BUY_MARKET_IF_TOUCHED -> {
                    checkBuyingPower = true
                    askPriceOrZero(stockPriceInfo)
                    binding.setCompanySymbol(
                        NumberFormatter.formatUsd(
                            askPriceOrZero(stockPriceInfo)
                        )
                    )

                }

                else -> {
                    checkBuyingPower = false
                    bidPriceOrZero(stockPriceInfo)
                    binding.setCompanySymbol(
                        NumberFormatter.formatUsd(
                            bidPriceOrZero(stockPriceInfo)
                        )
                    )
                }
            }
        }

        // A null snapshot falls back to getDollarPrice(). Otherwise the side matching the order
        // direction is passed to setDollarPrice and kept.
        dollarPrice = this.getDollarPrice()
        getOrderViewModel().dollarSnapshotLiveData.observe(this) { snapshot ->
            dollarPrice = if (snapshot != null) {
                when (orderType) {
                    OrderType.BUY_LIMIT_ORDER,
                    OrderType.BUY_STOP_ORDER,
                    OrderType.BUY_MARKET_IF_TOUCHED,
                        -> {
                        setDollarPrice(snapshot.buyPrice)
                        snapshot.buyPrice
                    }
                    else -> {
                        setDollarPrice(snapshot.sellPrice)
                        snapshot.sellPrice
                    }
                }
            } else {
                this.getDollarPrice()
            }
        }

        lifecycle.addObserver(getOrderViewModel())
        getOrderViewModel().loadInfo(companyDetail.symbol)
        // The custom keypad lives in this bottom sheet. Collapsing it hides the keypad, and
        // tapping either field expands it.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.keyBoardBottomSheet)

        // While the price is being edited, focus moves on to the stock field; otherwise the stock
        // field loses focus and the keypad closes.
        binding.nextKeyBoard.setDebouncedClickListener {
            if (editingAmount) {
                binding.txtInputLayoutPrice.clearFocus()
                binding.txtInputLayoutStock.requestFocus()
            } else {
                binding.txtInputLayoutStock.clearFocus()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        binding.btnExpired.setDebouncedClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            currentFocus?.clearFocus()
            // isAdded stops the same dialog instance from being shown twice when the button is
            // tapped quickly.
            if (!datePickerDialog.isAdded) {
                datePickerDialog.setOkText("Aceptar")
                datePickerDialog.setCancelText("Cancelar")

                // Build selectable dates list
                val calendarDays = mutableListOf<Calendar>()
                // Starts at today, or tomorrow when same-day expiry is off, and walks maxDays
                // calendar days, keeping weekdays that are not in listDatesClosed. Each kept day
                // is cloned because tempCalendar keeps moving forward; without the clone, every
                // entry would be the same object ending on the last day.
                val tempCalendar = Calendar.getInstance()

                // Add 1 day if not allowed to expire today
                if (!usEqCanExpireToday) {
                    tempCalendar.add(Calendar.DAY_OF_MONTH, 1)
                }

                for (i in 0 until maxDays) {
                    if (tempCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY &&
                        tempCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY
                    ) {
                        val cloneCalendar = tempCalendar.clone() as Calendar
                        val isAvailable = isTradingDay(cloneCalendar, true)
                        if (isAvailable) {
                            calendarDays.add(cloneCalendar)
                        }
                    }
                    tempCalendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                val selectableDays = calendarDays.toTypedArray()
                datePickerDialog.setSelectableDays(selectableDays)

                datePickerDialog.setOnDismissListener(DatePickerDismissListener())
                val dialog = datePickerDialog
                // Dark theme: sets the theme flag and marks it as chosen by the caller.
                dialog.setThemeDark(true)
                datePickerDialog.show(supportFragmentManager, "Datepickerdialog")
            }
        }

        binding.contentInvestLimit.tradeButtonText.text = getString(R.string.btn_trade)

        // Unlike the other buttons, this uses a plain listener; whether it can be tapped depends
        // on updateTradeButton having enabled it.
        binding.contentInvestLimit.btnTrade.setOnClickListener {
            validateAndSubmit()
        }

        // The index for each order type matches the route showTutorial uses for that tutorial.
        // hideButton is true here, unlike the error-icon tutorial.
        binding.btnInfo.setDebouncedClickListener {
            when (orderType) {
                OrderType.BUY_LIMIT_ORDER -> showTutorial(0, hideButton = true)
                OrderType.SELL_LIMIT_ORDER -> showTutorial(1, hideButton = true)
                OrderType.BUY_MARKET_IF_TOUCHED -> showTutorial(2, hideButton = true)
                OrderType.SELL_MARKET_IF_TOUCHED -> showTutorial(3, hideButton = true)
                OrderType.BUY_STOP_ORDER -> showTutorial(4, hideButton = true)
                OrderType.SELL_STOP_ORDER -> showTutorial(5, hideButton = true)
                else -> {}
            }
        }

        binding.btnBack.setDebouncedClickListener {
            onBackPressed()
        }

        // Empties the price buffer; getBuyAmount then reads 0.0 and the field redraws as zero.
        binding.txtInputLayoutPrice.setEndIconOnClickListener {
            buyAmountBuffer.delete(0, buyAmountBuffer.length)
            binding.setPriceValue(getBuyAmount())
        }

        binding.txtInputLayoutStock.setEndIconOnClickListener {
            resetLimitAmount()
        }

        // With long press, selection and the action mode blocked, the field text changes only
        // through the keypad handlers and setText, so it stays in step with its buffer.
        binding.txtInputEditTextPrice.apply {
            isLongClickable = false
            setTextIsSelectable(false)
            customSelectionActionModeCallback = NoOpActionModeCallback()
        }

        binding.txtInputEditTextStock.apply {
            isLongClickable = false
            setTextIsSelectable(false)
            customSelectionActionModeCallback = NoOpActionModeCallback()
        }

        binding.valueView.setOnClickListener {
            binding.txtInputEditTextPrice.requestFocus()
        }

        // The system keyboard is suppressed for both fields; the bottom-sheet keypad replaces it.
        binding.txtInputEditTextPrice.setShowSoftInputOnFocus(false)
        binding.txtInputEditTextStock.setShowSoftInputOnFocus(false)

        // Returns performClick's result as whether the editor action was handled.
        binding.txtInputEditTextStock.setOnEditorActionListener { _, _, _ ->
            binding.nextKeyBoard.performClick()
        }

        binding.txtInputEditTextPrice.setDebouncedClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.txtInputEditTextPrice.onFocusChangeListener = SetLimitPriceFocusListener(bottomSheetBehavior, this)

        binding.txtInputEditTextStock.setDebouncedClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.txtInputEditTextStock.onFocusChangeListener = SheetFocusListener(bottomSheetBehavior, this)

        // Keypad texts that contain "." are dropped, so decimals come only from the implied
        // scaling in the buffer getters. The button event acts as backspace: it removes the last
        // digit of the active buffer and redraws the field with the same format choice as
        // resetLimitAmount.
        val keyboardController = ClickDispatcher(
            binding.keyboard,
            selected = false,
            allowTextClicks = true,
            onEvent = { action ->
                when (action) {
                    is ClickDispatcher.ClickEvent.TextClick -> {
                        if (editingAmount) {
                            val text = action.text
                            if (!text.contains(".")) appendAmountDigit(text)
                        } else {
                            val text = action.text
                            if (!text.contains(".")) appendLimitDigit(text)
                        }
                    }

                    is ClickDispatcher.ClickEvent.ButtonClick -> {
                        if (editingAmount) {
                            if (buyAmountBuffer.isNotEmpty()) {
                                buyAmountBuffer.deleteCharAt(buyAmountBuffer.length - 1)
                                binding.setPriceValue(getBuyAmount())
                            } else {
                                binding.setPriceValue(getBuyAmount())
                            }
                        } else {
                            if (buyAmountBufferLimitOrder.isNotEmpty()) buyAmountBufferLimitOrder.deleteCharAt(
                                buyAmountBufferLimitOrder.length - 1
                            )
                            if (orderType == OrderType.BUY_MARKET_IF_TOUCHED) {
                                val formatted = NumberFormatter.formatUsd(getMarketAmount())
                                val spannable = formatted.buildPriceSpannableWithDefaults(0.7f, false)
                                binding.txtInputEditTextStock.setText(spannable)
                            } else if(orderType != OrderType.SELL_STOP_ORDER && orderType != OrderType.SELL_MARKET_IF_TOUCHED ) {
                                val formatted = NumberFormatter.formatShares(getLimitAmount())
                                binding.txtInputEditTextStock.setText(formatted)
                            } else {
                                val formatted = NumberFormatter.formatSharesDecimal(getLimitShares())
                                binding.txtInputEditTextStock.setText(formatted)
                            }
                        }
                    }

                    else -> {}
                }
            }
        )

        // After every price change, the clear icons are refreshed, the price error is cleared and
        // the trade button is re-evaluated. The name and chevron views are left alone here.
        binding.txtInputEditTextPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateEndIcons(this@SetLimitPriceActivity)
                clearInputError(binding.txtInputLayoutPrice, binding.titlePrice, null, null)
                updateTradeButton()
            }
        })

        val priceEditText = binding.txtInputEditTextPrice
        val priceKeyListener = LimitPriceKeyListener(this@SetLimitPriceActivity)
        priceEditText.setOnKeyListener(priceKeyListener)

        // Clears the stock error and its name and chevron styling before updateTradeButton, which
        // may turn it back on if the amount is over the limit.
        binding.txtInputEditTextStock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateEndIcons(this@SetLimitPriceActivity)
                clearInputError(
                    binding.txtInputLayoutStock,
                    binding.titleStock,
                    binding.nameView,
                    binding.chevronView
                )
                updateTradeButton()
            }
        })

        val stockKeyListener = LimitPriceDisplayKeyListener(this@SetLimitPriceActivity)
        binding.txtInputEditTextStock.setOnKeyListener(stockKeyListener)
    }

    private fun getRetentionRate(rate: Double) {
        retentionRate = rate
    }

    /**
     * Unregisters before super.onDestroy so EventBus keeps no reference to a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this@SetLimitPriceActivity)
        super.onDestroy()
    }

    /**
     * On GoBackEvent, waits 300 ms and then runs validateAndSubmit again, which repeats the date
     * checks and may launch OrderStockActivity once more. The 10 ms ticks do nothing.
     */
    @Subscribe
    fun onGoBackOrderStockActivity(event: GoBackEvent) {
        object : CountDownTimer(300, 10) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                validateAndSubmit()
            }
        }.start()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The same launch, under the name the sell screen calls it by. */
        fun start(estimatedCost: Double,
                  source: BaseSessionActivity<*>,
                  companyDetail: CompanyDetail,
                  dataOrderType: DataOrderType?,
                  orderType: OrderType,
                  stockPriceInfo: StockPriceInfo?) =
            launch(estimatedCost, source, companyDetail, dataOrderType, orderType, stockPriceInfo)

        /**
         * Fills the intent through LimitPriceIntentExtras, with the same five values and order
         * that submitOrder passes on, and starts this screen from source.
         */
        fun launch(estimatedCost: Double,
                   source: BaseSessionActivity<*>,
                   companyDetail: CompanyDetail,
                   dataOrderType: DataOrderType?,
                   orderType: OrderType,
                   stockPriceInfo: StockPriceInfo?){
            Intent(source, SetLimitPriceActivity::class.java).also {
                LimitPriceIntentExtras(
                    estimatedCost,
                    companyDetail,
                    dataOrderType,
                    orderType,
                    stockPriceInfo
                ).invoke(it)
                source.startActivity(it)
            }
        }

        /**
         * Shows the clear icon only while the matching buffer holds digits, so it follows the
         * buffer, not the text. A market-if-touched field that shows "$0.00" with an empty buffer
         * therefore has no icon.
         */
        fun updateEndIcons(activity: SetLimitPriceActivity) {
            if (activity.buyAmountBuffer.isEmpty()) {
                activity.binding.txtInputLayoutPrice.endIconDrawable = null
            } else {
                activity.binding.txtInputLayoutPrice.endIconDrawable =
                    activity.getDrawable(R.drawable.ic_close_circle)
            }

            if (activity.buyAmountBufferLimitOrder.isEmpty()) {
                activity.binding.txtInputLayoutStock.endIconDrawable = null
            } else {
                activity.binding.txtInputLayoutStock.endIconDrawable =
                    activity.getDrawable(R.drawable.ic_close_circle)
            }
        }
    }

    /* The typed price digits and their readings, under the names the key listener uses. */

    /** The digits typed for the price (limit, stop or market-if-touched). */
    val limitBuffer: StringBuffer
        get() = buyAmountBufferLimitOrder

    /** The market-if-touched price: a USD amount in cents. */
    fun getMarketIfTouchedPrice(): Double = getMarketAmount()

    /** The stop price of a sell order, read with eight implied decimals. */
    fun getStopPrice(): Double = getLimitShares()

    /** The limit price, read with no implied decimals. */
    fun getLimitPrice(): Double = getLimitAmount()

    /** Opens the price screen, under the name the order screens call it by. */
    object Launcher {
        // Forwards its arguments unchanged to the companion's launch.
        fun start(
            estimatedCost: Double,
            source: BaseSessionActivity<*>,
            companyDetail: CompanyDetail,
            dataOrderType: DataOrderType?,
            orderType: OrderType,
            stockPriceInfo: StockPriceInfo?,
        ) = launch(estimatedCost, source, companyDetail, dataOrderType, orderType, stockPriceInfo)
    }
}
