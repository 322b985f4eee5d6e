/*
 * Builds the core API's Retrofit instance. It uses an OkHttp client with its own SSL socket
 * factory and trust manager, 90-second connect and read timeouts, basic logging, AuthInterceptor,
 * and a Moshi converter with no extra adapters. Each call builds a fresh client and Retrofit, so
 * whether one is shared depends on how the definition is registered.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import java.util.concurrent.TimeUnit
import network.SslContextFactory
import security.TrustManagerProvider

/**
 * Returns the core API's Retrofit client as Any: AppModules5 registers it as the Retrofit named
 * "flinkAuthClient", and the services are created from that.
 */
object CoreApiServiceDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val retrofitBuilder = retrofit2.Retrofit.Builder()
        val clientBuilder = okhttp3.OkHttpClient.Builder()
        clientBuilder.sslSocketFactory(SslContextFactory(), TrustManagerProvider.trustManager())
        clientBuilder.connectTimeout(90, TimeUnit.SECONDS)
        clientBuilder.readTimeout(90, TimeUnit.SECONDS)
        clientBuilder.addInterceptor(
            okhttp3.logging.HttpLoggingInterceptor().apply {
                level = okhttp3.logging.HttpLoggingInterceptor.Level.BASIC
            }
        )
        // This is added after the logger, so OkHttp runs it second and the logger sees each
        // request before this interceptor alters it.
        clientBuilder.addInterceptor(AuthInterceptor())
        retrofitBuilder.client(clientBuilder.build())
        retrofitBuilder.baseUrl(network.BaseUrl.resolve("https://core-api-prod.service.example"))
        retrofitBuilder.addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(com.squareup.moshi.Moshi.Builder().build()))
        return retrofitBuilder.build()
    }
}
