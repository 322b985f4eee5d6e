package app.viewmodel.trading

import app.data.storage.TradingService
import app.domain.repository.DepositUseCase
import app.domain.repository.TermsUseCase
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import com.zennetra.android_app.domain.entities.syleno.DollarPriceStream
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.domain.entities.trading.StockPriceStream
import com.zennetra.android_app.domain.entities.trading.TermsOrderType

/*
 * The setter and use-case call forms the trading view models' loaders are written with, over the
 * members that do the job.
 */

fun StockPriceStream.setSectionTag(tag: String) {
    sectionTag = tag
}

fun StockPriceStream.setListener(listener: (StockPriceInfo) -> Unit) {
    this.listener = listener
}

fun DollarPriceStream.setSectionTag(tag: String) {
    sectionTag = tag
}

fun DollarPriceStream.setListener(listener: (DollarPriceSnapshot) -> Unit) {
    this.listener = listener
}

/** The price stream of one stock, not yet connected. */
fun DepositUseCase.observeStock(symbol: String): Outcome<StockPriceStream> =
    repository.getStockPriceStream(symbol)

/** The order terms the user has to accept before an order. */
suspend fun TermsUseCase.getTerms(): Outcome<TermsOrderType> = repository.getTermsOrderType()

/** The price stream of one stock, under the name the detail and buy screens call it by. */
fun TradingService.getStockStream(symbol: String): Outcome<StockPriceStream> = getStockPriceStream(symbol)

/** The order terms, under the name the buy screen's terms coroutine calls them by. */
suspend fun TradingService.getTerms(): Outcome<TermsOrderType> = getTermsOrderType()

/** Runs the buy screen's balance load. */
suspend operator fun BuyStockBalanceLoader.invoke() = load()

/** The days the market is closed. */
suspend fun TradingService.getAllListDates() = getDaysMarketClosed()

/** The trading service that serves the recurrent trades, as the delete coroutine reaches it. */
val app.domain.repository.SingleDependencyI.recurrentRepository: TradingService
    get() = repository
