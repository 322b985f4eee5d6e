package remote

import retrofit2.Retrofit

/** The trading endpoints, created once from the app's Retrofit client and shared. */
class TradingApi(retrofit: Retrofit) {
    val service: app.api.TradingApi = retrofit.create(app.api.TradingApi::class.java)
}
