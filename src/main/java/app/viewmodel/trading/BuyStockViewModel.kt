package app.viewmodel.trading

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.domain.repository.DepositUseCase
import app.domain.repository.ListRepository
import app.domain.repository.PortfolioRepository
import app.domain.repository.StepStoreHolder
import app.domain.repository.TermsRepository
import app.domain.usecase.AddressProvider
import app.domain.usecase.AmountReader
import app.domain.usecase.BalanceHolder
import app.domain.usecase.DeviceInfoProvider
import app.domain.usecase.ItemHolder
import app.domain.usecase.JobHolder
import app.domain.usecase.KeyHolder
import app.domain.usecase.KeyboardHolder
import app.domain.usecase.LimitProvider
import app.domain.usecase.LimitReader
import app.domain.usecase.LinkHolder
import app.domain.usecase.LocaleHolder
import app.domain.usecase.MarkerHolder
import app.domain.usecase.MediaHolder
import app.domain.usecase.NotificationProvider
import app.domain.usecase.OfferProvider
import app.domain.usecase.ProfileProvider
import app.domain.usecase.TransferProvider
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.DaysMarketClosed
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceStream
import com.zennetra.android_app.domain.entities.trading.TermsOrderType
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import com.zennetra.android_app.utils.UiState2
import formatting.NumberFormatter
import kotlinx.coroutines.launch

/**
 * ViewModel behind the buy-stock screen. It is also a LifecycleObserver, so the annotated methods
 * below start, stop and disconnect both price streams as the observed owner's lifecycle changes.
 */
