package app.di

import app.data.storage.UserService
import app.domain.usecase.ActiveBoostUseCase

/**
 * Ignores its parameters; the only input is the UserService singleton taken from the scope.
 */
internal object CoreProviderOne : (tt.a_2, qt.a_2) -> ActiveBoostUseCase {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ActiveBoostUseCase {
        return ActiveBoostUseCase(userService = scope.b(null, UserService::class, null))
    }
}
