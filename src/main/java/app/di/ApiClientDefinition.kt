package app.di

import okhttp3.OkHttpClient
import retrofit2.converter.moshi.MoshiConverterFactory
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import com.squareup.moshi.Moshi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object ApiClientDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {
        // A new OkHttpClient and Retrofit instance are built every time this runs.
        return Retrofit
            .Builder()
            .client(OkHttpClient.Builder().apply {
                // Two 90-second timeouts and a logging interceptor
                connectTimeout(90, TimeUnit.SECONDS)
                readTimeout(90, TimeUnit.SECONDS)
                addInterceptor(
                    HttpLoggingInterceptor().apply {
                        // BASIC logs only request and response lines, so headers and bodies of
                        // calls made through this client stay out of the log.
                        level = HttpLoggingInterceptor.Level.BASIC
                    }
                )
            }.build())
            .baseUrl(network.BaseUrl.resolve("https://backend.example/"))
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().build()
                )
            )
            .build()
    }
}
