/*
 * Backs the buy-stock screen: loadInfo pushes the stored tutorial flags, the order retention rate
 * and the new-amount pop-up flag into LiveData, sets an amount message whose source depends on the
 * account flow, and opens realtime stock and dollar price streams. The streams are kept in
 * nullable fields that only loadInfo's launched blocks assign, and the three lifecycle callbacks
 * then stop, restart and disconnect both streams together. Lifecycle events that arrive before
 * those blocks have run, or after a repository returned no stream, touch nothing.
 */
package com.zennetra.android_app.presentation.viewmodel.trading

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.play.core.appupdate.c_2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.DaysMarketClosed
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceStream
import com.zennetra.android_app.domain.entities.trading.TermsOrderType
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import com.zennetra.android_app.utils.ValidationResult

import formatting.formatAmount

import kotlinx.coroutines.launch

import trading.GetStockPriceStreamUseCase
import trading.GetTermOrderTypeUseCase
import trading.SetTermOrderTypeUseCase
import trading.MarketClosedDaysUseCase
import trading.ValidateBuyStockAmountUseCase

import usecases.GetOrderRetentionRateUseCase
import usecases.GetPurchasingPowerUseCase
import usecases.GetFlowTypeUseCase
import usecases.GetHideNewAmountPopUpUseCase
import usecases.GetHideTutorialLimitOrderSellUseCase
import usecases.SetHideNewAmountPopUpUseCase
import usecases.GetHideTutorialMITOrderBuyUseCase
import usecases.SetHideTutorialLimitOrderBuyUseCase
import usecases.GetHideTutorialLimitOrderBuyUseCase
import usecases.GetHideTutorialMITOrderSellUseCase
import usecases.SetHideTutorialLimitOrderSellUseCase
import usecases.GetHideTutorialStopOrderBuyUseCase
import usecases.SetHideTutorialMITOrderBuyUseCase
import usecases.GetHideTutorialStopOrderSellUseCase
import usecases.SetHideTutorialMITOrderSellUseCase
import usecases.SetHideTutorialStopOrderBuyUseCase
import usecases.SetHideTutorialStopOrderSellUseCase
import usecases.GetBalanceWeBullUseCase

import base.BaseViewModel

