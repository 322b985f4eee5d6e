package app.di

import app.domain.usecase.StatementProvider
import app.data.storage.UserService

object StatementProviderDefinition : (tt.a_2, qt.a_2) -> StatementProvider {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): StatementProvider {
        // Needs only UserService; the parameters argument is never read here.
        return StatementProvider(scope.b(null, UserService::class, null))
    }
}
