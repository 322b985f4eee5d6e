/*
 * Declares the movement endpoints as Retrofit suspend calls that return the raw Response, so
 * callers check success and body themselves. The plain, date and type listings all hit one path
 * with page and page_size. The export path takes the same date paging but decodes into a different
 * class. Detail, ticket and cancel address one movement through the path, and the new-movement
 * listing can be called with or without a date range.
 */
package app.api

import com.zennetra.android_app.data.utils.api.request.syleno.WithdrawalRequest
import com.zennetra.android_app.data.utils.api.response.SimpleResponse
import com.zennetra.android_app.data.utils.api.response.SuccessResponse
import com.zennetra.android_app.data.utils.api.response.movements.MovementDataResponse
import com.zennetra.android_app.data.utils.api.response.movements.MovementDataResponseCb
import com.zennetra.android_app.data.utils.api.response.movements.MovementDetailResponse
import com.zennetra.android_app.data.utils.api.response.movements.NewMovementResponse
import com.zennetra.android_app.data.utils.api.response.movements.NewMovementTicketResponse
import com.zennetra.android_app.data.utils.api.response.movements.RecentMovementsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Movement endpoints read by MovementsRepositoryImpl. The three paged list queries share one path
 * and differ only in the filters they send.
 */
interface RemoteApi {
    /**
     * Only page and page_size are sent; the date and type filters of the next two calls are left
     * out of the query entirely.
     */
    @GET("api/v4/movements/")
    suspend fun getMovementsPage(
        @Query("page") pageNumber: Int,
        @Query("page_size") pageSize: Int,
    ): Response<MovementDataResponse>

    /**
     * Both dates are non-null Strings sent exactly as given; nothing here checks their format, so
     * the caller must build them in the form the server reads.
     */
    @GET("api/v4/movements/")
    suspend fun getMovementsByDate(
        @Query("page") pageNumber: Int,
        @Query("page_size") pageSize: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Response<MovementDataResponse>

    @GET("api/v4/movements/")
    suspend fun getMovementsByType(
        @Query("page") pageNumber: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: String,
    ): Response<MovementDataResponse>

    /**
     * Same query as getMovementsByDate, but on the export path and read into
     * MovementDataResponseCb rather than MovementDataResponse.
     */
    @GET("api/v4/movements/export/")
    suspend fun getMovementsExport(
        @Query("page") pageNumber: Int,
        @Query("page_size") pageSize: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Response<MovementDataResponseCb>

    /**
     * operationId is URL-encoded into a single path segment.
     */
    @GET("api/v4/movements/{operation_id}/")
    suspend fun getMovementDetail(
        @Path("operation_id") operationId: String,
    ): Response<MovementDetailResponse>

    /**
     * The ticket of a movement: the path takes the movement's type and the reference its id, in the
     * order the repository passes them (Retrofit takes no path parameter after a query one).
     */
    @GET("api/v4/movements/{movement_type}/ticket/")
    suspend fun getMovementTicket(
        @Path("movement_type") movementType: String,
        @Query("reference") reference: String,
    ): Response<NewMovementTicketResponse>

    /**
     * The body carries the new "category" id for the movement.
     */
    @POST("api/v4/movements/{reference}/cancel/")
    suspend fun cancelMovement(
        @Path("reference") reference: String,
        @Body body: Map<String, String>,
    ): Response<SimpleResponse>

    /**
     * This method and getAllNewMovements share one path: this one sends start_date and end_date,
     * the other sends no query at all.
     */
    @GET("api/v4/movements/new/")
    suspend fun getNewMovements(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): Response<NewMovementResponse>

    @GET("api/v4/movements/new/")
    suspend fun getAllNewMovements(): Response<NewMovementResponse>

    @GET("api/v4/movements/recent/")
    suspend fun getRecentMovements(): Response<RecentMovementsResponse>

    /**
     * The WithdrawalRequest is written as the request body by the converter of whichever Retrofit
     * instance creates this interface.
     */
    @POST("api/v4/movements/withdrawal/")
    suspend fun requestWithdrawal(@Body request: WithdrawalRequest): Response<SuccessResponse>
}
