/*
 * Builds an ApiServiceHolder for Koin. When invoked with a scope, it resolves the
 * CardAddressService there without a qualifier and passes it in, ignoring the parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.card.usecase.ApiServiceHolder
import app.data.storage.CardAddressService
import kotlin.jvm.internal.Lambda

object ApiServiceHolderFactory : Lambda<ApiServiceHolder>(2), Function2<Scope, ParametersHolder, ApiServiceHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApiServiceHolder {
        return ApiServiceHolder(scope.get(CardAddressService::class, null))
    }
}
