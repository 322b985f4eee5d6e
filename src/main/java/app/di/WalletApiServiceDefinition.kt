/*
 * Provides a WalletApiService by resolving one qualified Retrofit instance from the Koin scope and
 * generating the API implementation from it. The params argument is ignored.
 */
package app.di

import app.api.WalletApiService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object WalletApiServiceDefinition : Lambda<WalletApiService>(2), Function2<Scope, ParametersHolder, WalletApiService> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): WalletApiService {
        // This will resolve the Retrofit instance named "walletABC"
        val woData = scope.get<Retrofit>(qualifier = StringQualifier("walletABC"))
        // Retrofit.create builds a proxy for the WalletApiService interface, so the base URL,
        // client and converters all come from the qualified Retrofit instance.
        return woData.create(WalletApiService::class.java)
    }
}
