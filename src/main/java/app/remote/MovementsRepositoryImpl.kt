/*
 * Answers MovementService queries by pairing RemoteApi calls with a local MovementRepository. Most
 * methods build a one-off anonymous ApiDataSource whose fetchResponse makes the HTTP call and
 * whose onSuccess maps the body to a domain Outcome, then return that object's consume() result.
 * Two methods hand off to MovementDataRequest and MovementDataCbFetch instead, giving each this
 * repository. cancelMovement and getMovementGraph also write to the store, each only after its
 * remote call succeeds.
 */
package app.remote

import app.api.RemoteApi
import app.format.toTitleCase
import app.movement.MovementRepository
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.request.syleno.WithdrawalRequest
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.movements.MovementDataResponse
import com.zennetra.android_app.data.utils.api.response.movements.MovementDetailResponse
import com.zennetra.android_app.data.utils.api.response.movements.NewMovementResponse
import com.zennetra.android_app.data.utils.api.response.movements.NewMovementTicketResponse
import com.zennetra.android_app.data.utils.api.response.movements.RecentMovementsResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.domain.entities.movement.MovementData
import com.zennetra.android_app.domain.entities.movement.MovementDetail
import com.zennetra.android_app.domain.entities.movement.MovementGraphItem
import com.zennetra.android_app.domain.entities.newmovement.MovementTicket
import com.zennetra.android_app.domain.entities.newmovement.NewMovement
import com.zennetra.android_app.domain.entities.newmovement.Summary
import com.zennetra.android_app.utils.parseDate
import com.zennetra.android_app.utils.NumberFormats
import com.zennetra.android_app.utils.toOutcome
import app.data.storage.MovementService
import java.util.Date
import retrofit2.Response
import kotlinx.coroutines.flow.firstOrNull
import com.zennetra.android_app.data.utils.api.response.movements.totalInvertido
import com.zennetra.android_app.data.utils.api.response.movements.diasRendimiento
import com.zennetra.android_app.data.utils.api.response.movements.tasaInteres
import com.zennetra.android_app.data.utils.api.response.movements.retencionIsr
import com.zennetra.android_app.data.utils.api.response.movements.fecha
import com.zennetra.android_app.data.utils.api.response.movements.backgroundColor
import com.zennetra.android_app.data.utils.api.response.movements.textColor
import com.zennetra.android_app.data.utils.api.response.movements.movements

/**
 * api stays public so MovementDataCbFetch can call the export endpoint through it; store is the
 * local MovementRepository that is read and written after a remote success.
 */
