package app.di

import app.config.FingerprintStatusUseCase
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.LimitHolder
import app.domain.usecase.LoginUser
import app.domain.usecase.ReportProvider
import app.registry.ResultWrapper
import viewmodel.login.LoginViewModel

object LoginViewModelDefinition : (tt.a_2, qt.a_2) -> LoginViewModel {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): LoginViewModel {
        // parameters is never read, so nothing given at the call site reaches LoginViewModel; the
        // six named arguments can be reordered freely.
        return LoginViewModel(
            reader = scope.b(null, ReportProvider::class, null),
            recentFingerPrintStatus = scope.b(null, FingerprintStatusUseCase::class, null),
            limitHolder = scope.b(null, LimitHolder::class, null),
            loginUserUseCase = scope.b(null, LoginUser::class, null),
            limitQuery = scope.b(null, BalanceLimitQuery::class, null),
            resultWrapper = scope.b(null, ResultWrapper::class, null),
        )
    }
}
