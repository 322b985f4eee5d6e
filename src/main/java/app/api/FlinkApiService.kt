package app.api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * One-time code for operations that need a second factor (card details, transfers,
 * withdrawals); AuthRepositoryImpl encrypts the returned "code" before handing it on.
 */
interface FlinkApiService {
    @POST("api/v4/auth/request/code/")
    suspend fun requestCode(@Query("phone") phone: String): Response<Map<String, String>>
}
