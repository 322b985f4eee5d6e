package app.di

import app.data.storage.UserService
import app.domain.models.SendIneUseCase

/**
 * Ignores its parameters; SendIneUseCase needs only UserService from the scope.
 */
internal object CoreProviderTwo : (tt.a_2, qt.a_2) -> SendIneUseCase {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): SendIneUseCase {
        return SendIneUseCase(userService = scope.b(null, UserService::class, null))
    }
}
