/*
 * Assembles AuthRepositoryImpl from two scope-resolved services: AuthApi as its auth service and
 * FlinkApiService as its verification service.
 */
package app.di

import app.remote.AuthRepositoryImpl
import app.api.AuthApi
import app.api.FlinkApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun GiServiceFactory(s: Scope, pHolder: ParametersHolder): AuthRepositoryImpl {
    return AuthRepositoryImpl(
        authService = s.get<AuthApi>(),
        verificationService = s.get<FlinkApiService>()
    )
}
