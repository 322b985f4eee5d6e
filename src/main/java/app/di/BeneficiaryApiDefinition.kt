/*
 * Builds BeneficiaryApi from a qualified Retrofit.
 */
package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import app.api.BeneficiaryApi
import retrofit2.Retrofit

val BeneficiaryApiDefinition: Module.() -> Unit = {
    factory {
        // This is a factory, so each request creates the interface again through the
        // flinkAuthClient Retrofit.
        val retrofit: Retrofit = get(qualifier = qualifier("flinkAuthClient"))
        retrofit.create(BeneficiaryApi::class.java)
    }
}
