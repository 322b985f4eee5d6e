package app.di

import app.viewmodel.crypto.CryptoDetailViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelDefinitionOne : Lambda<CryptoDetailViewModel>(2), Function2<Scope, ParametersHolder, CryptoDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CryptoDetailViewModel {
        // Nine dependencies are resolved from the scope in the order written; if any has no
        // definition, Koin throws and no view model is built.
        return CryptoDetailViewModel(
            traceD = scope.get(),
            traceE = scope.get(),
            traceF = scope.get(),
            sendUseCase = scope.get(),
            balanceLimitQuery = scope.get(),
            getAmountUseCase = scope.get(),
            movementsNewUseCase = scope.get(),
            verificationEmailStatusUseCase = scope.get(),
            pathHolder = scope.get(),
        )
    }
}
