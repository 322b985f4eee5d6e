/*
 * Builds a DollarPriceRealtimeObserver for Koin from a DepositUseCase, an AmountReader and a
 * GetDollarPriceSyleno, each resolved from the scope by type with no qualifier or parameters.
 */
package app.di

import app.domain.repository.DepositUseCase
import app.domain.usecase.AmountReader
import app.viewmodel.crypto.DollarPriceRealtimeObserver
import com.zennetra.android_app.domain.entities.syleno.GetDollarPriceSyleno
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DollarPriceRealtimeObserverFactory : (Scope, ParametersHolder) -> DollarPriceRealtimeObserver {
    final override fun invoke(p1: Scope, p2: ParametersHolder): DollarPriceRealtimeObserver = DollarPriceRealtimeObserver(p1.get<DepositUseCase>(null, null), p1.get<AmountReader>(null, null), p1.get<GetDollarPriceSyleno>(null, null));
}
