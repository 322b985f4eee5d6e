/*
 * Turns order actions into trading API calls, each an ApiDataSource subclass. Its fetchResponse
 * sends the request, and its onSuccess maps the body into a domain Outcome, using the text "Sin
 * datos" when the body is missing. Order previews and recurrent orders go through
 * RemoteTradingRepository's api, and stock snapshots through its marketApi. Both recurrent order
 * classes build their text body with recurrentOrderBody, so they share the same key set. A
 * comparator sorts related companies by symbol.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.trading.PreviewTradingResponse
import com.zennetra.android_app.data.utils.api.response.trading.PreviewTradingSectionInfoResponse
import com.zennetra.android_app.data.utils.api.response.trading.RecurrentTradingResponse
import com.zennetra.android_app.data.utils.api.response.trading.StockPriceSnapshotResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.PreviewTrading
import com.zennetra.android_app.domain.entities.trading.PreviewTradingBubble
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSection
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfo
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoColored
import com.zennetra.android_app.domain.entities.trading.PreviewTradingSectionInfoSize
import com.zennetra.android_app.domain.entities.trading.PreviewTradingTicket
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

/** Asks the server for the preview (ticket, fees, notice) of an order before it is placed. */
class PreviewTradingRequest(
    private val symbol: String,
    private val type: OrderType,
    private val amount: Double,
    private val quantity: Double,
    private val accessToken: String,
    private val repository: RemoteTradingRepository
) : ApiDataSource<PreviewTradingResponse, PreviewTrading>() {

    override suspend fun fetchResponse(): Response<PreviewTradingResponse> {
        // The order type supplies two keys, its id as type and its type as ord_type. linkedMapOf
        // keeps the keys in the insertion order written here.
        return repository.api.getPreview(linkedMapOf(
            "type" to type.id,
            "ord_type" to type.type,
            "company" to symbol,
            "amount" to amount,
            "quantity" to quantity,
            "token" to accessToken,
        ))
    }

    override fun onSuccess(response: PreviewTradingResponse?): Outcome<PreviewTrading> {
        // A missing body and a body with success false both give Error. The second case uses the
        // server's message when there is one, so any Success carries a preview whose success is
        // true.
        if (response == null) return Outcome.Error("Sin datos")
        if (!response.success) return Outcome.Error(response.message ?: "Sin datos")
        return PreviewTrading(
            success = response.success,
            message = response.message,
            header = response.header,
            type = response.type,
            title = response.title,
            subtitle = response.subtitle,
            symbol = response.symbol,
            ticket = response.ticket?.let {
                // Ticket, bubble and section stay null when the body has none. Each nested object
                // that is present is copied field by field into its domain type.
                PreviewTradingTicket(
                    tipoDeOrden = it.tipoDeOrden,
                    tarifasRegulatoriasEstimadas = it.tarifasRegulatoriasEstimadas,
                    comision = it.comision,
                    preciObjetivo = it.preciObjetivo,
                    accionesCompra = it.accionesCompra,
                    accionesVenta = it.accionesVenta,
                    expiracion = it.expiracion
                )
            },
            image = response.image,
            backgroundColor = response.backgroundColor,
            textColor = response.textColor,
            bubble = response.bubble?.let { PreviewTradingBubble(it.description) },
            section = response.section?.let { PreviewTradingSection(it.info?.toSectionInfo()) }
        ).toOutcome()
    }

    /**
     * Colored and size ranges are mapped one to one and keep each index. A null list stays null
     * rather than becoming empty.
     */
    private fun PreviewTradingSectionInfoResponse.toSectionInfo() = PreviewTradingSectionInfo(
        text = text,
        superscript = superscript,
        coloredCustom = coloredCustom?.map { PreviewTradingSectionInfoColored(it.color, it.index) },
        sizeCustom = sizeCustom?.map { PreviewTradingSectionInfoSize(it.size, it.index) }
    )
}

/**
 * Creates a recurrent order with what the order screen sends (OrderStockViewModel's recurrent
 * task): the amount, the company's symbol, the periodicity, the company's id, and the location it
 * is sent from; isStockOrder tells an order of whole shares from one of an amount. The recurrent
 * endpoint takes only text values, so numbers and the flag are sent as strings.
 */
