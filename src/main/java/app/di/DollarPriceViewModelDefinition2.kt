/*
 * Koin definition for SylenoPriceRealtimeObserver, built from the unqualified LocalCache,
 * DepositUseCase and GetDollarPriceSyleno of the calling scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.repository.DepositUseCase
import app.domain.repository.LocalCache
import app.viewmodel.crypto.SylenoPriceRealtimeObserver
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno

object DollarPriceViewModelDefinition2 : (Scope, ParametersHolder) -> SylenoPriceRealtimeObserver {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SylenoPriceRealtimeObserver {
        // Arguments are bound by name, and amountReader receives the GetDollarPriceSyleno, so
        // reordering the constructor cannot silently swap them.
        return SylenoPriceRealtimeObserver(
            localCache = scope.get(LocalCache::class, null),
            depositUseCase = scope.get(DepositUseCase::class, null),
            amountReader = scope.get(GetDollarPriceSyleno::class, null),
        )
    }
}
