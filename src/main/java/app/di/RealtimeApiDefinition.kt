/*
 * Creates a fresh MarketApi per request from the Retrofit registered under the realtimeClient
 * qualifier.
 */
package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import app.api.MarketApi
import retrofit2.Retrofit

val RealtimeApiDefinition: Module.() -> Unit = {
    factory {
        val retrofit: Retrofit = get(qualifier = qualifier("realtimeClient"))
        retrofit.create(MarketApi::class.java)
    }
}
