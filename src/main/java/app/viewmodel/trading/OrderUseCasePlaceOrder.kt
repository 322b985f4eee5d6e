package app.viewmodel.trading

import app.data.storage.SessionStatusService
import app.domain.repository.OrderUseCase
import app.domain.repository.SetTermsUseCase
import app.domain.repository.TermsRepository
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.SuccessOrder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Reaches the session store that Koin holds: its session token (the "versionApp" entry) goes with
 * an order and with the acceptance of the order terms.
 */
internal object OrderSessionToken : KoinComponent {
    fun read(): String = get<SessionStatusService>().getSessionToken().value.orEmpty()
}

/**
 * Places a stock order: the arguments are those of the order request (PlaceOrderAction) in its
 * order, less the token, which is the signed-in user's session token. The order endpoint answers
 * with the placed order, whose id the order screen keeps.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OrderUseCase.placeOrder(
    orderType: OrderType,
    symbol: String,
    amountDollar: Double,
    latitude: String,
    longitude: String,
    amount: Double,
    targetPrice: Double,
    quantity: Double,
    expirationDate: String,
    fractional: Boolean
): Outcome<SuccessOrder> = repository.placeOrder(
    orderType,
    symbol,
    amountDollar,
    OrderSessionToken.read(),
    latitude,
    longitude,
    amount,
    targetPrice,
    quantity,
    expirationDate,
    fractional
) as Outcome<SuccessOrder>

/**
 * Accepts the order terms at the given location (ConsentCall over the trading service's
 * submitOrder): Completed on success, else an Error with the server's message.
 */
suspend fun TermsRepository.setTerms(latitude: String, longitude: String): Outcome<*> =
    repository.submitOrder(OrderSessionToken.read(), latitude, longitude)

/** The sell screen's call form of the same acceptance of the order terms. */
suspend operator fun SetTermsUseCase.invoke(latitude: String, longitude: String): Outcome<*> =
    repository.submitOrder(OrderSessionToken.read(), latitude, longitude)
