package app.di

import app.domain.models.ClientUseCase
import app.domain.repository.AgreementHandler
import app.domain.repository.MediaRepository
import app.domain.usecase.JoinHolder
import app.domain.usecase.KioskHolder
import app.viewmodel.trading.WelcomeTradingViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

/**
 * Builds the view model from five requests. welcomeUseCase takes JoinHolder, repo takes
 * MediaRepository and userLocalStorage takes ClientUseCase, each matched by class, not by name.
 */
object WelcomeTradingViewModelDefinition : Lambda<Any?>(2), Function2<tt.a_2, qt.a_2, Any?> {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): Any {
        return WelcomeTradingViewModel(
            handleAgreement = scope.b(null, Reflection.getOrCreateKotlinClass(
            AgreementHandler::class.java
        ),
            null),
            welcomeUseCase = scope.b(null, Reflection.getOrCreateKotlinClass(
            JoinHolder::class.java
        ),
            null),
            kiosk = scope.b(null, Reflection.getOrCreateKotlinClass(
            KioskHolder::class.java
        ),
            null),
            repo = scope.b(null, Reflection.getOrCreateKotlinClass(
            MediaRepository::class.java
        ),
            null),
            userLocalStorage = scope.b(null, Reflection.getOrCreateKotlinClass(
            ClientUseCase::class.java
        ),
            null))
    }
}
