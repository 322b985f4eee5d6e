/*
 * Builds the realtime API's Retrofit instance and returns it as Any, so the caller must cast it.
 * It uses an OkHttp client with the platform's default TLS setup, 90-second connect and read
 * timeouts, basic logging, then AuthorizationInterceptor, with a default Moshi converter.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import java.util.concurrent.TimeUnit

object RealtimeApiServiceDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val retrofitBuilder = retrofit2.Retrofit.Builder()
        val clientBuilder = okhttp3.OkHttpClient.Builder()
        clientBuilder.connectTimeout(90, TimeUnit.SECONDS)
        clientBuilder.readTimeout(90, TimeUnit.SECONDS)
        clientBuilder.addInterceptor(
            okhttp3.logging.HttpLoggingInterceptor().apply {
                level = okhttp3.logging.HttpLoggingInterceptor.Level.BASIC
            }
        )
        // This is registered after the logger, so logged lines show each request before this
        // interceptor touches it.
        clientBuilder.addInterceptor(AuthorizationInterceptor())
        retrofitBuilder.client(clientBuilder.build())
        retrofitBuilder.baseUrl(network.BaseUrl.resolve("https://prod-realtime-restpoly.service.example"))
        retrofitBuilder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(com.squareup.moshi.Moshi.Builder().build()))
        return retrofitBuilder.build()
    }
}
