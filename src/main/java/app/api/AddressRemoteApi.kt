package app.api

import com.zennetra.android_app.data.utils.api.response.catalogs.ZipCodeColony
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Address and personal-data catalogs, built on the "flinkClient" Retrofit. Countries and
 * occupations come as rows of strings, [id, name].
 */
interface AddressRemoteApi {
    @GET("api/v1/catalogs/countries/")
    suspend fun getCountries(): Response<List<List<String>>>

    @GET("api/v1/catalogs/occupations/")
    suspend fun getOccupations(): Response<List<List<String>>>

    @GET("api/v1/catalogs/zip_code/{zip_code}/")
    suspend fun getZipCodeColonies(@Path("zip_code") zipCode: String): Response<List<ZipCodeColony>>
}