class MovementsRepositoryImpl(
    val api: RemoteApi,
    private val store: MovementRepository
): MovementService {

    /**
     * Each call creates a fresh ApiDataSource, so no state carries over between calls; paging and
     * dates go to the API unchanged, and a null body reaches toOutcome as null.
     */
    override suspend fun getMovementsByDate(pageNumber: Int, pageSize: Int, startDate: String, endDate: String): Outcome<MovementData> {
        return object : ApiDataSource<MovementDataResponse, MovementData>() {
            override suspend fun fetchResponse(): Response<MovementDataResponse> {
                return api.getMovementsByDate(pageNumber, pageSize, startDate, endDate)
            }

            override fun onSuccess(response: MovementDataResponse?): Outcome<MovementData> {
                return response?.toMovementData().toOutcome(null)
            }
        }.consume()
    }

    /**
     * Follows the same flow as the date query, filtered by a type string that is passed through as
     * given.
     */
    override suspend fun getMovementsByType(pageNumber: Int, pageSize: Int, type: String): Outcome<MovementData> {
        return object : ApiDataSource<MovementDataResponse, MovementData>() {
            override suspend fun fetchResponse(): Response<MovementDataResponse> {
                return api.getMovementsByType(pageNumber, pageSize, type)
            }

            override fun onSuccess(response: MovementDataResponse?): Outcome<MovementData> {
                return response?.toMovementData().toOutcome(null)
            }
        }.consume()
    }

    /**
     * Returns an unfiltered page of movements, mapped through toMovementData like the other two
     * paging queries.
     */
    override suspend fun getMovementsPage(pageNumber: Int, pageSize: Int): Outcome<MovementData> {
        return object : ApiDataSource<MovementDataResponse, MovementData>() {
            override suspend fun fetchResponse(): Response<MovementDataResponse> {
                return api.getMovementsPage(pageNumber, pageSize)
            }

            override fun onSuccess(response: MovementDataResponse?): Outcome<MovementData> {
                return response?.toMovementData().toOutcome(null)
            }
        }.consume()
    }

    override suspend fun requestWithdrawal(request: WithdrawalRequest): Outcome<*> {
        return object : ApiDataSource<SuccessResponse, Any?>() {
            override suspend fun fetchResponse(): Response<SuccessResponse> {
                return api.requestWithdrawal(request)
            }

            /**
             * The body is ignored: any response that reaches onSuccess counts as Completed, so
             * callers learn nothing beyond success.
             */
            override fun onSuccess(response: SuccessResponse?): Outcome<*> {
                return Outcome.Completed
            }
        }.consume()
    }

    override suspend fun getMovementTicket(movementId: String, ticketReference: String): Outcome<MovementTicket> {
        return object : ApiDataSource<NewMovementTicketResponse, MovementTicket>() {
            override suspend fun fetchResponse(): Response<NewMovementTicketResponse> {
                // The remote call takes the ticket reference first and the movement id second, the
                // opposite of this method's parameter order.
                return api.getMovementTicket(ticketReference, movementId)
            }

            override fun onSuccess(response: NewMovementTicketResponse?): Outcome<MovementTicket> {
                return response?.let {
                    // Summary is built only when the ticket carries one; otherwise the ticket gets
                    // a null summary. totalInvertido, diasRendimiento, tasaInteres, retencionIsr
                    // and fecha come from extension properties imported above.
                    val summary = it.summary?.let { resumen -> Summary(
                        resumen.totalInvertido,
                        resumen.diasRendimiento,
                        resumen.tasaInteres,
                        resumen.retencionIsr,
                        resumen.fecha,
                        resumen.clabe,
                        resumen.banco,
                        resumen.concepto,
                        resumen.claveRastreo,
                        resumen.fechaCreacion,
                        resumen.fechaEjecucion,
                        resumen.clabeEmisor,
                        resumen.bancoEmisor,
                        resumen.nombreEmisor,
                    ) }
                    // backgroundColor and textColor likewise come from imported extensions; a null
                    // body gives toOutcome a null ticket along with the Sin información disponible
                    // text.
                    MovementTicket(
                        it.header,
                        it.type,
                        it.title,
                        it.subtitle,
                        it.symbol,
                        summary,
                        it.success,
                        it.message,
                        it.image,
                        it.backgroundColor,
                        it.textColor
                    )
                }.toOutcome("Sin información disponible")
            }
        }.consume()
    }

    override suspend fun getMovementDetail(operationId: String): Outcome<MovementDetail> {
        return object : ApiDataSource<MovementDetailResponse, MovementDetail>() {
            override suspend fun fetchResponse(): Response<MovementDetailResponse> {
                return api.getMovementDetail(operationId)
            }

            override fun onSuccess(response: MovementDetailResponse?): Outcome<MovementDetail> {
                return response?.let {
                    // Lowercasing first hands toTitleCase uniform text regardless of the server's
                    // casing, so an all-caps name arrives as all lowercase.
                    val name = it.name.lowercase().toTitleCase()
                    val amount = it.amount
                    // Category and type are resolved from the server's ids through their fromId
                    // lookups.
                    val category = Movement.Category.fromId(it.category)
                    val type = Movement.Type.fromId(it.movementType)
                    val shop = it.shop
                    // If parseDate yields null, the detail shows the current time instead of
                    // failing.
                    val applicationDate = it.applicationDate.parseDate(true) ?: Date()
                    val description = it.bankDescription
                    val authorization = it.authorization
                    // A ticket is offered for any authorization except an empty string or "0"; for
                    // example, "482193" gives true and "0" gives false.
                    val canGetTicket = authorization != "" && authorization != "0"
                    MovementDetail(
                        name,
                        shop,
                        amount,
                        applicationDate,
                        category,
                        type,
                        description,
                        canGetTicket,
                        it.shopTotal,
                        it.shopAverage,
                        it.shopTimes
                    )
                }.toOutcome("Sin información disponible")

            }
        }.consume()
    }

    override suspend fun cancelMovement(reference: String, category: Movement.Category): Outcome<*> {
        val result = object : ApiDataSource<SimpleResponse, Any?>() {
            override suspend fun fetchResponse(): Response<SimpleResponse> {
                // The new category goes in the request body as its id, under the key category.
                return api.cancelMovement(reference, mapOf("category" to category.id))
            }

            override fun onSuccess(response: SimpleResponse?): Outcome<*> {

                return Outcome.Completed
            }
        }.consume()
        // The local copy is changed only after the server confirms with Completed; an Error leaves
        // the store untouched and is returned as is.
        if (result is Outcome.Completed) {
            // firstOrNull takes the first emission of the store's flow; a reference with no stored
            // movement skips the local update without error.
            val movement = store.loadMovementByRef(reference).firstOrNull()
            movement?.let {
                // The category is changed in place on the loaded object, which is then handed back
                // to store.loadMovement.
                movement.category = category
                store.loadMovement(movement)
            }
        }
        return result
    }

    override suspend fun getMovementsFiltered(pageNumber: Int, pageSize: Int): Outcome<*> {
        // Delegates to MovementDataRequest, passing this repository along with the paging values,
        // and returns its consume() result untyped.
        return MovementDataRequest(this, pageNumber, pageSize).consume()
    }

    override suspend fun getNewMovements(startDate: String, endDate: String): Outcome<List<NewMovement>> {
        return object : ApiDataSource<NewMovementResponse, List<NewMovement>>() {
            override suspend fun fetchResponse(): Response<NewMovementResponse> {
                return api.getNewMovements(startDate, endDate)
            }

            override fun onSuccess(response: NewMovementResponse?): Outcome<List<NewMovement>> {
                // A null body is an Error, but an empty movements list is still a Success holding
                // an empty list.
                return if (response != null) {
                    Outcome.Success(response.movements.map { it.toNewMovement() }.toMutableList())
                } else Outcome.Error("Sin datos")
            }
        }.consume()
    }

    override suspend fun getAllNewMovements(): Outcome<List<NewMovement>> {
        return object : ApiDataSource<NewMovementResponse, List<NewMovement>>() {
            override suspend fun fetchResponse(): Response<NewMovementResponse> {
                return api.getAllNewMovements()
            }

            override fun onSuccess(response: NewMovementResponse?): Outcome<List<NewMovement>> {
                // Uses the same mapping as getNewMovements, without a date range.
                return if (response != null) {
                    Outcome.Success(response.movements.map { it.toNewMovement() }.toMutableList())
                } else Outcome.Error("Sin datos")
            }
        }.consume()
    }

    override suspend fun getMovementGraph(): Outcome<Triple<Double, List<Movement>, List<MovementGraphItem>>> {
        val result = object : ApiDataSource<RecentMovementsResponse, Triple<Double, List<Movement>, List<MovementGraphItem>>>() {
            override suspend fun fetchResponse(): Response<RecentMovementsResponse> {
                return api.getRecentMovements()
            }

            override fun onSuccess(response: RecentMovementsResponse?): Outcome<Triple<Double, List<Movement>, List<MovementGraphItem>>> {
                return if (response != null) {
                    val balance = response.balance
                    // asReversed gives a reversed view, so the last server entry comes first, both
                    // in the list returned and in the one saved below.
                    val movements = response.lastMovements.map { it.toMovement() }.asReversed()
                    // Graph items are numbered by their position in the response, starting at 0.
                    val graph = response.graphItems.mapIndexed { i, it ->
                        val split = it.name.split(" ")
                        // Names of three or more words keep only the first two, so "Pago de
                        // servicios" becomes "Pago de"; one- or two-word names stay whole.
                        // Splitting is on single spaces, so repeated spaces count as extra empty
                        // words.
                        val name = if (split.count() > 2) split[0] + " " + split[1] else it.name
                        // The amount becomes display text through the shared
                        // NumberFormats.numberFormat, so the graph carries strings, not numbers.
                        val amount = NumberFormats.numberFormat.format(it.amount)
                        MovementGraphItem(i, amount, name)
                    }
                    Triple(balance, movements, graph).toOutcome(null)
                } else Outcome.Error("Sin información disponible")
            }

        }.consume()
        // Only a Success touches the store: loadMovements is called first and its return value is
        // not used, then the reversed recent list is saved.
        if (result is Outcome.Success) {
            store.loadMovements()
            val movements = result.data.second
            store.saveMovements(movements)
            val count = movements.size
        }
        return result
    }

    override suspend fun getMovementsExport(pageNumber: Int, pageSize: Int, startDate: String, endDate: String): Outcome<*> {
        // Delegates to MovementDataCbFetch with this repository, whose public api carries the
        // export call.
        return MovementDataCbFetch(this, pageNumber, pageSize, startDate, endDate).consume()
    }

}
