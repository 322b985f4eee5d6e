package remote

import app.api.AddressRemoteApi
import retrofit2.Retrofit

/** The catalog endpoints (countries, occupations, zip codes), created once from the app's Retrofit client. */
class CatalogApi(retrofit: Retrofit) {
    val service: AddressRemoteApi = retrofit.create(AddressRemoteApi::class.java)
}
