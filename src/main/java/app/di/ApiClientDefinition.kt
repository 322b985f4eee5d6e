package app.di

import `as`.OkHttpClient
import cu.MoshiConverterFactory
import os.HttpLoggingInterceptor
import qt.ParametersHolder
import rn.Moshi
import tt.Scope
import vq.Function2
import zt.Retrofit
import java.util.concurrent.TimeUnit

object ApiClientDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {
        // A new OkHttpClient and Retrofit instance are built every time this runs.
        return Retrofit
            .Builder()
            .client(OkHttpClient.Builder().apply {
                // Two 90-second timeouts and a body-level logging interceptor
                d(90, TimeUnit.SECONDS)
                b(90, TimeUnit.SECONDS)
                a(
                    HttpLoggingInterceptor().apply {
                        // BODY level logs full headers and bodies of every call made through this
                        // client.
                        level = HttpLoggingInterceptor.Level.BODY
                    }
                )
            }.build())
            .baseUrl("https://backend.example/")
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().build()
                )
            )
            .build()
    }
}
