/*
 * Koin definition for PriceAlertRealtimeObserver, built from three unqualified dependencies of the
 * calling scope; the parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.repository.DepositUseCase
import app.viewmodel.crypto.PriceAlertRealtimeObserver
import domain.crypto.TradingStatusService
import domain.crypto.UseCaseDependencies

object PriceAlertRealtimeObserverDefinition : (Scope, ParametersHolder) -> PriceAlertRealtimeObserver {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PriceAlertRealtimeObserver {
        // Names do not match types: depositUseCase gets UseCaseDependencies, repository gets
        // TradingStatusService, and amountReader gets the DepositUseCase.
        return PriceAlertRealtimeObserver(
            depositUseCase = scope.get(UseCaseDependencies::class, null),
            repository = scope.get(TradingStatusService::class, null),
            amountReader = scope.get(DepositUseCase::class, null),
        )
    }
}