class BuyStockViewModel(
    val stockRepository: StepStoreHolder,
    val stockStreamSource: DepositUseCase,
    val dollarPriceUseCase: AmountReader,
    val getDollarPrice: GetDollarPriceSyleno,
    val orderRepository: ListRepository,
    val portfolioRepository: PortfolioRepository,
    val termsRepository: TermsRepository,
    val accountRepository: LinkHolder,
    val priceRepository: JobHolder,
    val cancelOrderUseCase: NotificationProvider,
    val dollarMarketRepository: DeviceInfoProvider,
    val placeOrderUseCase: ProfileProvider,
    val priceHistoryRepository: LocaleHolder,
    val marketStatusRepository: MarkerHolder,
    val buyingPowerRepository: KeyHolder,
    val orderLimitUseCase: AddressProvider,
    val accountSummaryRepository: LimitProvider,
    val tradeValidationUseCase: TransferProvider,
    val cashBalanceRepository: MediaHolder,
    val balanceHolder: BalanceHolder,
    val orderStatusUseCase: KeyboardHolder,
    val marketHoursRepository: ItemHolder,
    val configRepository: OfferProvider,
    val accountTypeRepository: LimitReader,
) : BaseViewModel2(), LifecycleObserver {
    var stockPriceStream: StockPriceStream? = null
    var dollarPriceStream: DollarPriceStream? = null
    val symbolLiveData = MutableLiveData<String?>()
    val stockInfoLiveData = MutableLiveData<StockPriceInfo>()
    val dollarSnapshotLiveData = MutableLiveData<DollarPriceSnapshot>()
    val marketClosedLiveData = MutableLiveData<DaysMarketClosed?>()
    val termsOrderTypeLiveData = MutableLiveData<TermsOrderType?>()
    val termsSetLiveData = MutableLiveData<Boolean>()
    val termsMessageLiveData = MutableLiveData<UiState2>()
    val buyPowerLiveData = MutableLiveData<Boolean?>()
    val pdtLiveData = MutableLiveData<Boolean?>()
    val pdtProtectionLiveData = MutableLiveData<Boolean>()
    val orderEnabledLiveData = MutableLiveData<Boolean?>()
    val marketOpenLiveData = MutableLiveData<Boolean?>()
    val fundsAvailableLiveData = MutableLiveData<Boolean?>()
    val dollarPriceLiveData = MutableLiveData<Double?>()
    val priceLoadedLiveData = MutableLiveData<Boolean?>()
    val errorMessageLiveData = MutableLiveData<UiState2>()

    /**
     * Compares the stored account type with the DRIVEWEALTH id. loadInfo uses it to choose how the
     * balance is loaded.
     */
    val isNotDriveWealthAccount: Boolean
        get() = accountTypeRepository.loadLimit() != FlowTypeAccount.DRIVEWEALTH.id

    /**
     * The safe calls skip a stream that is still null, either because its launch has not run yet
     * or because its source returned no value.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        stockPriceStream?.disconnect()
        dollarPriceStream?.disconnect()
    }

    /**
     * Each flag below copies the repository's current value once. Later changes in those sources
     * do not reach these LiveData unless loadInfo runs again.
     */
    fun loadInfo(symbol: String) {
        buyPowerLiveData.value = priceRepository.repository.getBuyPower().value
        pdtLiveData.value = accountTypeRepository.repository.getPdt().value
        pdtProtectionLiveData.value = priceHistoryRepository.repository.getPdtProtection().value
        orderEnabledLiveData.value = buyingPowerRepository.repository.getOrderEnabled().value
        marketOpenLiveData.value = accountTypeRepository.repository.getMarketOpen().value
        fundsAvailableLiveData.value = cashBalanceRepository.repository.getFundsAvailable().value
        dollarPriceLiveData.value = balanceHolder.repository.getDollarPrice().value
        priceLoadedLiveData.value = marketHoursRepository.repository.getPriceLoaded().value

        // When this is true the balance loads asynchronously. Otherwise it is read inline: success
        // puts the formatted balance into symbolLiveData, an error puts its message there, and any
        // other outcome leaves it unchanged.
        if (isNotDriveWealthAccount) {
            viewModelScope.launch { BuyStockBalanceLoader(this@BuyStockViewModel)() }
        } else {
            val rst = dollarPriceUseCase.loadAmount()
            if (rst is Outcome.Success) {
                val balance = rst.data
                this@BuyStockViewModel.symbolLiveData.value = NumberFormatter.format(balance)
            } else if (rst is Outcome.Error) {
                this@BuyStockViewModel.symbolLiveData.value = rst.message
            }
        }

        // Each stream is built in its own coroutine, so the fields stay null until that coroutine
        // runs. ON_RESUME, ON_STOP or ON_DESTROY arriving earlier do nothing to it.
        viewModelScope.launch {
            stockPriceStream = stockStreamSource.repository.getStockStream(symbol).value?.apply {
                setSectionTag("BuyStock")
                enableStrictMode(true)
                // postValue is used because it can be called from any thread, not only the main
                // one.
                setListener { stock: StockPriceInfo -> stockInfoLiveData.postValue(stock) }
                connect()
            }
        }
        viewModelScope.launch {
            dollarPriceStream = getDollarPrice().value?.apply {
                setSectionTag("Dollar Syleno buy stock")
                enableStrictMode(true)
                setListener { stock: DollarPriceSnapshot -> dollarSnapshotLiveData.postValue(stock) }
                connect()
            }
        }
    }

    /**
     * Streams connected in loadInfo are restarted here and stopped in stopRealtimeUpdates, so they
     * only run while the owner is between ON_RESUME and ON_STOP.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        stockPriceStream?.start()
        dollarPriceStream?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        stockPriceStream?.stop()
        dollarPriceStream?.stop()
    }

    /** The order terms source, under the name the terms coroutine reads it by. */
    val termsUseCase: TermsRepository
        get() = termsRepository

    /** Loading, then Empty or Error, of the market closed days; null once handled. */
    val uiStateLiveData = MutableLiveData<UiState2?>()

    /** The trading service holder the market closed days are read through. */
    val listDatesUseCase: DepositUseCase
        get() = stockStreamSource

    /* The buy screen's view of this model. */

    /** Whether orders are placed in shares on the stock market account (not a DriveWealth one). */
    fun isStockMarket(): Boolean = !isNotDriveWealthAccount

    /** The live quote of the company. */
    val stockPrice: MutableLiveData<StockPriceInfo>
        get() = stockInfoLiveData

    /** The live dollar price (buy and sell). */
    val dollarPrice: MutableLiveData<DollarPriceSnapshot>
        get() = dollarSnapshotLiveData

    /** The order-type terms; a new value clears the screen's insufficient-funds mark. */
    val terms: MutableLiveData<TermsOrderType?>
        get() = termsOrderTypeLiveData

    /** Set once the order-type terms were accepted, so the order types can be offered. */
    val showOrderOptions: MutableLiveData<Boolean>
        get() = termsSetLiveData

    /** Loading, then Success or Error, of accepting the order-type terms. */
    val termsState: MutableLiveData<UiState2>
        get() = termsMessageLiveData

    /** The formatted balance (or the message of an error loading it). */
    val balance: androidx.lifecycle.LiveData<String> by lazy {
        androidx.lifecycle.MediatorLiveData<String>().apply {
            addSource(symbolLiveData) { value = it.orEmpty() }
        }
    }

    /** Whether the new-amount pop-up is hidden; false means it is shown. */
    val isOpenDialog: androidx.lifecycle.LiveData<Boolean> by lazy {
        androidx.lifecycle.MediatorLiveData<Boolean>().apply {
            addSource(priceLoadedLiveData) { value = it ?: false }
        }
    }

    /** Loading, then Success or Error, of checking an order before it goes on. */
    val buyState = MutableLiveData<UiState2>()

    /** Starts the quote, the dollar price and the balance for the symbol. */
    fun loadStockPrice(symbol: String) = loadInfo(symbol)

    /** Reads the balance again into balance. */
    fun loadBalance() {
        if (isNotDriveWealthAccount) {
            viewModelScope.launch { BuyStockBalanceLoader(this@BuyStockViewModel).load() }
        } else {
            val rst = dollarPriceUseCase.loadAmount()
            if (rst is Outcome.Success) {
                symbolLiveData.value = NumberFormatter.format(rst.data)
            } else if (rst is Outcome.Error) {
                symbolLiveData.value = rst.message
            }
        }
    }

    /**
     * Checks an order before it goes on: the amount must be above zero and, for an amount in
     * money, no more than the balance ("$1,234.56" reads as 1234.56).
     */
    fun validateOrder(balance: String, amount: Double) {
        buyState.value = UiState2.Loading()
        val available = balance.replace("$", "").replace(",", "").trim().toDoubleOrNull() ?: 0.0
        buyState.value = when {
            amount <= 0.0 -> UiState2.Error(appString(com.zennetra.android_app.R.string.error_invalid_amount_value), true)
            !isStockMarket() && amount > available -> UiState2.Error(appString(com.zennetra.android_app.R.string.appb_insufficient_balance), true)
            else -> UiState2.Success
        }
    }

    /** A text of the app's resources, through the application context Koin holds. */
    private fun appString(id: Int): String =
        org.koin.core.context.GlobalContext.get().get<android.content.Context>().getString(id)

    /** The amount check's result: Empty for a valid amount, Error with the reason; null once handled. */
    val loadingState = MutableLiveData<UiState2?>()
}
