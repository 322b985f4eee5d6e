/*
 * Koin definition that constructs a WelcomeTradingViewModel from five dependencies resolved by
 * class from the calling scope, each without a qualifier, and returns it as Any; the
 * ParametersHolder is not used.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.models.ClientUseCase
import app.domain.repository.UseCaseA
import app.domain.repository.MediaRepository
import app.domain.usecase.JoinHolder
import app.domain.usecase.KioskHolder
import app.viewmodel.trading.WelcomeTradingViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

object WelcomeTradingViewModelDefinition : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Lookups happen in argument order: UseCaseA as useCase, JoinHolder as repository,
        // KioskHolder as screenRepository, MediaRepository as followingUseCase and ClientUseCase
        // as getStatusUseCase; the first unresolvable one makes Koin throw.
        return WelcomeTradingViewModel(
            useCase = scope.get(Reflection.getOrCreateKotlinClass(
            UseCaseA::class.java
        ),
            null),
            repository = scope.get(Reflection.getOrCreateKotlinClass(
            JoinHolder::class.java
        ),
            null),
            screenRepository = scope.get(Reflection.getOrCreateKotlinClass(
            KioskHolder::class.java
        ),
            null),
            followingUseCase = scope.get(Reflection.getOrCreateKotlinClass(
            MediaRepository::class.java
        ),
            null),
            getStatusUseCase = scope.get(Reflection.getOrCreateKotlinClass(
            ClientUseCase::class.java
        ),
            null))
    }
}
