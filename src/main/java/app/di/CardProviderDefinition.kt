package app.di

import app.domain.usecase.CardProvider
import app.data.storage.UserService

object CardProviderDefinition : (tt.a_2, qt.a_2) -> CardProvider {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): CardProvider {
        // Needs only UserService; the parameters argument is never read here.
        return CardProvider(scope.b(null, UserService::class, null))
    }
}
