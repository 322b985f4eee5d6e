/*
 * Shows one company's trading screen and lets the user buy, sell, follow orders and manage a
 * recurrent investment. onCreate attaches observers to the view model's LiveData streams and then
 * calls load(companyId); each stream fills part of the data binding. setUpCompanyDetail stores the
 * company details, chooses the possession or info container by the inPossession flag, and sets the
 * enabled state of the buy and sell buttons. Several mutable fields (companyDetail,
 * stockPriceInfo, stockShares, totalInvestment, stockPrice, accountBalance) are written by these
 * observers and later read by click handlers and balance checks. The activity also listens on the
 * default EventBus between onCreate and onDestroy so that trade changes made elsewhere reload the
 * company data.
 */
package com.zennetra.android_app.presentation.ui.trading

import app.trading.adapter.NewsAdapter
import app.ui.clicks.ClickDispatcher
import com.telrofen.welcome_sdk.ui.camera.qr_code.QrCodeTipsClickActions
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.ViewClickListener
import com.telrofen.welcome_sdk.ui.ScreenClickActions
import com.telrofen.welcome_sdk.ui.id_info.TaggedClickListener
import app.trading.adapter.RelatedCompanyAdapter
import app.trading.adapter.SingleCategoryAdapter
import app.trading.adapter.TextListAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.trading.chart.CompanyChartController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.AnalystRating
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.CompanyInfo
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.user.AlertType
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.enable
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.observeData
import com.zennetra.android_app.utils.onDebouncedClick
import com.zennetra.android_app.utils.setEnabledState
import com.zennetra.android_app.utils.show
import com.zennetra.android_app.utils.showAlertDialogDefaults
import com.zennetra.android_app.utils.showMultipleOptionBottomSheetDefaults
import com.zennetra.android_app.utils.showSimpleBottomSheetWithOptions
import databinding.ActivityCompanyDetailBinding as CompanyDetailBinding
import databinding.RecyclerContainerBinding
import databinding.TabsContainerBinding
import databinding.TwoTextBindingBase
import adapters2.ItemSpacingDecoration
import format.formatCurrency
import app.finance.CandleChartData
import model.EmailVerificationEvent
import app.finance.OrderTypeTradeChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading.CompanyDetailViewModel
import java.util.Locale

/**
 * Activity bound to the company detail layout. BaseSessionActivity supplies binding, analytics,
 * the dialog helpers and the toolbar helpers used below.
 */
