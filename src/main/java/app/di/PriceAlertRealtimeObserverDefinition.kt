package app.di

import app.domain.repository.DepositUseCase
import app.viewmodel.crypto.PriceAlertRealtimeObserver
import domain.crypto.ServiceWrapper
import domain.crypto.UseCaseDependencies

object PriceAlertRealtimeObserverDefinition : (tt.a_2, qt.a_2) -> PriceAlertRealtimeObserver {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): PriceAlertRealtimeObserver {
        // All three dependencies are looked up by class only; parameters is never read.
        return PriceAlertRealtimeObserver(
            useCases = scope.b(null, UseCaseDependencies::class, null),
            preference = scope.b(null, ServiceWrapper::class, null),
            transferUseCase = scope.b(null, DepositUseCase::class, null),
        )
    }
}
