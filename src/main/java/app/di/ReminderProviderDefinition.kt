package app.di

import app.domain.usecase.ReminderProvider
import app.data.storage.UserService

object ReminderProviderDefinition : (tt.a_2, qt.a_2) -> ReminderProvider {
    override fun invoke(scope: tt.a_2, parameters: qt.a_2): ReminderProvider {
        // Needs only UserService; the parameters argument is never read here.
        return ReminderProvider(scope.b(null, UserService::class, null))
    }
}
