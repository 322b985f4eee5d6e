package app.di

import app.domain.models.ProfileUseCase
import app.data.storage.UserService

object ProfileUseCaseDefinition : (tt.a_2, qt.a_2) -> ProfileUseCase {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ProfileUseCase {
        // Needs only UserService; the parameters argument is never read here.
        return ProfileUseCase(scope.b(null, UserService::class, null))
    }
}