class RecurrentStockOrderRequest(
    private val isStockOrder: Boolean,
    private val repository: RemoteTradingRepository,
    private val amount: Double,
    private val symbol: String,
    private val periodicity: String,
    private val companyId: String,
    private val latitude: String,
    private val longitude: String
) : ApiDataSource<RecurrentTradingResponse, RecurrentTrading>() {

    override suspend fun fetchResponse(): Response<RecurrentTradingResponse> {
        // The arguments go to recurrentOrderBody by position: companyId fills company, the
        // location pair goes in as latitude then longitude, and isStockOrder becomes
        // is_stock_order.
        return repository.api.setRecurrentTransaction(recurrentOrderBody(
            amount, companyId, symbol, periodicity, latitude, longitude, isStockOrder
        ))
    }

    /**
     * A null body gives Error "Sin datos"; otherwise the mapped recurrent order is a Success. The
     * update request below answers in the same way.
     */
    override fun onSuccess(response: RecurrentTradingResponse?): Outcome<RecurrentTrading> =
        response?.toTrading().toOutcome("Sin datos")
}

/** Changes an existing recurrent order; scope is the transaction it applies to. */
class RecurrentOrderRequest(
    private val shouldReset: Boolean,
    private val repository: RemoteTradingRepository,
    private val reason: String,
    private val amount: Double,
    private val symbol: String,
    private val providerId: String,
    private val amountString: String,
    private val companyToken: String,
    private val scope: String
) : ApiDataSource<RecurrentTradingResponse, RecurrentTrading>() {

    override suspend fun fetchResponse(): Response<RecurrentTradingResponse> {
        // scope goes as its own argument of updateRecurrentTransaction. The other values fill the
        // same all-text body that a new recurrent order sends.
        return repository.api.updateRecurrentTransaction(scope, recurrentOrderBody(
            amount, amountString, symbol, providerId, reason, companyToken, shouldReset
        ))
    }

    override fun onSuccess(response: RecurrentTradingResponse?): Outcome<RecurrentTrading> =
        response?.toTrading().toOutcome("Sin datos")
}

/**
 * Every value is a string: Double.toString turns 150 into "150.0", and Boolean.toString gives
 * "true" or "false". linkedMapOf keeps the keys in the order written.
 */
internal fun recurrentOrderBody(
    amount: Double,
    companyId: String,
    symbol: String,
    periodicity: String,
    latitude: String,
    longitude: String,
    isStockOrder: Boolean
): Map<String, String> = linkedMapOf(
    "amount" to amount.toString(),
    "company" to companyId,
    "symbol" to symbol,
    "periodicity" to periodicity,
    "latitude" to latitude,
    "longitude" to longitude,
    "is_stock_order" to isStockOrder.toString(),
)

/** Price snapshot of the company just mapped, which seeds its live price. */
class StockPriceSnapshotRequest(
    private val repository: RemoteTradingRepository,
    private val company: CompanyDetail
) : ApiDataSource<StockPriceSnapshotResponse, StockPriceInfo>() {

    // Only the company's symbol is sent. The snapshot comes from the market API rather than the
    // trading api.
    override suspend fun fetchResponse(): Response<StockPriceSnapshotResponse> =
        repository.marketApi.getStockSnapshot(company.symbol)

    override fun onSuccess(response: StockPriceSnapshotResponse?): Outcome<StockPriceInfo> =
        response?.toStockPriceInfo().toOutcome("Sin datos")
}

/** Orders related companies by symbol, alphabetically. */
class CompanySymbolComparator : Comparator<com.zennetra.android_app.domain.entities.trading.SimpleCompany> {
    /**
     * Uses String.compareTo, so the order is by character code and case-sensitive: "AAPL" sorts
     * before "aapl", and "MSFT" sorts before "amzn".
     */
    override fun compare(
        first: com.zennetra.android_app.domain.entities.trading.SimpleCompany,
        second: com.zennetra.android_app.domain.entities.trading.SimpleCompany
    ): Int = first.symbol.compareTo(second.symbol)
}