class CompanyDetailActivity :
    BaseSessionActivity<CompanyDetailBinding>(R.layout.company_detail_activity) {

    /**
     * The view model is injected through Koin. It is also added as a lifecycle observer at the end
     * of onCreate, after every LiveData observer here has been attached.
     */
    val viewModel: CompanyDetailViewModel by viewModel()

    /**
     * Read from the launching intent the first time it is used. If the extra is missing, the value
     * is an empty string, and that string is still passed to load and reloadCompanyInfo.
     */
    val companyId: String by lazy {
        this.intent.getStringExtra(COMPANY_ID_KEY) ?: ""
    }
    val companySymbol: String by lazy {
        this.intent.getStringExtra(COMPANY_SYMBOL_KEY) ?: ""
    }

    /**
     * Built lazily on first use so that binding already exists. It keeps a per-period chart cache
     * and the price limits that the chart observer fills in.
     */
    val chartController by lazy {
        CompanyChartController(
            this,
            binding.periodGraph,
            binding.header,
            binding.candleDetail,
            binding.scrollView
        )
    }

    /**
     * Its items are replaced on every setUpCompanyDetail call with the tags of the company info.
     */
    val tagsAdapter: TextListAdapter by lazy { TextListAdapter() }

    /**
     * Clicking a related company starts another instance of this activity for that company. The
     * adapter is added as a lifecycle observer when it is first created.
     */
    val relatedAdapter by lazy {
        RelatedCompanyAdapter(this).apply {
            onItemClick = { _, company ->
                start(this@CompanyDetailActivity, company.id, company.symbol)
            }
            lifecycle.addObserver(this)
        }
    }

    /**
     * The item click handler is a no-op, so news items show but do nothing when tapped.
     */
    val newsAdapter by lazy {
        NewsAdapter(this, "CompanyNews").apply {
            onItemClick = { _, _ -> }
            lifecycle.addObserver(this)
        }
    }

    /**
     * Shared by setupCustomList. Whichever container is chosen (possession or info) shows the same
     * adapter.
     */
    val categoriesAdapter: SingleCategoryAdapter by lazy {
        SingleCategoryAdapter()
    }

    /**
     * Set from companyInfo.details. It is null until the first company info arrives, and the sell
     * click handler does nothing while it is null.
     */
    var companyDetail: CompanyDetail? = null
    /**
     * Number of shares held. It is assigned only when the company is in possession and is handed
     * to SellStockActivity.
     */
    var stockInPossession: Double = 0.0
    /**
     * The newest price info, written both by the price stream and by setUpCompanyDetail. Whichever
     * of the two arrives last wins.
     */
    var stockPriceInfo: StockPriceInfo? = null
    var allowFractional = false
    /**
     * Used together with stockShares to compute the gain: current value minus totalInvestment.
     */
    var totalInvestment = 0.0
    var stockShares: Double = 0.0
    /**
     * Written by buyPriceLiveData and read by hasEnoughBalance as the factor for the 5-unit
     * minimum.
     */
    var stockPrice = 0.0
    /**
     * Written by balanceLiveData. It stays 0.0 until a balance arrives, so buy checks made earlier
     * fail the balance test.
     */
    var accountBalance: Double = 0.0

    /**
     * True means the next toggleDescription call will collapse the text. It is reset before each
     * first toggle in setUpCompanyDetail.
     */
    var descriptionExpanded = true

    companion object Navigator {
        /** Request code of a start that expects no result. */
        const val REQUEST_NONE = 0

        const val COMPANY_ID_KEY = "com.zennetra.android_app.COMPANY_ID"
        const val COMPANY_SYMBOL_KEY = "com.zennetra.com.android_app.COMPANY_SYMBOL"

        /**
         * Puts the company id and symbol into the intent extras that companyId and companySymbol
         * read lazily.
         */
        fun start(context: Context, companyId: String, symbol: String) {
            val intent = Intent(context, CompanyDetailActivity::class.java)
            intent.putExtra(COMPANY_ID_KEY, companyId)
            intent.putExtra(COMPANY_SYMBOL_KEY, symbol)
            context.startActivity(intent)
        }
    }

    /**
     * Fills a rating card from the analyst payload. It sets the buy, hold and sell percentages,
     * the price targets, the position of the last price and a consensus color.
     */
    fun setUpAnalystRating(rating: AnalystRating, view: TabsContainerBinding) {
        view.title = rating.section?.title

        view.tipranksInfoBtn.onDebouncedClick { }

        view.consensusLayout.consensus = rating.payload?.consensus

        val buy = rating.payload?.buy?.replace(",", "")?.replace("%", "")?.toDouble()?.toInt()
        val hold = rating.payload?.hold?.replace(",", "")?.replace("%", "")?.toDouble()?.toInt()
        val sell = rating.payload?.sell?.replace(",", "")?.replace("%", "")?.toDouble()?.toInt()

        view.consensusLayout.buyPercentage = buy
        view.consensusLayout.buyText = rating.payload?.buy
        view.consensusLayout.holdPercentage = hold
        view.consensusLayout.holdText = rating.payload?.hold
        view.consensusLayout.sellPercentage = sell
        view.consensusLayout.sellText = rating.payload?.sell
        view.consensusLayout.totalAnalysts = rating.payload?.totalAnalystsText

        view.priceTargetLayout.highPrice = rating.payload?.highPriceTarget
        view.priceTargetLayout.averagePrice = rating.payload?.averagePriceTarget
        view.priceTargetLayout.lowPrice = rating.payload?.lowPriceTarget
        view.priceTargetLayout.pct = rating.payload?.pct
        view.priceTargetLayout.pctText = "\u00b7 ${rating.payload?.pctText}"
        view.priceTargetLayout.lastPrice = rating.payload?.lastPrice

        // The !! makes a null payload or lastPrice throw here. The targets below fall back to 0.0
        // instead.
        val lastPrice = rating.payload?.lastPrice!!
        val high = rating.payload?.highPriceTarget ?: 0.0
        val avg = rating.payload?.averagePriceTarget ?: 0.0
        val low = rating.payload?.lowPriceTarget ?: 0.0

        // Position of the last price against the analysts' price targets
        val position = when {
            // The checks run in order, so the first one that matches wins. With high 120, avg 100
            // and low 80: a last price of 125 gives 4, 110 gives 2, 90 gives 1, and 80 or below
            // gives 3.
            lastPrice >= high -> 4
            lastPrice > avg -> 2
            lastPrice > low -> 1
            else -> 3
        }
        view.priceTargetLayout.position = position

        // Each position code gets its own drawable: 1 down, 2 up, 3 below, 4 above. Any other
        // value gives no icon.
        view.priceTargetLayout.positionIcon = when (position) {
            1 -> ContextCompat.getDrawable(this, R.drawable.ic_rating_down)
            2 -> ContextCompat.getDrawable(this, R.drawable.ic_rating_up)
            3 -> ContextCompat.getDrawable(this, R.drawable.ic_rating_below)
            4 -> ContextCompat.getDrawable(this, R.drawable.ic_rating_above)
            else -> null
        }

        // The match ignores case. "comprar" maps to green, "vender" to red, and "mantener" or any
        // other text to orange. A null payload or consensus throws.
        val color = when (rating.payload!!.consensus!!.lowercase(Locale.ROOT)) {
            "comprar" -> ContextCompat.getColor(this, R.color.green)
            "mantener" -> ContextCompat.getColor(this, R.color.orange)
            "vender" -> ContextCompat.getColor(this, R.color.red)
            else -> ContextCompat.getColor(this, R.color.orange)
        }

        view.consensusLayout.consensusColor = color
    }

    /**
     * Back presses are ignored while binding.loading is true, so the screen cannot be left during
     * a load.
     */
    override fun onBackPressed() {
        if (!this.binding.loading) {
            super.onBackPressed()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so that onOrderTypeTradeChangeEvent can receive events. The matching
        // unregister call is in onDestroy.
        EventBus.getDefault().register(this)
        setToolbarDefaults(true)
        // The loading dialog and the loading flag are shown before any data arrives. The loadState
        // observer clears both on Empty or Error.
        showDialogFragment(null)

        binding.symbol = companySymbol
        binding.loading = true
        binding.disclaimer.txtDisclaimer.setText(
            if (viewModel.isNotDriveWealth()) R.string.trading_phrase3 else R.string.trading_phrase2
        )
        binding.disclaimer.title.hide()

        // Loading shows the dialog, Empty hides it, and Error hides it and shows an error alert
        // whose listener finishes the activity. Any other state leaves the screen unchanged.
        viewModel.loadState.observe(this) { uiState ->
            when (uiState) {
                is UiState2.Loading -> {
                    binding.loading = true
                    showDialogFragment(null)
                }

                is UiState2.Empty -> {
                    binding.loading = false
                    dismissDialog()
                }

                is UiState2.Error -> {
                    binding.loading = false
                    dismissDialog()
                    showAlertDialogDefaults(
                        uiState.message,
                        SimpleAlertDialog.AlertType2.ERROR,
                        listener = { finish() }
                    )
                }
                else -> {}
            }
        }

        observeData(viewModel.companyInfoLiveData, ::setUpCompanyDetail)

        viewModel.loadingLiveData.observe(this) { }

        // A non-null price updates the three price bindings and the chart header values, then
        // recomputes the position value and gain. Example: lastPrice 50 with stockShares 3 gives
        // 150, and with totalInvestment 120 the gain is 30.
        viewModel.stockPriceLiveData.observe(this) { stockPriceInfo ->
            if (stockPriceInfo != null) {
                this@CompanyDetailActivity.stockPriceInfo = stockPriceInfo

                binding.possesionContainer.stockPriceInfo = stockPriceInfo
                binding.infoContainer.stockPriceInfo = stockPriceInfo

                binding.contentTradeLayout.stockPriceInfo = stockPriceInfo

                chartController.apply {
                    lastPrice = stockPriceInfo.lastPrice
                    previousClose = stockPriceInfo.askPercentage

                    // The header price text is refreshed here only while the day period is
                    // selected and hasEntry is false.
                    if (period == Period.DAY && hasEntry.not()) {
                        updatePriceText()
                    }
                }

                val stockValue = stockPriceInfo.lastPrice * stockShares

                binding.possesionContainer.currentValue = stockValue

                binding.possesionContainer.gainValue =
                    stockPriceInfo.lastPrice * stockShares - totalInvestment
            }
        }

        // Each (period, chart data) pair is cached in the chart controller. The chart is redrawn
        // only if that period is the one currently selected.
        viewModel.chartPeriodLiveData.observe(this) { pair ->
            val (period, chartData) = pair

            chartController.apply {
                chartCache[period] = chartData

                // For the day chart, limits are computed only once, guarded by entryLoaded. The
                // scan starts both extremes at limitValue and then widens them with the candle
                // highs and lows.
                if (period == Period.DAY && entryLoaded.not()) {
                    (chartData as CandleChartData?)?.let { candleChartData ->
                        var highest = limitValue
                        var lowest = highest

                        for (item in candleChartData.candleItems) {
                            if (item.highPrice > highest) highest = item.highPrice
                            if (item.lowPrice < lowest) lowest = item.lowPrice
                        }

                        // The padding is a twentieth of the high-low range. It is applied only to
                        // a side that no candle passed: with limitValue 100, highs at most 100 and
                        // lows down to 90, diff is 0.5, so maxLimit becomes 100.5 and minLimit is
                        // left untouched.
                        val diff = ((highest - lowest) / 20.0).toFloat()
                        if (highest == limitValue) maxLimit = highest.toFloat() + diff
                        if (lowest == limitValue) minLimit = lowest.toFloat() - diff

                        entryLoaded = true
                    }
                }

                if (this.period == period) {
                    setPeriod(period, false)
                }
            }
        }

        // Selling waits until both companyDetail and stockPriceInfo have been set. Until then the
        // click returns silently.
        binding.contentTradeLayout.sellStock.setOnClickListener {
            val detail = companyDetail ?: return@setOnClickListener
            val price = stockPriceInfo ?: return@setOnClickListener
            SellStockActivity.launch(this, detail, stockInPossession, price, allowFractional)
        }
        binding.contentTradeLayout.buyStock.setOnClickListener {
            // Buying goes through checkBuyAllowed, which checks onboarding status and balance. The
            // details and price may still be null when they are passed on.
            checkBuyAllowed { BuyStockActivity.start(this, companyDetail, stockPriceInfo, allowFractional = allowFractional) }
        }

        viewModel.followingLiveData.observe(this) {
            binding.following = it
        }

        // A null or empty list hides the news section. Otherwise the adapter's items are replaced.
        viewModel.newsLiveData.observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                binding.hasNews = true
                newsAdapter.updateItems(list)
            } else {
                binding.hasNews = false
            }
        }

        binding.newsAdapter = newsAdapter

        // Any count that arrives sets it on the position card and makes that card visible.
        viewModel.positionCountLiveData.observe(this) { count ->
            binding.possesionContainer.positionCard.count = count
            binding.possesionContainer.showPosition = true
        }

        // A recurrent investment fills both the possession and the info container with the same
        // data. A null value switches both containers to the no-recurrent layout.
        viewModel.recurrentTradingLiveData.observe(this) { recurrent ->
            if (recurrent != null) {
                binding.possesionContainer.contentRecurrentInvest.hasRecurrent = true
                binding.possesionContainer.contentRecurrentInvest.txtAmount.text =
                    formatCurrency(recurrent.amount)
                binding.possesionContainer.contentRecurrentInvest.txtRemainingDays.text =
                    resources.getQuantityString(
                        R.plurals.day_plurals,
                        recurrent.remainingDays, recurrent.remainingDays
                    )

                // One account kind shows the share quantity and trading_phrase13. The other shows
                // the formatted amount and trading_phrase6.
                if (viewModel.isNotDriveWealth()) {
                    binding.possesionContainer.contentRecurrentInvest.txtTitle.text =
                        getString(R.string.trading_phrase13)
                    binding.possesionContainer.contentRecurrentInvest.txtAmount.text =
                        "${recurrent.quantity} acciones"
                } else {
                    binding.possesionContainer.contentRecurrentInvest.txtTitle.text =
                        getString(R.string.trading_phrase6)
                    binding.possesionContainer.contentRecurrentInvest.txtAmount.text =
                        formatCurrency(recurrent.amount)
                }

                binding.possesionContainer.contentRecurrentInvest.btnEditRecurrentInvest
                    .setOnClickListener(app.trading.chart.ClickDispatcher(0, this, recurrent))
                binding.possesionContainer.contentRecurrentInvest.btnDeleteRecurrentInvest
                    .setOnClickListener { confirmDeleteRecurrent(recurrent) }
                binding.possesionContainer.contentRecurrentInvest.progressRecurrent.progressDrawable =
                    ContextCompat.getDrawable(this, R.drawable.progress_orange)

                //panel recurrent
                binding.infoContainer.contentRecurrentInvest.hasRecurrent = true
                binding.infoContainer.contentRecurrentInvest.txtRemainingDays.text =
                    resources.getQuantityString(
                        R.plurals.day_plurals,
                        recurrent.remainingDays, recurrent.remainingDays
                    )

                if (viewModel.isNotDriveWealth()) {
                    binding.infoContainer.contentRecurrentInvest.txtTitle.text =
                        getString(R.string.trading_phrase13)
                    binding.infoContainer.contentRecurrentInvest.txtAmount.text =
                        "${recurrent.quantity} acciones"
                } else {
                    binding.infoContainer.contentRecurrentInvest.txtTitle.text =
                        getString(R.string.trading_phrase6)
                    binding.infoContainer.contentRecurrentInvest.txtAmount.text =
                        formatCurrency(recurrent.amount)
                }

                binding.infoContainer.contentRecurrentInvest.btnEditRecurrentInvest
                    .setOnClickListener(TaggedClickListener(2, this, recurrent))
                binding.infoContainer.contentRecurrentInvest.btnDeleteRecurrentInvest
                    .setOnClickListener { confirmDeleteRecurrent(recurrent) }
                binding.infoContainer.contentRecurrentInvest.progress = recurrent.remainingPercentage
                binding.possesionContainer.contentRecurrentInvest.progress =
                    recurrent.remainingPercentage

                // Both progress bars turn green when the recurrent investment has a balance and
                // orange when it does not.
                if (recurrent.hasBalance) {
                    binding.infoContainer.contentRecurrentInvest.progressRecurrent.progressDrawable =
                        ContextCompat.getDrawable(this, R.drawable.progress_green)
                    binding.possesionContainer.contentRecurrentInvest.progressRecurrent.progressDrawable =
                        ContextCompat.getDrawable(this, R.drawable.progress_green)
                } else {
                    binding.infoContainer.contentRecurrentInvest.progressRecurrent.progressDrawable =
                        ContextCompat.getDrawable(this, R.drawable.progress_orange)
                    binding.possesionContainer.contentRecurrentInvest.progressRecurrent.progressDrawable =
                        ContextCompat.getDrawable(this, R.drawable.progress_orange)
                }

            } else {
                // With no recurrent investment, the whole recurrent row gets a click listener in
                // place of the edit and delete buttons. The listener class depends on the account
                // kind and on the container.
                binding.possesionContainer.contentRecurrentInvest.hasRecurrent = false
                if (viewModel.isNotDriveWealth()) {
                    binding.possesionContainer.contentRecurrentInvest.txtTitle.setText(
                        getString(R.string.trading_phrase9)
                    )
                    binding.possesionContainer.contentRecurrentInvest.viewRecurrentInvest
                        .setOnClickListener(QrCodeTipsClickActions(9, this))
                } else {
                    binding.possesionContainer.contentRecurrentInvest.viewRecurrentInvest
                        .setOnClickListener(ClickDispatcher(9, this))
                }
                binding.infoContainer.contentRecurrentInvest.hasRecurrent = false
                if (viewModel.isNotDriveWealth()) {
                    binding.infoContainer.contentRecurrentInvest.txtTitle.text =
                        getString(R.string.trading_phrase9)
                    binding.infoContainer.contentRecurrentInvest.viewRecurrentInvest
                        .setOnClickListener(QrCodeTipsClickActions(9, this))
                } else {
                    binding.infoContainer.contentRecurrentInvest.viewRecurrentInvest
                        .setOnClickListener(ViewClickListener(10, this))
                }
            }
        }

        // This tracks deleteRecurrentInvest. On success both containers go back to the
        // no-recurrent texts and a success alert is shown. On error only the error alert appears
        // and the recurrent data stays as it was.
        viewModel.deleteRecurrentState.observe(this) { uiState ->
            when (uiState) {
                is UiState2.Loading -> {
                    showDialogFragment(null)
                }

                is UiState2.Empty -> {
                    dismissDialog()
                    showAlertDialogDefaults(
                        "Inversión recurrente eliminada",
                        SimpleAlertDialog.AlertType2.SUCCESS
                    )
                    binding.possesionContainer.contentRecurrentInvest.hasRecurrent = false
                    binding.possesionContainer.contentRecurrentInvest.txtRemainingDays.text =
                        getString(R.string.trading_phrase12)
                    binding.possesionContainer.contentRecurrentInvest.txtTitle.text =
                        getString(R.string.trading_phrase11)
                    binding.possesionContainer.contentRecurrentInvest.viewRecurrentInvest
                        .setOnClickListener(ScreenClickActions(9, this))
                    binding.infoContainer.contentRecurrentInvest.hasRecurrent = false
                    binding.infoContainer.contentRecurrentInvest.txtRemainingDays.text =
                        getString(R.string.trading_phrase12)
                    binding.infoContainer.contentRecurrentInvest.txtTitle.text =
                        getString(R.string.trading_phrase11)
                    binding.infoContainer.contentRecurrentInvest.viewRecurrentInvest
                        .setOnClickListener(ScreenClickActions(9, this))
                }

                is UiState2.Error -> {
                    dismissDialog()
                    showAlertDialogDefaults(
                        uiState.message,
                        SimpleAlertDialog.AlertType2.ERROR
                    )
                }
                else -> {}
            }
        }

        viewModel.withdrawalAccountLiveData.observe(this) { }

        // During verification the button is swapped for a progress bar, and Empty swaps them back.
        // Other states change nothing.
        viewModel.emailVerificationState.observe(this) { uiState ->
            when (uiState) {
                is UiState2.Loading -> {
                    binding.verifyEmail.progressBar.visibility = View.VISIBLE
                    binding.verifyEmail.btnVerificarEmail.visibility = View.GONE
                }

                is UiState2.Empty -> {
                    binding.verifyEmail.progressBar.visibility = View.GONE
                    binding.verifyEmail.btnVerificarEmail.visibility = View.VISIBLE
                }

                else -> {}
            }
        }

        // An EmailVerificationEvent is posted for every value. An unverified email also shows the
        // banner and disables buying, which in turn disables the recurrent controls.
        viewModel.emailVerifiedLiveData.observe(this) { verified ->
            EventBus.getDefault().post(EmailVerificationEvent())
            if (!verified) {
                binding.verifyEmail.contentVerifyEmail.show()
                disableBuyButton()
            }
        }

        viewModel.emailMessageLiveData.observe(this) { response ->
            if (response.isNotEmpty()) {
                // The value is cleared before the sheet is shown, so the empty value that follows,
                // and any later redelivery, shows nothing. Each message therefore opens the sheet
                // only once.
                viewModel.emailMessageLiveData.value = ""
                showSimpleBottomSheetWithOptions(
                    message = getString(R.string.trading_phrase7),
                    showClose = true,
                    listener = { }
                )
            }
        }

        viewModel.pendingOrdersLiveData.observe(this) {
            // Whether pending orders exist depends on the third element of the first component.
            // The badge count comes from the second component truncated to Int and is set on both
            // containers.
            val hasPendingOrders = it.first.third.isNotEmpty()
            if (hasPendingOrders) {
                binding.infoContainer.contentPendingButton.count = it.second.toInt()
                binding.possesionContainer.contentPendingButton.count = it.second.toInt()
                binding.infoContainer.hasPendingOrders = true
                binding.possesionContainer.hasPendingOrders = true
            } else {
                binding.infoContainer.hasPendingOrders = false
                binding.possesionContainer.hasPendingOrders = false
            }
        }

        // Both pending buttons open the pending orders list filtered by symbol. An empty symbol is
        // used until details load.
        binding.infoContainer.contentPendingButton.btnPendingOrder.onDebouncedClick {
            PendingOrdersListActivity.start(this, true, companyDetail?.symbol ?: "", null)
        }
        binding.possesionContainer.contentPendingButton.btnPendingOrder.onDebouncedClick {
            PendingOrdersListActivity.start(this, true, companyDetail?.symbol ?: "", null)
        }

        viewModel.balanceLiveData.observe(this) { balanceData ->
            this@CompanyDetailActivity.accountBalance = balanceData
        }

        // The view model becomes a lifecycle observer only after every observer above is attached.
        // load(companyId) then starts the requests that feed them.
        lifecycle.addObserver(viewModel)
        viewModel.load(companyId)

        analytics.logEvent("pre_trade", null)
    }

    /**
     * Unregistering before super.onDestroy matches the register call in onCreate, so the destroyed
     * activity receives no more events.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onOrderTypeTradeChangeEvent(event: OrderTypeTradeChangeEvent) {
        // The price is refreshed only once details (and so the symbol) are known. The company info
        // is reloaded in any case, and it comes back through setUpCompanyDetail.
        companyDetail?.let { viewModel.updateStockPrice(it.symbol) }
        viewModel.reloadCompanyInfo(companyId)
    }

    override fun onSupportNavigateUp(): Boolean {
        this.finish()
        return true
    }

    /**
     * This runs on every company info value, so reloads go through it again. It stores the
     * details, fills the bindings, initialises the chart colors, and picks the possession or info
     * layout.
     */
    private fun setUpCompanyDetail(companyInfo: CompanyInfo) {
        val categories = companyInfo.categories
        val inPossession = companyInfo.inPossession

        // The category carousel goes into the container that matches the possession state.
        // setupCustomList can be called again on reload without failing.
        if (categories.isEmpty()) {
            binding.hasCategories = false
        } else {
            binding.hasCategories = true
            categoriesAdapter.submitList(categories)
            categoriesAdapter.onItemClick = { _, _ -> }
            if (inPossession) {
                setupCustomList(binding.possesionContainer.containerCustomList)
            } else {
                setupCustomList(binding.infoContainer.containerCustomList)
            }
        }

        binding.companyInfo = companyInfo
        // Assigned before the enable calls below, because enableBuyButton and enableSellButton
        // read their colors from companyDetail.
        companyDetail = companyInfo.details
        binding.possesionContainer.contentRecurrentInvest.companyInfo = companyInfo
        binding.infoContainer.contentRecurrentInvest.companyInfo = companyInfo
        this.stockPriceInfo = companyInfo.stockPriceInfo
        binding.infoContainer.stockPriceInfo = companyInfo.stockPriceInfo

        // These feed the gain computed in the price observer. Until the first company info arrives
        // that gain uses 0.0.
        totalInvestment = companyInfo.totalInvestment
        stockShares = companyInfo.stock

        chartController.initDefaults(
            backgroundColor = companyInfo.details.backgroundColor,
            alphaBgColor = companyInfo.details.alphaBackgroundColor,
            stockPriceInfo = companyInfo.stockPriceInfo
        )

        binding.following = companyInfo.details.following
        allowFractional = companyInfo.details.allowFractional

        // Held companies get buy and sell states from allowBuy and allowSell. A company that
        // cannot be sold also has its recurrent controls disabled.
        if (companyInfo.inPossession) {
            binding.possesionContainer.companyInfo = companyInfo
            stockInPossession = companyInfo.stock
            binding.possesionContainer.positionCard.btnPosition.setOnClickListener { }

            if (companyInfo.details.allowBuy) {
                enableBuyButton()
            } else {
                disableBuyButton()
            }

            if (companyInfo.details.allowSell) {
                enableSellButton()
            } else {
                disableSellButton()
                hideRecurrentInvest()
            }

            // Setting the flag to (length > 200) before the first toggle makes long texts start
            // collapsed. Short texts go straight to the expanded branch, which shows the full
            // text.
            descriptionExpanded = companyInfo.details.description.length > 200
            toggleDescription(companyInfo.details.description, binding.possesionContainer.layoutInfo)
            binding.possesionContainer.layoutInfo.viewMore.onDebouncedClick {
                toggleDescription(
                    companyInfo.details.description,
                    binding.possesionContainer.layoutInfo
                )
            }
        } else {
            //No esta en posesion
            descriptionExpanded = companyInfo.details.description.length > 200
            toggleDescription(companyInfo.details.description, binding.infoContainer.layoutInfo)
            binding.infoContainer.layoutInfo.viewMore.onDebouncedClick {
                toggleDescription(companyInfo.details.description, binding.infoContainer.layoutInfo)
            }
            binding.infoContainer.companyInfo = companyInfo
            // Related companies appear only on the info container, in a horizontal list. When
            // relatedCompanies is null the list is left untouched.
            companyInfo.relatedCompanies?.let { relatedCompanies ->
                val layoutManager = LinearLayoutManager(
                    this, LinearLayoutManager.HORIZONTAL, false
                )
                binding.infoContainer.related.apply {
                    this.layoutManager = layoutManager
                    adapter = relatedAdapter
                }
                relatedAdapter.updateItems(relatedCompanies)
            }

            if (companyInfo.details.allowBuy) {
                enableBuyButton()
            } else {
                disableBuyButton()
            }
        }
        // The alert's type is matched against the AlertType ids, and each match shows its own
        // banner with the alert message. A type that matches none shows nothing.
        companyInfo.alert?.let {
            val message = it.message
            if (it.type == AlertType.EMAIL.id) {
                binding.verifyEmail.contentVerifyEmail.show()
                binding.verifyEmail.txtMessage.text = message
            } else if (it.type == AlertType.RFC.id) {
                binding.verifyAccount.contentVerifyEmail.show()
                binding.verifyAccount.txtMessage.text = message
            } else if (it.type == AlertType.COMPANY_BLOCK.id) {
                binding.blockCompany.contentVerifyEmail.show()
                binding.blockCompany.txtMessage.text = message
                binding.blockCompany.imgActionEmail.visibility = View.INVISIBLE
            } else if (it.type == AlertType.WB_MIGRATION.id) {
                // The migration banner appears only when the flow type lies within the two bounds,
                // as FlowTypeAccount orders them.
                val fta = viewModel.flowTypeAccount()
                if (fta >= FlowTypeAccount.WEBULL_JOB_ADDRESS &&
                    fta <= FlowTypeAccount.WEBULL_EXHIBIT_CB
                ) {
                    binding.verifyMigration.contentVerifyEmail.show()
                    binding.verifyMigration.txtMessage.text = message
                    binding.verifyMigration.imgActionEmail.visibility = View.GONE
                }

                when (viewModel.flowTypeAccount()) {
                    FlowTypeAccount.WEBULL_JOB_ADDRESS -> {
                        binding.verifyMigration.btnVerificarEmail.onDebouncedClick { }
                    }

                    FlowTypeAccount.WEBULL_INE,
                    FlowTypeAccount.WEBULL_INE_POA,
                    FlowTypeAccount.WEBULL_VIDEO_SELFIE,
                    FlowTypeAccount.WEBULL_CONFIRM_POA,
                    FlowTypeAccount.WEBULL_POA,
                    FlowTypeAccount.WEBULL_EXHIBIT_CB -> {
                        binding.verifyMigration.btnVerificarEmail.onDebouncedClick { }
                    }

                    FlowTypeAccount.WEBULL_TERMS -> {
                        binding.verifyMigration.btnVerificarEmail.onDebouncedClick { }
                    }

                    else -> {}
                }
            }

        }
        // Tags are replaced on every reload, even when the alert or possession branch changed.
        tagsAdapter.updateItems(companyInfo.tags)

        binding.verifyEmail.btnVerificarEmail.onDebouncedClick { }
        binding.verifyAccount.btnVerificarEmail.onDebouncedClick { }

        // This observer is registered inside setUpCompanyDetail so that its lambda captures this
        // companyInfo's possession flag. That flag picks which container's rating card is filled.
        viewModel.analystRatingLiveData.observe(this) { rating ->
            if (rating != null) {
                setUpAnalystRating(
                    rating,
                    if (companyInfo.inPossession) binding.possesionContainer.analystRating
                    else binding.infoContainer.analystRating
                )
            }
        }

        // The dollar's buy price: the pesos of a DriveWealth balance must reach 5 dollars.
        viewModel.buyPriceLiveData.observe(this) { stockPrice = it.buyPrice }
    }

    /**
     * Sets up a horizontal carousel that snaps page by page. Clearing the fling listener and
     * scroll listeners first lets PagerSnapHelper attach again on a reload, because it throws if a
     * fling listener is already set.
     */
    fun setupCustomList(listBinding: RecyclerContainerBinding) {
        val recycler = listBinding.list
        recycler.onFlingListener = null
        recycler.clearOnScrollListeners()
        PagerSnapHelper().attachToRecyclerView(recycler)
        recycler.apply {
            adapter = categoriesAdapter
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. At a density of 2.75, 10dp becomes 27.5px,
            // which truncates to 27.
            val sizeInPixels = TypedValue.applyDimension(
                1 /* 1 = dp to px */,
                10f,
                resources.displayMetrics
            )
            val pixels: Int = sizeInPixels.toInt()
            // Added once: a reload finds the list spaced already.
            if (itemDecorationCount == 0) addItemDecoration(ItemSpacingDecoration(pixels))
            layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
        }
    }

    /**
     * Greys out the button and hides its label with a transparent text color. It also disables
     * every recurrent control, because hideRecurrentInvest runs at the end.
     */
    fun disableBuyButton() {
        val button = binding.contentTradeLayout.buyStock
        val currentColor = ContextCompat.getColor(this, R.color.transparent)
        val newColor = ContextCompat.getColor(this, R.color.mid_grey)
        button.isEnabled = false
        button.isClickable = false
        button.backgroundTintList = ColorStateList.valueOf(newColor)
        button.setTextColor(currentColor)
        hideRecurrentInvest()
    }

    /**
     * Restores the company's own colors. With no companyDetail both fall back to 0, which as a
     * color int is fully transparent. It also re-enables the recurrent row and edit buttons in
     * both containers.
     */
    fun enableBuyButton() {
        val textColor = companyDetail?.textColor ?: 0
        val backgroundColor = companyDetail?.backgroundColor ?: 0
        binding.contentTradeLayout.buyStock.apply {
            this.isEnabled = true
            this.isClickable = true
            this.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            this.setTextColor(textColor)
        }
        binding.possesionContainer.contentRecurrentInvest.viewRecurrentInvest.enable()
        binding.infoContainer.contentRecurrentInvest.viewRecurrentInvest.enable()
        binding.possesionContainer.contentRecurrentInvest.btnEditRecurrentInvest.enable()
        binding.infoContainer.contentRecurrentInvest.btnEditRecurrentInvest.enable()
    }

    /**
     * Same color rule as enableBuyButton, but only for the sell button. The recurrent controls are
     * not affected.
     */
    private fun enableSellButton() {
        val textColor = companyDetail?.textColor ?: 0
        val backgroundColor = companyDetail?.backgroundColor ?: 0

        binding.contentTradeLayout.sellStock.apply {
            this.isEnabled = true
            this.isClickable = true
            this.backgroundTintList = ColorStateList.valueOf(backgroundColor)
            this.setTextColor(textColor)
        }
    }

    /**
     * Greys the sell button and makes its text transparent. The recurrent controls are left to the
     * caller.
     */
    private fun disableSellButton() {
        val color1 = ContextCompat.getColor(this, R.color.transparent)
        val color2 = ContextCompat.getColor(this, R.color.mid_grey)

        binding.contentTradeLayout.sellStock.apply {
            this.isEnabled = false
            this.isClickable = false
            this.backgroundTintList = ColorStateList.valueOf(color2)
            this.setTextColor(color1)
        }
    }

    //Alterna la expansión/colapso de la descripción de la empresa.
    fun toggleDescription(fullText: String, layoutInfo: TwoTextBindingBase) {
        val isExpanded = descriptionExpanded
        val viewMoreTextView = layoutInfo.viewMore
        val descriptionTextView = layoutInfo.txtDescription

        // Collapsing keeps the first 200 characters: a 350-character text shows characters 0 to
        // 199 with the trading_phrase16 label. Expanding shows the whole text with
        // trading_phrase8.
        if (isExpanded) {
            // Contraer texto
            descriptionExpanded = false
            descriptionTextView.text = if (fullText.length > 200) fullText.take(200) else fullText
            viewMoreTextView.text = getString(R.string.trading_phrase16)
        } else {
            // Expandir texto completo
            descriptionExpanded = true
            descriptionTextView.text = fullText
            viewMoreTextView.text = getString(R.string.trading_phrase8)
        }
    }

    /**
     * The delete buttons stay enabled here. Only the row and the edit buttons of both containers
     * are turned off.
     */
    fun hideRecurrentInvest() {
        binding.possesionContainer.contentRecurrentInvest.viewRecurrentInvest.setEnabledState(false)
        binding.infoContainer.contentRecurrentInvest.viewRecurrentInvest.setEnabledState(false)
        binding.possesionContainer.contentRecurrentInvest.btnEditRecurrentInvest.setEnabledState(false)
        binding.infoContainer.contentRecurrentInvest.btnEditRecurrentInvest.setEnabledState(false)
    }

    /**
     * Shows the message in a bottom sheet with a close button and an empty listener.
     */
    fun showErrorMessage(message: String) {
        showSimpleBottomSheetWithOptions(
            message = message,
            showClose = true,
            listener = { }
        )
    }

    /**
     * The positive action deletes the recurrent order by id and logs an analytics event with its
     * remaining days, amount, company name and periodicity. The result shows up through
     * deleteRecurrentState.
     */
    fun confirmDeleteRecurrent(recurrentTrading: RecurrentTrading) {
        showMultipleOptionBottomSheetDefaults(
            title = "${getString(R.string.trading_phrase10)} ${companyDetail?.symbol}",
            message = "¿Quieres eliminar tu orden recurrente?",
            positiveText = getString(R.string.bt_delete_eliminar),
            listener = { option ->
                viewModel.deleteRecurrentInvest(recurrentTrading.id)
                val props = hashMapOf(
                    "Duracion" to recurrentTrading.remainingDays,
                    "Amount" to recurrentTrading.amount,
                    "Company" to companyDetail?.name.toString(),
                    "frecuencia" to recurrentTrading.periodicity
                )

                analytics.logEvent("orden_recurrente_eliminar", props)
            },
        )
    }

    /**
     * One account kind needs a balance of at least 5.0. The other needs 5 times stockPrice: with
     * stockPrice 17.5, a balance of 87.5 passes and 87.4 fails.
     */
    fun hasEnoughBalance(): Boolean {
        return if (viewModel.isNotDriveWealth()) {
            accountBalance >= 5.0
        } else {
            accountBalance >= 5 * stockPrice
        }
    }

    fun checkBuyAllowed(action: () -> Unit) {
        // The action runs only when the onboarding status equals 13 and hasEnoughBalance holds. A
        // different status shows trading_phrase43 and too little balance shows trading_phrase44.
        if (viewModel.onboardingStatus() == 13) {
            if (hasEnoughBalance()) {
                action()
            } else {
                showErrorMessage(getString(R.string.trading_phrase44))
            }
        } else {
            showErrorMessage(getString(R.string.trading_phrase43))
        }
    }

    /** The delete button of a recurrent investment: asks before the order is removed. */
    fun deleteRecurrent(recurrentTrading: RecurrentTrading) = confirmDeleteRecurrent(recurrentTrading)

    /** Runs action only for a user whose trading account is ready (and has the balance for it). */
    fun requireTradingAccount(action: () -> Unit) = checkBuyAllowed(action)
}
