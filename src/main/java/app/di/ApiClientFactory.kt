/*
 * Creates a Retrofit client over OkHttp with a custom SSL socket factory and trust manager,
 * 90-second connect and read timeouts, basic logging and a Moshi converter.
 */
package app.di

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import security.Defaults

object ApiClientFactory : (Scope, ParametersHolder) -> Retrofit {
    final override fun invoke(p1: Scope, p2: ParametersHolder): Retrofit = kotlin.run { val httpClient = okhttp3.OkHttpClient.Builder().apply { sslSocketFactory(network.CustomSslSocketFactory(), Defaults.trustManager()); connectTimeout(90, java.util.concurrent.TimeUnit.SECONDS);
        readTimeout(90, java.util.concurrent.TimeUnit.SECONDS);
        // BASIC logs only the request and response lines, never headers or bodies; Retrofit
        // rejects a base URL whose path lacks a trailing slash, so BaseUrl.resolve must return one
        // that has it.
        addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }) }; Retrofit.Builder().baseUrl(network.BaseUrl.resolve("https://core-api-prod.example")).client(httpClient.build()).addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(com.squareup.moshi.Moshi.Builder().build())).build() };
}
