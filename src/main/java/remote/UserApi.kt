package remote

import retrofit2.Retrofit

/** The user endpoints, created once from the app's Retrofit client and shared. */
class UserApi(retrofit: Retrofit) {
    val service: app.api.UserApi = retrofit.create(app.api.UserApi::class.java)
}
