package app.di

import app.data.storage.UserService
import app.domain.models.PoaUseCase

/**
 * Ignores its parameters; PoaUseCase needs only UserService from the scope.
 */
internal object CoreProviderThree : (tt.a_2, qt.a_2) -> PoaUseCase {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): PoaUseCase {
        return PoaUseCase(userService = scope.b(null, UserService::class, null))
    }
}