class BuyStockViewModel(
    private val validateBuyStockAmount: ValidateBuyStockAmountUseCase,
    private val getStockPriceStream: GetStockPriceStreamUseCase,
    private val getPurchasingPower: GetPurchasingPowerUseCase,
    private val getDollarPriceSyleno: GetDollarPriceSyleno,
    private val marketClosedDays: MarketClosedDaysUseCase,
    private val getTermOrderTypeUseCase: GetTermOrderTypeUseCase,
    private val setTermOrderTypeUseCase: SetTermOrderTypeUseCase,
    private val setHideTutorialLimitOrderBuyUseCase: SetHideTutorialLimitOrderBuyUseCase,
    private val getHideTutorialLimitOrderBuyUseCase: GetHideTutorialLimitOrderBuyUseCase,
    private val setHideTutorialStopOrderBuyUseCase: SetHideTutorialStopOrderBuyUseCase,
    private val getHideTutorialStopOrderBuyUseCase: GetHideTutorialStopOrderBuyUseCase,
    private val setHideTutorialMITOrderBuyUseCase: SetHideTutorialMITOrderBuyUseCase,
    private val getHideTutorialMITOrderBuyUseCase: GetHideTutorialMITOrderBuyUseCase,
    private val setHideTutorialLimitOrderSellUseCase: SetHideTutorialLimitOrderSellUseCase,
    private val getHideTutorialLimitOrderSellUseCase: GetHideTutorialLimitOrderSellUseCase,
    private val setHideTutorialStopOrderSellUseCase: SetHideTutorialStopOrderSellUseCase,
    private val getHideTutorialStopOrderSellUseCase: GetHideTutorialStopOrderSellUseCase,
    private val setHideTutorialMITOrderSellUseCase: SetHideTutorialMITOrderSellUseCase,
    private val getHideTutorialMITOrderSellUseCase: GetHideTutorialMITOrderSellUseCase,
    private val getOrderRetentionRateUseCase: GetOrderRetentionRateUseCase,
    private val setHideNewAmountPopUpUseCase: SetHideNewAmountPopUpUseCase,
    private val getHideNewAmountPopUpUseCase: GetHideNewAmountPopUpUseCase,
    private val getBalanceWeBull: GetBalanceWeBullUseCase,
    private val getFlowType: GetFlowTypeUseCase
) : BaseViewModel(), LifecycleObserver {

    // Null until the launched block in loadInfo assigns it, and it stays null when the
    // repository's value is null.
    private var stockPriceStream: StockPriceStream? = null

    // Follows the same null rule as stockPriceStream and is set by the last launched block in
    // loadInfo.
    private var dollarPriceStream: DollarPriceStream? = null

    // Carries one of three texts: the balance in its plain toString form, the formatted purchasing
    // power, or an error message, so observers cannot tell success from failure by the value's
    // type.
    val amountMessage = MutableLiveData<String>()

    val stockPriceInfo = MutableLiveData<StockPriceInfo>()

    val dollarPrice = MutableLiveData<DollarPriceSnapshot>()

    val daysMarketClosed = MutableLiveData<DaysMarketClosed>()

    val termsOrderType = MutableLiveData<TermsOrderType>()

    val isLoading = MutableLiveData<Boolean>()

    val validationResult = MutableLiveData<ValidationResult>()

    val limitBuyTutorialHidden = MutableLiveData<Boolean>()

    val stopBuyTutorialHidden = MutableLiveData<Boolean>()

    val marketInBuyTutorialHidden = MutableLiveData<Boolean>()

    val limitSellTutorialHidden = MutableLiveData<Boolean>()

    val stopSellTutorialHidden = MutableLiveData<Boolean>()

    val marketInSellTutorialHidden = MutableLiveData<Boolean>()

    val orderRetentionRate = MutableLiveData<Double>()

    val newAmountPopUpHidden = MutableLiveData<Boolean>()

    val amountValidation = MutableLiveData<ValidationResult>()

    // Any flow id other than DriveWealth's returns true here, including one that FlowTypeAccount
    // does not define.
    fun isNotDriveWealthFlow(): Boolean {
        return getFlowType() != FlowTypeAccount.DRIVEWEALTH.id
    }


    /**
     * Publishes the stored tutorial flags and the buying power, then opens the
     * realtime price streams for [symbol] and for the dollar.
     */
    fun loadInfo(symbol: String) {
        // Each flag is read once through the use case's repository rather than by invoking the use
        // case, so a flag changed later reaches these LiveData only when loadInfo runs again.
        limitBuyTutorialHidden.k(getHideTutorialLimitOrderBuyUseCase.repository.getHideTutorialLimitOrderBuy().value)
        stopBuyTutorialHidden.k(getHideTutorialStopOrderBuyUseCase.repository.getHideTutorialStopOrderBuy().value)
        marketInBuyTutorialHidden.k(getHideTutorialMITOrderBuyUseCase.repository.getHideTutorialMITOrderBuy().value)
        limitSellTutorialHidden.k(getHideTutorialLimitOrderSellUseCase.repository.getHideTutorialLimitOrderSell().value)
        stopSellTutorialHidden.k(getHideTutorialStopOrderSellUseCase.repository.getHideTutorialStopOrderSell().value)
        marketInSellTutorialHidden.k(getHideTutorialMITOrderSellUseCase.repository.getHideTutorialMITOrderSell().value)
        orderRetentionRate.k(getOrderRetentionRateUseCase.repository.getOrderRetentionRate().value)
        newAmountPopUpHidden.k(getHideNewAmountPopUpUseCase.repository.getHideNewAmountPopUp().value)

        // Non-DriveWealth accounts show the balance, which is fetched inside a launched block.
        // DriveWealth accounts show purchasing power, which is fetched inline, so loadInfo does
        // not pass this point until that call returns.
        if (isNotDriveWealthFlow()) {
            c_2.h0(this).launch {
                when (val balance = getBalanceWeBull()) {
                    is Outcome.Success -> {
                        // The balance data becomes text through toString, not formatAmount, so its
                        // display follows that type's own string form.
                        amountMessage.k(balance.data.toString())
                    }

                    is Outcome.Error -> {
                        amountMessage.k(balance.message)
                    }
                }
            }
        } else {
            when (val purchase = getPurchasingPower()) {
                is Outcome.Success -> {
                    // The value is converted to Double before formatting; an Error outcome skips
                    // formatting and shows its message as is.
                    amountMessage.k(purchase.data.toDouble().formatAmount())}

                is Outcome.Error -> {
                    amountMessage.k(purchase.message)
                }
            }
        }


        c_2.h0(this).launch {
            // The stream is configured inside apply, and the listener is set before connect(), so
            // updates that arrive right after connecting have a handler. The field is assigned
            // only after connect() returns.
            stockPriceStream = getStockPriceStream.repository.getStockPriceStream(symbol).value?.apply {
                setSectionTag("BuyStock")
                enableStrictMode(true)
                setListener { stock -> stockPriceInfo.i(stock) }
                connect()
            }
        }

        c_2.h0(this).launch {
            // The dollar stream comes from invoking getDollarPriceSyleno directly, not through a
            // repository, and is set up in the same order as the stock stream under its own
            // section tag.
            dollarPriceStream = getDollarPriceSyleno().value?.apply {
                setSectionTag("Dollar Syleno buy stock")
                enableStrictMode(true)
                setListener { stock -> dollarPrice.i(stock) }
                connect()
            }
        }
    }


    // Disconnects both streams without clearing the fields that hold them.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disconnectRealtimeUpdates() {
        stockPriceStream?.disconnect()
        dollarPriceStream?.disconnect()
    }

    // Resumes both held streams after ON_STOP; a stream that is still null is skipped.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun restartRealtimeUpdates() {
        stockPriceStream?.start()
        dollarPriceStream?.start()
    }

    // Pauses both streams while the owner is stopped; start() in restartRealtimeUpdates undoes
    // this.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopRealtimeUpdates() {
        stockPriceStream?.stop()
        dollarPriceStream?.stop()
    }
}
