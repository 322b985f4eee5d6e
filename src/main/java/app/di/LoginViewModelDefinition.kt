/*
 * Koin definition for LoginViewModel that resolves six unqualified dependencies from the calling
 * scope and ignores its parameters; Koin throws if any of them has no definition.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.config.FingerprintStatusUseCase
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.LimitHolder
import app.domain.usecase.LoginUser
import app.domain.usecase.ReportProvider
import app.registry.ResultWrapper
import viewmodel.login.LoginViewModel

object LoginViewModelDefinition : (Scope, ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
        // Names and types differ: loginRepository gets ReportProvider, formValidator gets
        // FingerprintStatusUseCase, sessionStore gets LimitHolder, authRepository gets LoginUser,
        // and tokenStore gets BalanceLimitQuery.
        return LoginViewModel(
            loginRepository = scope.get(ReportProvider::class, null),
            formValidator = scope.get(FingerprintStatusUseCase::class, null),
            sessionStore = scope.get(LimitHolder::class, null),
            authRepository = scope.get(LoginUser::class, null),
            tokenStore = scope.get(BalanceLimitQuery::class, null),
            resultWrapper = scope.get(ResultWrapper::class, null),
        )
    }
}
