package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.repository.DepositUseCase
import app.viewmodel.crypto.PriceAlertRealtimeObserver
import domain.crypto.ServiceWrapper
import domain.crypto.UseCaseDependencies

object PriceAlertRealtimeObserverDefinition : (Scope, ParametersHolder) -> PriceAlertRealtimeObserver {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PriceAlertRealtimeObserver {
        // All three dependencies are looked up by class only; parameters is never read.
        return PriceAlertRealtimeObserver(
            useCases = scope.get(UseCaseDependencies::class, null),
            preference = scope.get(ServiceWrapper::class, null),
            transferUseCase = scope.get(DepositUseCase::class, null),
        )
    }
}
