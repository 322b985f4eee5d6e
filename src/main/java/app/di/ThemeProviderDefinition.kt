package app.di

import app.domain.usecase.ThemeProvider
import app.data.storage.UserService

object ThemeProviderDefinition : (tt.a_2, qt.a_2) -> ThemeProvider {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ThemeProvider {
        // Needs only UserService; the parameters argument is never read here.
        return ThemeProvider(scope.b(null, UserService::class, null))
    }
}
