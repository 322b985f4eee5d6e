package app.di

import app.domain.usecase.ImportProvider
import app.data.storage.UserService

object ImportProviderDefinition : (tt.a_2, qt.a_2) -> ImportProvider {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ImportProvider {
        // Needs only UserService; the parameters argument is never read here.
        return ImportProvider(scope.b(null, UserService::class, null))
    }
}
